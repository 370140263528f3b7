/*
 * Binds the header row of the medal list. A tap on the top area opens the full medal list route.
 * When the row's bean is a MedalListResultBo, the row also fills a nested three-column medal grid,
 * a styled owned-count text and the current user's name and avatar. Each bind builds a fresh
 * MedalItemAdapter with one MedalItemProvider that shares this view model, replacing the grid's
 * previous adapter.
 */
package app.profiles.medal.list

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.core.router.RouteNavigator
import app.databinding3.MedalListBindingBase
import app.list.base.BaseItemProvider
import app.list.base.loadImage
import app.profiles.medal.list.item.MedalItemAdapter
import app.profiles.medal.list.item.MedalItemProvider
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.medal.MedalListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class MedalHeaderProvider<T : NodeBo<Any>>(
    var viewModel:MedalListViewModel
) : BaseItemProvider<T, MedalListBindingBase>() {

    override val layoutId: Int get() {
        return R.layout.item_medal_list_header_layout
    }

    override val itemViewType: Int get() {
        return 1002
    }

    /**
     * Bundles the view model's userId under "id" and groupId under "extras" for RouteNavigator;
     * the clicked view itself is not read.
     */
    private fun openMedalList(view: View){
        val params = bundleOf(
            Pair("id",viewModel.userId),
            Pair("extras",viewModel.groupId)
        )
        RouteNavigator.navigateWithBundle("/user/profiles/home/raltebex//list"
            ,context,params)
    }

    /**
     * Set on every bind, whatever the bean type, so the header stays tappable even when no medal
     * data is bound.
     */
    private fun bindHeaderClick(holder: BaseViewHolder, bo: T, binding: MedalListBindingBase?) {
        binding?.rvTop?.setOnClickListener {
            openMedalList(view = it)
        }
    }

    private fun bindHeaderInfo(
        holder: BaseViewHolder,
        bo: T,
        binding: MedalListBindingBase?,
        medal:MedalListResultBo?
    ) {

        // medalList is force-unwrapped, so the bean must carry a non-null list.
        val beans =  medal?.medalList!!

        val nodeList = viewModel.toNodeList(beans)

        val mRealNodeSize = nodeList?.size

        var list1 = arrayListOf<T>()
        var mRowNodeSize = 3

        var mRootAdapter = MedalItemAdapter(list1, arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<T>>(
            MedalItemProvider<T>(viewModel = viewModel)
        ))
        // Three columns, which matches MedalItemProvider sizing each cell as a third of the screen
        // width less 72dp.
        var mGridLayoutManager = GridLayoutManager(context, mRowNodeSize)
        binding?.rvMedals?.layoutManager = mGridLayoutManager

        binding?.rvMedals?.adapter = mRootAdapter

        //数据填充
        mRootAdapter.setList(nodeList as MutableList<T>?)

        // Builds the count from a string resource with ownedCount as its value. Label parts get
        // color_d6ffffff; the value gets color_fff23b in dinpro_black, or Typeface.DEFAULT if that
        // font cannot be loaded.
        val mReadAndNumCount =
            SpanStringUtils.setSpanString(
                SpanStringUtils.getString3(R.string.common_str_unit_mei),
                object : SpanListener() {
                    override fun styleLabel(label: String, SpanGroupIndex: Int, span: SpanUtils) {
                        span.setForegroundColor(ContextCompat.getColor(context, R.color.color_d6ffffff))
                    }

                    override fun styleValue(value: String, SpanGroupIndex: Int, span: SpanUtils) {
                        val span = span.setForegroundColor(ContextCompat.getColor(context, R.color.color_fff23b))
                        span.setTypeface(ResourcesCompat.getFont(context, R.font.dinpro_black) ?: Typeface.DEFAULT)
                    }
                }, medal?.ownedCount.toString())
        binding?.tvMedalCount?.setText(mReadAndNumCount.create())

        // Name and avatar come from the user LiveData cast to UserBean; while it is unset, the
        // text becomes null and loadImage receives null path and sex.
        binding?.tvMedalDesc?.text = (viewModel.user?.value as UserBean?)?.userName
        binding?.ivMedal1?.loadImage((
                viewModel.user?.value as UserBean?)?.iconPath,
            (viewModel.user?.value as UserBean?)?.getUserSex()
        )


    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MedalListBindingBase?) {
        bindHeaderClick(helper,item,binding)
        // Only MedalListResultBo beans fill the header; any other bean gets just the click
        // listener.
        when(item.bean){
            is MedalListResultBo -> {
                bindHeaderInfo(helper,item,binding,item.bean as MedalListResultBo)
            }
        }
    }
}
