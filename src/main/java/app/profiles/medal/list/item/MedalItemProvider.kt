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

    override fun y(): Int {
        return R.layout.item_medal_list_item_list_item_layout
    }

    override fun x(): Int {
        return 1004
    }

    /**
     * Every cell gets the same square icon size, so grid columns stay aligned.
     */
    private fun measureItem(holder: BaseViewHolder, bo: T, binding: MedalItemBaseBinding?) {

        //measure layout params
        val screenWidth = a0.c()
        val mContentViewMarginStart = k_2.f(72f)
        // Example: with a 1080 px screen and 72 dp = 216 px, (1080 - 216) / 3 = 288 px per icon;
        // integer division drops the remainder.
        val itemWidthNoBorder = (screenWidth - mContentViewMarginStart) / 3

        val lpBgApple = binding?.ivMedal?.getLayoutParams()
        lpBgApple?.width = itemWidthNoBorder
        lpBgApple?.height = itemWidthNoBorder
        binding?.ivMedal?.setLayoutParams(lpBgApple)

        //计算文本: 高度
        val lpContent = binding?.llRoot?.getLayoutParams()
        // Deferred until after layout so that the name and description TextViews report real
        // measured heights.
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
        // Margins are applied only under a FrameLayout parent; other layout params are written
        // back unchanged.
        if (lpContent is FrameLayout.LayoutParams) {
            val position = holder!!.layoutPosition
            val totalCount = holder.getBindingAdapter()?.getItemCount()
            //左边距
            if (0 == position) {
                left = k_2.f(14f)
                right = k_2.f(10f)
            } else if (0 == position % 3) {
                left = k_2.f(14f)
                right = k_2.f(10f)
            } else if (2 == position % 3) {
                left = k_2.f(10f)
                right = k_2.f(14f)
            } else {
                left = k_2.f(10f)
                right = k_2.f(10f)
            }
            (lpContent as FrameLayout.LayoutParams).leftMargin = left
            (lpContent as FrameLayout.LayoutParams).rightMargin = right
            //容器宽
            lpContent.width = itemWidthNoBorder + left + right
            //容器高
            lpContent.height = itemWidthNoBorder + k_2.f(20f) + binding?.tvMedalDesc?.measuredHeight!! + binding?.tvMedalName?.measuredHeight!!

            // The negative top margin pulls each cell 5 dp upward, tightening the spacing between
            // rows.
            lpContent.topMargin = k_2.f(-5f)
            lpContent.bottomMargin = k_2.f(0f)

        }
        binding?.llRoot?.setLayoutParams(lpContent)
    }

    private fun bindMedalItem(holder: BaseViewHolder, bo: T, binding: MedalItemBaseBinding?, bean: MedalItemBo?) {
        ImageLoadHelper.load(h(), binding?.ivMedal, bean?.levelIconPath, "")

        binding?.tvMedalDesc?.text = bean?.parentRes ?: ""

        // A medal type of "time_continuity" uses the continuous-count label; every other type,
        // including null, uses the total label.
        val readType = SpanStringUtils.setSpanString(
                SpanStringUtils.getString3(
                    if (TextUtils.equals(
                            bean?.medalType,
                            "time_continuity"
                        )
                    ) R.string.common_str_statistics_continuous else R.string.common_str_statistics_total
                ),
                object : SpanListener {
                    override fun styleLabel(label: String, SpanGroupIndex: Int, span: SpanUtils) {
                    }

                    override fun styleValue(value: String, SpanGroupIndex: Int, span: SpanUtils) {
                        // Group 0 is the required count, in larger bold blue text; group 1, the
                        // quantity, is kept small. Null counts are shown as "null".
                        when (SpanGroupIndex) {
                            0 -> {
                                val span = span.setFontSize(13, true)
                                span?.m(ContextCompat.getColor(h(), R.color.color_00a8ff))?.setTypeface(
                                    ResourcesCompat.getFont(
                                        h(),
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
        binding?.tvMedalName?.text = readType?.g()
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MedalItemBaseBinding?) {

        // Measuring runs before the bean check, so sizing is applied even when the bean is not a
        // MedalItemBo.
        measureItem(helper,item,binding)

        when(item.bean){
            is MedalItemBo -> {
                bindMedalItem(helper,item,binding,item.bean as MedalItemBo)
            }
        }

    }




}
