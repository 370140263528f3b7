/*
 * Binds one medal cell (view type 1005) inside the header's three-column grid. The icon is sized
 * to a third of the screen width less 72dp, the level icon, medal name and level label are filled
 * in, and margins are set by column and row. Sizing runs before the text is bound, but the margin
 * step is posted to nameText. It therefore runs after layout and can use the measured heights of
 * the texts just set. The root layout params are captured during bind and written back only in
 * that posted step.
 */
package app.raltebex.list.item

import android.view.ViewGroup
import android.widget.FrameLayout
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.image.ImageLoadHelper
import app.databinding3.ItemRalteBexListItemListItemLayoutBindingImpl as MedalItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo

class MedalItemProvider<T : NodeBo<Any>>(var viewModel: RalteBexListViewModel) : BaseBindingItemProvider<T, MedalItemBinding>() {
    override val itemViewType: Int
        get() = 1005

    override val layoutId: Int
        get() = R.layout.item_medal_owned_list_item_list_item_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: MedalItemBinding?) {
        bindItemSize(helper, item, binding)
        val data = item.bean
        if (data is MedalItemBo) {
            bindLevelInfo(helper, item, binding, data)
        }
    }

    private fun bindItemSize(helper: BaseViewHolder, item: T, binding: MedalItemBinding?) {
        val w = ScreenUtils.getScreenWidth()
        // Square icon side in pixels: a 1080px screen at density 3 gives (1080 - 216) / 3 = 288.
        val widthAndHeight = (w - ConvertUtils.dp2px(72.0f)) / 3
        val iconImageLayoutParams = binding?.iconImage?.layoutParams
        val layoutParams = binding?.rootLayout?.layoutParams
        iconImageLayoutParams?.width = widthAndHeight
        iconImageLayoutParams?.height = widthAndHeight
        binding?.iconImage?.layoutParams = iconImageLayoutParams
        binding?.nameText?.post {
            applyItemMargins(layoutParams, helper, widthAndHeight, binding)
        }
    }

    private fun applyItemMargins(
        layoutParams: ViewGroup.LayoutParams?,
        helper: BaseViewHolder,
        widthAndHeight: Int,
        binding: MedalItemBinding?
    ) {
        if (layoutParams is FrameLayout.LayoutParams) {
            val position = helper.layoutPosition
            val itemCount = helper.bindingAdapter?.getItemCount()
            // Column within the row: 0 is left, 1 is middle and 2 is right. For example, position
            // 5 is column 2, so it gets a start margin of 10dp and an end margin of 14dp.
            val index = position % 3
            var startMargin: Int
            var endMargin: Int
            // 每行三列，最左列和最右列的外侧边距更大
            if (position == 0 || index == 0) {
                startMargin = ConvertUtils.dp2px(14.0f)
                endMargin = ConvertUtils.dp2px(10.0f)
            } else if (index == 2) {
                startMargin = ConvertUtils.dp2px(10.0f)
                endMargin = ConvertUtils.dp2px(14.0f)
            } else {
                startMargin = ConvertUtils.dp2px(10.0f)
                endMargin = ConvertUtils.dp2px(10.0f)
            }
            (layoutParams as? FrameLayout.LayoutParams)?.leftMargin = startMargin
            (layoutParams as? FrameLayout.LayoutParams)?.rightMargin = endMargin
            // Cell width adds both margins to the icon side; at density 3 a middle cell is 288 +
            // 30 + 30 = 348px. Height is the icon plus 12dp plus the measured heights of levelText
            // and nameText.
            layoutParams.width = widthAndHeight + startMargin + endMargin
            layoutParams.height = widthAndHeight + ConvertUtils.dp2px(12.0f) + binding?.levelText?.measuredHeight!! + binding?.nameText?.measuredHeight!!

            if (position <= 2) { // 第一行
                (layoutParams as? FrameLayout.LayoutParams)?.topMargin = ConvertUtils.dp2px(15.0f)
                (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = ConvertUtils.dp2px(0.0f)
            } else { // 第一行之下的行
                (layoutParams as? FrameLayout.LayoutParams)?.topMargin = ConvertUtils.dp2px(-5.0f)
                (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = ConvertUtils.dp2px(0.0f)
            }
        }
        // The write-back also happens when the params are not FrameLayout.LayoutParams; in that
        // case they are reassigned unchanged.
        binding?.rootLayout?.layoutParams = layoutParams
    }

    private fun bindLevelInfo(helper: BaseViewHolder, item: T?, binding: MedalItemBinding?, itemBo: MedalItemBo?) {
        ImageLoadHelper.loadImage(context, binding?.iconImage, itemBo?.levelIconPath, "")
        binding?.levelText?.setText(itemBo?.medalName ?: "")

        val nameTextString = SpanUtils()
        // The level label is "LV " plus levelNumber plus a trailing space, for example "LV 3 ".
        nameTextString.append("LV ")?.append(itemBo!!.levelNumber.toString())?.append(" ")
        binding?.nameText?.setText(nameTextString.create())
    }
}
