/*
 * Draws one cell of the nested medal grid. measureItem makes the icon a square whose side is a
 * third of the screen width less 72dp. It then posts measureContentContainer on the name view, so
 * the container's margins and height are computed after convert has run bindMedalItem, using the
 * measured text heights. bindMedalItem loads the level icon, shows parentRes and builds a
 * two-value span from requiredCount and quantity.
 */
package app.profiles.medal.list.item

import android.graphics.Typeface
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.image.ImageLoadHelper
import app.databinding3.MedalItemBaseBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.medal.MedalListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo

class MedalItemProvider<T : NodeBo<Any>>(
    var viewModel: MedalListViewModel
) : BaseItemProvider<T, MedalItemBaseBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_medal_list_item_list_item_layout
    }

    override val itemViewType: Int get() {
        return 1004
    }

    /**
     * Example: a 1080px screen at density 3 gives dp2px(72) = 216, so each icon is (1080 - 216) /
     * 3 = 288px square; integer division drops any remainder.
     */
    private fun measureItem(holder: BaseViewHolder, bo: T, binding: MedalItemBaseBinding?) {

        //measure layout params
        val screenWidth = ScreenUtils.getScreenWidth()
        val mContentViewMarginStart = ConvertUtils.dp2px(72f)
        val itemWidthNoBorder = (screenWidth - mContentViewMarginStart) / 3

        val lpBgApple = binding?.ivMedal?.getLayoutParams()
        lpBgApple?.width = itemWidthNoBorder
        lpBgApple?.height = itemWidthNoBorder
        binding?.ivMedal?.setLayoutParams(lpBgApple)

        //计算文本: 高度
        val lpContent = binding?.llRoot?.getLayoutParams()
        // Posting defers the measure until after convert returns, when the texts set by
        // bindMedalItem are in place.
        binding?.tvMedalName?.post {
            measureContentContainer(lpContent, holder, itemWidthNoBorder,binding)
        }
    }

    /**
     * 测量内容容器
     */
    private fun measureContentContainer(lpContent: ViewGroup.LayoutParams?, holder: BaseViewHolder?, itemWidthNoBorder: Int,binding: MedalItemBaseBinding?) {
        var lpContent = lpContent
        var left = 0
        var right = 0
        // Margins and size are only applied when the root sits in a FrameLayout; otherwise the
        // params are set back unchanged.
        if (lpContent is FrameLayout.LayoutParams) {
            val position = holder!!.layoutPosition
            val totalCount = holder.getBindingAdapter()?.getItemCount()
            //左边距
            if (0 == position) {
                left = ConvertUtils.dp2px(14f)
                right = ConvertUtils.dp2px(10f)
            } else if (0 == position % 3) {
                left = ConvertUtils.dp2px(14f)
                right = ConvertUtils.dp2px(10f)
            } else if (2 == position % 3) {
                left = ConvertUtils.dp2px(10f)
                right = ConvertUtils.dp2px(14f)
            } else {
                left = ConvertUtils.dp2px(10f)
                right = ConvertUtils.dp2px(10f)
            }
            (lpContent as FrameLayout.LayoutParams).leftMargin = left
            (lpContent as FrameLayout.LayoutParams).rightMargin = right
            //容器宽
            lpContent.width = itemWidthNoBorder + left + right
            //容器高
            lpContent.height = itemWidthNoBorder + ConvertUtils.dp2px(20f) + binding?.tvMedalDesc?.measuredHeight!! + binding?.tvMedalName?.measuredHeight!!

            // The top margin is negative, shifting the container up 5dp; the bottom margin is
            // reset to zero on every bind.
            lpContent.topMargin = ConvertUtils.dp2px(-5f)
            lpContent.bottomMargin = ConvertUtils.dp2px(0f)

        }
        binding?.llRoot?.setLayoutParams(lpContent)
    }

    private fun bindMedalItem(holder: BaseViewHolder, bo: T, binding: MedalItemBaseBinding?, bean: MedalItemBo?) {
        ImageLoadHelper.loadImage(context, binding?.ivMedal, bean?.levelIconPath, "")

        // A null bean or a null parentRes shows an empty description.
        binding?.tvMedalDesc?.text = bean?.parentRes ?: ""

        // medalType "time_continuity" picks the continuous-statistics string, and anything else
        // picks the total one. TextUtils.equals treats null as unequal to a non-null string, so a
        // null medalType also picks total.
        val readType = SpanStringUtils.setSpanString(
                SpanStringUtils.getString3(
                    if (TextUtils.equals(
                            bean?.medalType,
                            "time_continuity"
                        )
                    ) R.string.common_str_statistics_continuous else R.string.common_str_statistics_total
                ),
                object : SpanListener() {
                    override fun styleLabel(label: String, SpanGroupIndex: Int, span: SpanUtils) {
                    }

                    override fun styleValue(value: String, SpanGroupIndex: Int, span: SpanUtils) {
                        // The values are passed as requiredCount, then quantity. Group 0 gets 13sp
                        // in color_00a8ff with dinpro_bold, or the default typeface if that font
                        // is missing. Group 1 gets 10sp, and any other group keeps the default
                        // style.
                        when (SpanGroupIndex) {
                            0 -> {
                                val span = span.setFontSize(13, true)
                                span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))?.setTypeface(
                                    ResourcesCompat.getFont(
                                        context,
                                        R.font.dinpro_bold
                                    ) ?: Typeface.DEFAULT)
                            }
                            1 -> {
                                span.setFontSize(10, true)
                            }
                            else -> {}
                        }

                    }
                },
                bean?.requiredCount.toString(), bean?.quantity.toString()
            )
        binding?.tvMedalName?.text = readType?.create()
    }

    /**
     * measureItem runs before the bean check, so every cell has its icon sized even if its bean is
     * not a MedalItemBo.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: MedalItemBaseBinding?) {

        measureItem(helper,item,binding)

        when(item.bean){
            is MedalItemBo -> {
                bindMedalItem(helper,item,binding,item.bean as MedalItemBo)
            }
        }

    }




}
