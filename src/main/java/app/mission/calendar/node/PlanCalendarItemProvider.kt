/*
 * Binds the middle plan rows of the calendar list, view type 1003, on MissionItemBaseBinding.
 * convert runs prepareItemView, an empty hook, and then binds only when the node's bean is a
 * MissionDetailBo: time range, day and date-time text, task-type and status colors, status icon,
 * and listeners. Unlike the header and footer rows, this binding sets no color on the date lines.
 * The tap listener opens the detail for the bound bean; the delete listener closes the swipe menu
 * and then applies the same rule as the other rows.
 */
package app.mission.calendar.node

import android.view.View
import app.core.util.ToastUtil
import app.databinding2.MissionItemBaseBinding
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

/**
 * 日历中间计划项
 */
class PlanCalendarItemProvider<T : NodeBo<Any>> constructor(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, MissionItemBaseBinding>(viewModel) {


    override val layoutId: Int get() {
        return R.layout.item_plan_calendar2_item_layout
    }

    override val itemViewType: Int get() {
        // Must differ from 1001, 1002 and 1004 used by the other calendar providers, so item nodes
        // get this layout.
        return 1003
    }


    fun prepareItemView(
        helper: BaseViewHolder,
        item: T,
        binding: MissionItemBaseBinding?
    ) {

    }

    open fun bindMissionDetail(
        helper: BaseViewHolder,
        item: T,
        binding: MissionItemBaseBinding?,
        bean: MissionDetailBo
    ) {

        binding?.tvTime?.text = buildTimeRangeText(bean)

        binding?.layoutDateSection?.tvFirst?.text = item.bean.let {
            DateUtils.formatDay(bean, item)
        }
        binding?.layoutDateSection?.tvSecond?.text = item.bean.let {
            DateUtils.formatDateTime(bean, item)
        }

        // The image background follows the task type, while the name and time text colors follow
        // the task status.
        binding?.ivItem?.setBackgroundColor(getTaskTypeColor(bean.taskType))
        binding?.tvTaskName?.setTextColor(getTitleColor(bean.taskStatus))
        binding?.tvTime?.setTextColor(getSubtitleColor(bean.taskStatus))

        binding?.ivTag?.setImageDrawable(getStatusIcon(bean))

        //打开详情页面
        binding?.llRoot?.setOnClickListener { v -> onDetailClick(bean, item, v) }

        //删除
        binding?.rlDelete?.setOnClickListener { v ->
            onDeleteClick(
                binding,
                bean,
                item,
                helper,
                v
            )
        }

    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MissionItemBaseBinding?) {
        prepareItemView(helper, item, binding)

        val bean = item.bean
        if(bean is MissionDetailBo) bindMissionDetail(helper, item, binding, bean)


    }

    private fun onDetailClick(
        bean: MissionDetailBo,
        item: T,
        v: View?
    ) {
        openMissionDetail(bean, item)
    }


    private fun onDeleteClick(
        binding: MissionItemBaseBinding?,
        bean: MissionDetailBo,
        item: T,
        helper: BaseViewHolder,
        v: View?
    ) {
        closeSwipeMenu(binding?.slideLayout)

        val timeValid = DateUtils.isTimeValid(bean, item)

        // A plan that has not started opens the delete options; so does an expired plan whose time
        // is valid. Every other plan shows the error toast instead.
        if (!bean.planIsUnStart() && !(timeValid && bean.planIsExprired())) {
            ToastUtil.showErrorToast(SpanStringUtils.getString3(R.string.plan_calendar_only_not_started_that_exprire_can_be_delete).toString())
        } else {
            showDeleteOptions(helper, item, bean)
        }
    }

}
