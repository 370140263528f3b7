/*
 * Binds the placeholder row (view type 1004) of the medal list, showing a styled count of zero and
 * the user's name and avatar. The count text is built through SpanStringUtils with a listener that
 * colours the label and the value separately. Name and avatar are read from the view model's
 * userInfo LiveData at bind time.
 */
package app.raltebex.list

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.list.base.ImageLoader
import app.util.UserUtils
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.databinding3.ChildHomeBinding
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class RalteBexEmptyProvider<T : NodeBo<Any>>(var viewModel: RalteBexListViewModel) : BaseBindingItemProvider<T, ChildHomeBinding>() {
    override val itemViewType: Int
        get() = 1004

    override val layoutId: Int
        get() = R.layout.item_medal_owned_list_empty_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: ChildHomeBinding?) {
        // The last argument is the fixed "0"; styleValue gives it the yellow colour and the
        // dinpro_black font, or Typeface.DEFAULT when the font cannot be loaded.
        val medalStr = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_unit_mei), object : SpanListener() {
                override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_d6ffffff))
                }

                override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                    spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_fff23b))
                        .setTypeface(ResourcesCompat.getFont(context, R.font.dinpro_black) ?: Typeface.DEFAULT)
                }
            }, "0"
        )
        binding?.nameText?.text = medalStr.create()
        var userName = viewModel.userInfo?.value?.userName
        // Only the name falls back to the current child from UserUtils; the avatar below still
        // reads iconPath and userSex from the view model, so both may be null.
        if (userName == null){
            userName = UserUtils.getCurrentChild()?.userName
        }
        binding?.relationText?.setText(userName)
        binding?.avatarImage?.let {
            ImageLoader.loadAvatar(it, viewModel.userInfo?.value?.iconPath, viewModel.userInfo?.value?.userSex)
        }
    }
}
