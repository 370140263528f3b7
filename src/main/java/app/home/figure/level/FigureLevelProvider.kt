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

/**
 * Binds a FigureBo node into the level card; nodes whose bean is anything else get only the empty
 * header step.
 */
class FigureLevelProvider<T : NodeBo<Any>>(val viewModel: FigureListViewModel)  : BaseItemProvider<T,FigureItemBinding>() {
     override val layoutId: Int get() = R.layout.item_figure_list_item_layout

    override val itemViewType: Int get() = 1001
    fun bindHeader(holder: BaseViewHolder, bo: T, m: FigureItemBinding?) {

    }

    fun bindLevel(holder: BaseViewHolder, bo: T, m: FigureItemBinding?, obj: FigureBo?) {
        ImageLoadHelper.loadImage(context,m?.imageView,obj?.levelShieldImage,"")
        val nmSpan = SpanUtils()

          // Builds "current / next growth": current at 22, the rest at 14, all but the growth
          // label in the bold font.
          nmSpan.setBold()?.append(
               (obj?.currentExp?:0).toString()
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
                " ${obj?.nextLevelExp}"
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

        m?.detailText?.text  = nmSpan.create()

        // Missing experience values count as 0, so a null nextLevelExp gives a zero or negative
        // gap and shows the upgrade text.
        val needInt = (obj?.nextLevelExp?.toInt() ?: 0) - (obj?.currentExp?.toInt() ?: 0)
        m?.levelText?.text = java.lang.String.format(SpanStringUtils.getString3(R.string.child_home_figure_need_growth_to_next_value), needInt)
        // At or past the threshold the upgrade description replaces the tags; the else branch
        // restores them because views are reused.
        if(needInt<=0){
            m?.nameText?.text = obj?.upgradeDes ?: ""
            m?.nameText?.visibility = View.VISIBLE
            m?.tagContainer?.visibility = View.GONE
        }else{
            m?.nameText?.visibility = View.GONE
            m?.tagContainer?.visibility = View.VISIBLE

        }

        m?.progressBar?.max = 100
        // expRate is treated as a 0–1 fraction against max 100, e.g. 0.35 gives progress 35.
        val rate: Float = (obj?.expRate?.toFloat()?:0f) * 100
        // A full bar once the current experience passes the next level's threshold
        m?.progressBar?.progress = if ((obj?.currentExp?.toInt() ?: 0) <=( obj?.nextLevelExp?.toInt() ?: 0)) rate.toInt() else 100

    }

    override fun convert(helper: BaseViewHolder, item: T, binding: FigureItemBinding?) {
        bindHeader(helper,item,binding)
        val obj = item.bean
        // Non-FigureBo beans leave the level views as the previous bind left them.
        if(obj is FigureBo){
            bindLevel(helper,item,binding,obj)
        }
    }
}
