/*
 * Renders a blank gap row at the end of the calendar list; the layout supplies the space and no
 * data is bound.
 */
package app.mission.calendar.node

import app.databinding2.PlaceholderBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Footer空白占位
 */
class FooterGapProvider<T : NodeBo<Any>>(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, PlaceholderBaseBinding>(viewModel) {

    /**
     * The view type keeps this row distinct from the other providers in the same adapter.
     */
    override val itemViewType: Int = 1007

    override val layoutId: Int = R.layout.item_plan_calendar2_footer_gap_layout

    /**
     * Intentionally empty, because the gap has no content that depends on the item.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: T,
        binding: PlaceholderBaseBinding?
    ) {

    }

}
