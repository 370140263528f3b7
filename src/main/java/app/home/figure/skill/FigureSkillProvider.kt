/*
 * Binds one profile row from a FigureBo bean: title, subtitle, shield image, an "Lv" level label,
 * and one PotentialSkillItemView per skillRateVoList entry stacked in skillContainer. If the bean
 * is not a FigureBo, the row's views are left untouched.
 */
package app.home.figure.skill

import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.image.ImageLoadHelper
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import app.databinding3.ProfileItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.figure2.widget.PotentialSkillItemView
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo

/**
 * Open, so subclasses may override layoutId, itemViewType or convert.
 */
open class FigureSkillProvider<T : NodeBo<Any>>  : BaseItemProvider<T,ProfileItemBinding>() {
     override val layoutId: Int get() = R.layout.item_figure_list_2_layout

    override val itemViewType: Int get() = 1001

    override fun convert(helper: BaseViewHolder, item: T, binding: ProfileItemBinding?) {
        val profile = item.bean
       if(profile is FigureBo){

           binding?.titleText?.text = profile.title?:""
           binding?.subtitleText?.text = profile.subtitle ?: ""
           ImageLoadHelper.loadImage(context,binding?.shieldImage,profile.levelShieldImage,"")
           // The current level number is inserted as a string into the "Lv %1s " pattern, so level
           // 3 reads "Lv 3 ".
           binding?.levelText?.text = SpanStringUtils.buildSpannable("Lv %1s ",null,"${profile.currentLevelNumber}").create()

           // Holders are recycled, so without this clear the skill rows of a previously bound item
           // would stay above the new ones.
           binding?.skillContainer?.removeAllViews()
           // A null skill list leaves the container empty.
           profile.skillRateVoList?.forEachIndexed { index, skillRateVoBo ->
               val params = LinearLayout.LayoutParams(
                   FrameLayout.LayoutParams.MATCH_PARENT,
                   FrameLayout.LayoutParams.WRAP_CONTENT
               )
               // The first row sits 24 apart from the header and later rows 13 apart, converted
               // from dp by SizeUtils.dp2px.
               params.topMargin = SizeUtils.dp2px(  if(index == 0 ) 24f else 13f)
               binding?.skillContainer?.addView(
                   PotentialSkillItemView(context,skillRateVoBo),
                   params)
           }
       }



    }
}
