/*
 * Sizes each cell of view type 1006 for a three-column grid. convert calls updateItemImageSize,
 * which makes the icon a square one third of the screen width minus 72 dp. It then posts
 * applyItemLayoutParams on the title view, so the title and subtitle heights used for the cell
 * height come from a later measure. applyItemLayoutParams picks the side margins from the position
 * and rewrites the content view's FrameLayout params.
 */
package app.raltebex.list.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.databinding3.ImageTextItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class RalteBexListAdapter<T : NodeBo<Any>>(val viewModel: RalteBexListViewModel) :
    BaseBindingItemProvider<T, ImageTextItemBinding>() {

    override val layoutId: Int
        get() = R.layout.item_medal_owned_list_item_list_item_supplement_layout

    override val itemViewType: Int
        get() = 1006

    private fun applyItemLayoutParams(
        rl: ViewGroup.LayoutParams?,
        helper: BaseViewHolder,
        ivItemWidth: Int,
        binding: ImageTextItemBinding?
    ) {
        // Calculate spacing based on position in the grid
        val position = helper.layoutPosition
        val itemCount = helper.bindingAdapter?.itemCount ?: 0
        
        var leftSpace = ConvertUtils.dp2px(10.0f)
        var rightSpace = ConvertUtils.dp2px(10.0f)
        
        // Position 0 and every multiple of 3 get 14 dp on the left and 10 dp on the right.
        // Remainder 2 gets 10 dp left and 14 dp right, and remainder 1 keeps 10 dp on both sides.
        // For example, position 4 gives 4 % 3 = 1, so 10/10, and position 5 gives 14 dp on the
        // right.
        if (position == 0) {
            leftSpace = ConvertUtils.dp2px(14.0f)
            rightSpace = ConvertUtils.dp2px(10.0f)
        } else if (position % 3 == 2) {
            leftSpace = ConvertUtils.dp2px(10.0f)
            rightSpace = ConvertUtils.dp2px(14.0f)
        } else if (position % 3 == 0) {
            leftSpace = ConvertUtils.dp2px(14.0f)
            rightSpace = ConvertUtils.dp2px(10.0f)
        }
        
        // Only FrameLayout params are changed; any other params object is set back on llContent
        // unchanged.
        if (rl is FrameLayout.LayoutParams) {
            rl.leftMargin = leftSpace
            rl.rightMargin = rightSpace
            // Both margins are added to the icon width. With itemWidth 288 px at density 3,
            // margins of 42 and 30 px give a width of 360 px.
            rl.width = ivItemWidth + leftSpace + rightSpace
            // The height is the icon plus 20 dp plus both text heights. The !! operators throw if
            // binding or either text view is null.
            rl.height = ivItemWidth + ConvertUtils.dp2px(20.0f) + binding?.tvSubtitle?.measuredHeight!! + binding?.tvTitle?.measuredHeight!!
            // The negative top margin pulls the cell 10 dp up into the space above it.
            rl.topMargin = ConvertUtils.dp2px(-10.0f)
            rl.bottomMargin = ConvertUtils.dp2px(0.0f)
        }
        binding?.llContent?.layoutParams = rl
    }

    private fun updateItemImageSize(helper: BaseViewHolder, item: T, binding: ImageTextItemBinding?) {

        val screenWidth = ScreenUtils.getScreenWidth()
        val itemCount = 3
        // For example, a 1080 px screen at density 3 gives (1080 − 216) / 3 = 288 px per item.
        val itemWidth = (screenWidth - ConvertUtils.dp2px(72.0f)) / itemCount
        val ivParams = binding?.ivIcon?.layoutParams
        // This params object is captured now and only changed later, inside the posted runnable.
        val rl = binding?.llContent?.layoutParams
        ivParams?.width = itemWidth
        ivParams?.height = itemWidth
        binding?.ivIcon?.layoutParams = ivParams

        // The runnable runs after this bind returns, on the UI thread, so the measured text
        // heights are read later rather than during binding.
        binding?.tvTitle?.post() {
            applyItemLayoutParams(rl, helper, itemWidth, binding)
        }

        // INVISIBLE hides the root but keeps its space in the layout.
        binding?.root?.visibility = View.INVISIBLE

    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ImageTextItemBinding?) {
        updateItemImageSize(helper, item, binding)
    }
}
