/*
 * Binds strategy template rows in four steps. It sizes the cover image to half of the screen width
 * after subtracting 40dp, and writes the fitting age and sex values into the name text. It also
 * fills a nested wrapping tag list with executive-skill chips, and opens the template's web guide
 * when the row is tapped. convert resizes the cover for every node, but label and tag binding run
 * only for StrategyTemplateBo beans. The inner TagAdapter colours each chip from its
 * ConstantItemBean.
 */
package app.mission.calendar.ui

import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.util.ViewModelUtils
import app.list.base.BaseBindingAdapter
import app.list.base.BaseItemProvider
import app.callback.WebViewLauncher
import app.BR as BindingVariables
import app.databinding2.ConstantItemBinding4
import app.databinding2.StrategyTemplateBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateFragmentViewModel
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo

class StrategyTemplateAdapter<T : NodeBo<Any>>(var viewModel: StrategyTemplateFragmentViewModel) : BaseItemProvider<T, StrategyTemplateBinding>() {

    /**
     * Returns the activity-scoped view model only when this provider's context is an
     * AppCompatActivity, otherwise null.
     */
    fun getActivityViewModel(): StrategyTemplateViewModel? {
        val context = context
        return if (context is AppCompatActivity) ViewModelUtils.getViewModel(context, StrategyTemplateViewModel::class.java) else null
    }


    override val layoutId: Int get() {
        return R.layout.item_strategy_template_list_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: StrategyTemplateBinding?) {
        // The cast requires the cover image's params to be RelativeLayout.LayoutParams, otherwise
        // a ClassCastException is thrown.
        val lp = binding?.coverImage?.layoutParams as RelativeLayout.LayoutParams
        // Example: a 1080px screen with 40dp at density 3 (120px) gives (1080 - 120) / 2 = 480px
        // of height.
        lp.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f)) / 2
        binding?.coverImage?.layoutParams = lp
        val bean = item.getBean()
        if (bean is StrategyTemplateBo) {
            val bo = bean
            bindLabels(helper, bo, binding)
            bindFittingSkills(helper, bo, binding, item)
        }
    }

    fun bindFittingSkills(helper: BaseViewHolder, bo: StrategyTemplateBo?, binding: StrategyTemplateBinding?, item: T) {
        // A fresh layout manager and TagAdapter are built on every bind, so a recycled row never
        // keeps the previous item's tags.
        val fittingExecutiveSkillsLayoutManager = FlexboxLayoutManager(context)
        fittingExecutiveSkillsLayoutManager.setFlexWrap(1)
        binding?.recyclerView?.layoutManager = fittingExecutiveSkillsLayoutManager
        val adapter = TagAdapter<NodeBo<Any>>(mutableListOf())
        binding?.recyclerView?.adapter = adapter
        // The nested list is replaced with tag nodes converted from the skills object, which may
        // be null.
        adapter.setList(MissionListDbo.getInstance().convertTagNodeList(bo?.fittingExecutiveSkillsObject))
    }

    inner class TagAdapter<T:NodeBo<Any>>(var list: List<T>) :  BaseBindingAdapter<T, ConstantItemBinding4>(list) {


        override fun getLayoutId(): Int {
            return R.layout.item_chip_tag
        }

        /**
         * Registers the bean binding variable as this adapter's item type.
         */
        override fun getItemTypes(): Array<Int> {
            return arrayOf(BindingVariables.bean)
        }
        override fun convert(helper: BaseViewHolder, item: T, binding: ConstantItemBinding4?) {
            val item2 = item.bean
            if(item2 is ConstantItemBean)
            bindChipColor(helper,item,item2, binding)
        }

        fun bindChipColor(helper: BaseViewHolder, item: T, bean: ConstantItemBean?, binding: ConstantItemBinding4?) {
            // The chip background is the configured colour at 15% alpha, while the text uses the
            // full colour. configColor must be non-null or the !! throws.
            val color1 = ColorUtils.setAlphaComponent(bean?.configColor!!, 0.15f)
            val color2 = bean?.configColor!!
            binding?.tvName?.setTextColor(color2)
            binding?.sivAvatar?.setBackgroundColor(color1)
        }
    }

    fun handleClick(bo: StrategyTemplateBo?) {
        // The !! throws when no activity view model exists or checkedCount has no value. Both
        // branches open the guide.
        val count = getActivityViewModel()?.checkedCount?.value!!
        if (count > 0) {
            openGuide(bo)
        } else {
            openGuide(bo)
        }
    }

    /**
     * Each fitting age value and then each sex value is followed by a space, with null entries
     * adding an empty value. For example, ages "3-6" and sexes "Boy" give "3-6 Boy ".
     */
    fun bindLabels(helper: BaseViewHolder, bo: StrategyTemplateBo?, binding: StrategyTemplateBinding?) {
        val sb = StringBuilder()
        bo?.fittingAges?.map { item ->
            val ageValue = item?.confValue ?: ""
            sb.append(ageValue).append(" ")
        }
        bo?.fittingSexs?.map { item ->
            val sexValue = item?.confValue ?: ""
            sb.append(sexValue).append(" ")
        }
        binding?.nameText?.text = sb

        binding?.apply {
            // The click listener is attached here, so it applies only to rows whose bean is a
            // StrategyTemplateBo.
            container?.setOnClickListener { handleClick(bo) }
        }
    }

    fun openGuide(bo: StrategyTemplateBo?) {
        // Without a guide URL nothing opens. Otherwise the URL loads with a progress indicator and
        // the guideId is passed as data.
        bo?.guideUrl?.let {
            val webViewLauncher = WebViewLauncher.Builder()
                    .withContext(context)
                    .withProgressEnabled(true)
                    .withTargetUrl(it)
                    .withData(bo?.guideId)
                    .build()
            webViewLauncher.openBaseWebView()
        }
    }

}
