/*
 * Binds the footer row of the plan calendar list, view type 1004, for a node whose bean is a
 * MissionDetailBo. convert first makes the date header INVISIBLE, then fills in the time range,
 * day and date-time text, the colors and the status icon from the bean, and wires the tap and
 * delete listeners. Both listeners capture the bean, node and holder of the bind that set them.
 * The delete path closes the swipe menu before deciding whether the plan may be removed.
 */
package app.mission.calendar.node

import android.view.View
import androidx.core.content.ContextCompat
import app.core.util.ToastUtil
import app.databinding2.MissionDetailBaseBinding
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

/**
 * 日历底部
 */
class PlanCalendarFooterProvider<T : NodeBo<Any>> constructor(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, MissionDetailBaseBinding>(viewModel) {

    override val layoutId: Int get() {
        return R.layout.item_plan_calendar2_footer_layout
    }

    /**
     * The adapter routes each node to the provider with its view type; the four calendar providers
     * use 1001 to 1004, so each value must stay distinct.
     */
    override val itemViewType: Int get() {
        return 1004
    }

    /**
     * Runs on every bind, so the header's visibility is reset whenever a holder is reused.
     * INVISIBLE keeps the header's space in the row, unlike GONE.
     */
    fun hideItemView(
        helper: BaseViewHolder,
        item: T,
        binding: MissionDetailBaseBinding?
    ) {
        binding?.headerBinding?.apply {
            this@apply.root.visibility = View.INVISIBLE
        }

    }

    open fun bindMissionDetail(
        helper: BaseViewHolder,
        item: T,
        binding: MissionDetailBaseBinding?,
        bean:MissionDetailBo
    ) {

        binding?.nameView?.text = buildTimeRangeText(bean)

        binding?.headerBinding?.tvFirst?.text = item.bean.let {
            DateUtils.formatDay(bean, item)
        }
        binding?.headerBinding?.tvSecond?.text = item.bean.let {
            DateUtils.formatDateTime(bean, item)
        }

        val prepareColor = ContextCompat.getColor(context, R.color.color_00a8ff)
        val normalColor = ContextCompat.getColor(context, R.color.color_272626)

        // Both date lines get one color: color_00a8ff when DateUtils.isTimeValid accepts the bean
        // and node, otherwise color_272626. Setting a color in both branches means a recycled view
        // never keeps the previous row's color.
        if (DateUtils.isTimeValid(bean, item)) {
            binding?.headerBinding?.tvFirst?.setTextColor(prepareColor)
            binding?.headerBinding?.tvSecond?.setTextColor(prepareColor)
        } else {
            binding?.headerBinding?.tvFirst?.setTextColor(normalColor)
            binding?.headerBinding?.tvSecond?.setTextColor(normalColor)
        }

        binding?.coverView?.setBackgroundColor(getTaskTypeColor(bean.taskType))
        binding?.timeView?.setTextColor(getTitleColor(bean.taskStatus))
        binding?.nameView?.setTextColor(
            getSubtitleColor(bean.taskStatus)
        )

        binding?.itemImage?.setImageDrawable(getStatusIcon(bean))


        //打开详情页面
        binding?.contentLayout?.setOnClickListener { v -> onDetailClick(bean, item, v) }

        //删除
        binding?.actionLayout?.setOnClickListener { v ->
            onDeleteClick(
                binding,
                bean,
                item,
                helper,
                v
            )
        }

    }

    /**
     * The visibility step runs before the type check, so it also runs for beans that are not a
     * MissionDetailBo; those beans get nothing more.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: MissionDetailBaseBinding?) {
        hideItemView(helper, item, binding)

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
        binding: MissionDetailBaseBinding?,
        bean: MissionDetailBo,
        item: T,
        helper: BaseViewHolder,
        v: View?
    ) {
        // The menu is closed before the check, so it closes whether the delete goes ahead or is
        // refused.
        closeSwipeMenu(binding?.slideLayout)

        val timeValid = DateUtils.isTimeValid(bean, item)

        // Deleting is allowed when the plan has not started, or when it has expired and its time
        // is valid. For example, a started plan that has not expired gets the error toast, and so
        // does an expired plan whose time check fails.
        if (!bean.planIsUnStart() && !(timeValid && bean.planIsExprired())) {
            ToastUtil.showErrorToast(SpanStringUtils.getString3(R.string.plan_calendar_only_not_started_that_exprire_can_be_delete).toString())
        } else {
            showDeleteOptions(helper, item, bean)
        }
    }


}
