/*
 * Binds the header row (view type 1002). When the node's bean is a MedalListResultBo, it fills an
 * inner three-column grid of medals, a styled owned-count text, and the user's name and avatar.
 * convert runs the placeholder step first and then checks the bean type, so a bean of any other
 * type leaves the header views as they were. Medal nodes come from the view model's
 * convertMedalList, and the same view model instance is handed to the inner item providers.
 */
package app.raltebex.list

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.list.base.ImageLoader
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.databinding3.ChildHomeItemBinding2
import app.raltebex.list.item.MedalItemProvider
import app.raltebex.list.item.RalteBexGridAdapter
import app.raltebex.list.item.RalteBexListAdapter as RalteBexGridProvider
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class RalteBexHeaderProvider<T : NodeBo<Any>>(var viewModel: RalteBexListViewModel) : BaseBindingItemProvider<T, ChildHomeItemBinding2>() {
    override val itemViewType: Int
        get() = 1002

    override val layoutId: Int
        get() = R.layout.item_medal_owned_list_header_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: ChildHomeItemBinding2?) {
        bindHeaderPlaceholder(helper, item, binding)
        val data = item.bean
        if (data is MedalListResultBo) {
            bindMedalListHeader(helper, item, binding, data)
        }
    }

    private fun bindHeaderPlaceholder(helper: BaseViewHolder, item: T, binding: ChildHomeItemBinding2?) {
    }

    private fun bindMedalListHeader(helper: BaseViewHolder, item: T, binding: ChildHomeItemBinding2?, resultBean: MedalListResultBo?) {
        // A null medalListResultBoList becomes an empty list through orEmpty, so convertMedalList
        // is never given null.
        val medalList = viewModel.convertMedalList(resultBean?.medalListResultBoList.orEmpty())
        val i = medalList?.size
        // A fresh adapter and GridLayoutManager are created on every bind and replace whatever the
        // recycled view held. The span count of 3 matches the three-column margin logic in
        // MedalItemProvider.
        val medalAdapter = RalteBexGridAdapter<NodeBo<Any>>(ArrayList(), arrayOf(MedalItemProvider<NodeBo<Any>>(viewModel), RalteBexGridProvider<NodeBo<Any>>(viewModel)))
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        binding?.recyclerView?.adapter = medalAdapter
        // A null list from convertMedalList is passed straight through to setList.
        medalAdapter.setList(medalList as List<NodeBo<Any>>)

        // Uses the same styling as the empty row, but the value is the result's ownedCount; for
        // example, an ownedCount of 7 is shown as "7" in yellow.
        val medalStr = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_unit_mei), object : SpanListener() {
                override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_d6ffffff))
                }

                override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_fff23b))
                        .setTypeface(ResourcesCompat.getFont(context, R.font.dinpro_black) ?: Typeface.DEFAULT)
                }
            }, resultBean?.ownedCount.toString()
        )
        binding?.medalCountView?.text = medalStr.create()
        // Unlike the empty row, there is no fallback to UserUtils here, so a missing userInfo
        // passes null to setText.
        var userName = viewModel.userInfo?.value?.userName
        binding?.nameView?.setText(userName)
        binding?.avatarView?.let {
            ImageLoader.loadAvatar(it, viewModel.userInfo?.value?.iconPath, viewModel.userInfo?.value?.userSex)
        }
    }
}
