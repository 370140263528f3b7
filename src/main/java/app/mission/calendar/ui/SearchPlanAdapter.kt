/*
 * Binds list rows of view type 1001 with the strategy template list layout, unwrapping each node's
 * bean and handing it to bindPlan only when it is a HomePlanBean.
 */
package app.mission.calendar.ui

import app.list.base.BaseItemProvider
import app.databinding2.StrategyTemplateBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.search.StrategyTemplateSearchViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.home.HomePlanBean

class SearchPlanAdapter<T : NodeBo<Any>>(var viewModel: StrategyTemplateSearchViewModel) : BaseItemProvider<T, StrategyTemplateBinding>() {


    override val layoutId: Int get() {
        return R.layout.item_strategy_template_list_layout
    }

    override val itemViewType: Int get() {
        // Only nodes whose item type is 1001 are routed to this provider by the multi-item adapter
        // that holds it.
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: StrategyTemplateBinding?) {
        val bean = item.getBean()
        // Nodes carrying any other bean type get no binding from this provider.
        if (bean is HomePlanBean) {
            val bo = bean
            bindPlan(helper, bo, binding)
        }
    }


    fun bindPlan(helper: BaseViewHolder, bo: HomePlanBean, binding: StrategyTemplateBinding?) {
    }


}
