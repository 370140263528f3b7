/*
 * Binds one figure row. convert calls bindHeader and, only when the node's bean is a FigureBo,
 * calls bindLevel. bindLevel fills the shield image, an experience readout, the growth still
 * needed to level up and a progress bar.
 */
package app.home.figure.level

import android.graphics.Typeface
import android.view.View
import app.core.image.ImageLoadHelper
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import app.databinding3.FigureItemBinding
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.figure.FigureListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo

class FigureLevelProvider<T : NodeBo<Any>>(val viewModel: FigureListViewModel)  : BaseItemProvider<T,FigureItemBinding>() {
     override val layoutId: Int get() = R.layout.item_figure_list_item_layout

    override val itemViewType: Int get() = 1001
    fun bindHeader(holder: BaseViewHolder, bo: T, binding: FigureItemBinding?) {

    }

    /**
     * Null experience values count as 0, so if both are null the need works out to 0 and the row
     * takes the upgrade branch.
     */
    fun bindLevel(holder: BaseViewHolder, bo: T, binding: FigureItemBinding?, figure: FigureBo?) {
        ImageLoadHelper.loadImage(context,binding?.imageView,figure?.levelShieldImage,"")
        // Builds "current / next" plus the growth-value label: current experience at 22 sp and the
        // rest at 14 sp, using DIN Pro bold where it loads and Typeface.DEFAULT otherwise; a null
        // currentExp prints 0.
        val nmSpan = SpanUtils()

          nmSpan.setBold()?.append(
               (figure?.currentExp?:0).toString()
            )?.setFontSize(

            22,
              true
        )?.setTypeface(ResourcesCompat.getFont(context,R.font.dinpro_bold)?:Typeface.DEFAULT)
            ?.append(
                " /"
            )?.setFontSize(

                14,
                true
            )?.setTypeface(ResourcesCompat.getFont(context,R.font.dinpro_bold)?:Typeface.DEFAULT)
            ?.append(
                " ${figure?.nextLevelExp}"
            )?.setFontSize(
                14,
                true
            )?.setTypeface(ResourcesCompat.getFont(context,R.font.dinpro_bold)?:Typeface.DEFAULT)
            ?.append(
                " "+SpanStringUtils.getString3(R.string.common_str_growth_value)

            )?.setFontSize(
                14,
                true
            )

        binding?.detailText?.text  = nmSpan.create()

        // Growth still needed, from values truncated to Int; for example, current 350 and next 500
        // give 150, and current 520 gives -20.
        val needInt = (figure?.nextLevelExp?.toInt() ?: 0) - (figure?.currentExp?.toInt() ?: 0)
        binding?.levelText?.text = java.lang.String.format(SpanStringUtils.getString3(R.string.child_home_figure_need_growth_to_next_value), needInt)
        // A need of zero or less means the threshold is reached, so the upgrade description
        // replaces the tag container.
        if(needInt<=0){
            binding?.nameText?.text = figure?.upgradeDes ?: ""
            binding?.nameText?.visibility = View.VISIBLE
            binding?.tagContainer?.visibility = View.GONE
        }else{
            binding?.nameText?.visibility = View.GONE
            binding?.tagContainer?.visibility = View.VISIBLE

        }

        binding?.progressBar?.max = 100
        // expRate is used as a fraction: 0.45 becomes 45 on the 0–100 bar, and a null rate gives
        // 0.
        val rate: Float = (figure?.expRate?.toFloat()?:0f) * 100
        // A full bar once the current experience passes the next level's threshold
        binding?.progressBar?.progress = if ((figure?.currentExp?.toInt() ?: 0) <=( figure?.nextLevelExp?.toInt() ?: 0)) rate.toInt() else 100

    }

    /**
     * Beans that are not a FigureBo only get bindHeader, so their level views keep whatever a
     * recycled holder last showed.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: FigureItemBinding?) {
        bindHeader(helper,item,binding)
        val bean = item.bean
        if(bean is FigureBo){
            bindLevel(helper,item,binding,bean)
        }
    }
}
