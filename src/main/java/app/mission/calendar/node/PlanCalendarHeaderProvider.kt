/*
 * Binds the upper row of a plan calendar entry, view type 1002, with the same steps as the footer
 * row but on AbstractMissionItemBinding's view names. Each bind first makes the date header
 * VISIBLE, then, for MissionDetailBo beans only, writes the time range, day and date-time text,
 * colors and icon, and sets the tap and delete listeners. A delete request closes the swipe menu
 * first, then either shows an error toast or opens the delete options for this node.
 */
package app.mission.calendar.node

import android.view.View
import androidx.core.content.ContextCompat
import app.core.util.ToastUtil
import app.databinding2.AbstractMissionItemBinding
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

/**
 * 日历上半部分
 */
class PlanCalendarHeaderProvider<T : NodeBo<Any>> constructor(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, AbstractMissionItemBinding>(viewModel) {

    override val layoutId: Int get() {
        return R.layout.item_plan_calendar2_header_layout
    }

    override val itemViewType: Int get() {
        // Must stay distinct from 1001, 1003 and 1004, which the other calendar providers return,
        // so the adapter picks this layout for header nodes.
        return 1002
    }

    fun showItemView(
        helper: BaseViewHolder,
        item: T,
        binding: AbstractMissionItemBinding?
    ) {
        // Set on every bind because holders are reused, which keeps the header shown on each row
        // of this type.
        binding?.header?.apply {
            this@apply.root.visibility = View.VISIBLE
        }
    }


    override fun convert(helper: BaseViewHolder, item: T, binding: AbstractMissionItemBinding?) {
        showItemView(helper, item, binding)

        val bean = item.bean
        if(bean is MissionDetailBo)   bindMissionDetail(helper, item, binding, bean)

    }

    open fun bindMissionDetail(
        helper: BaseViewHolder,
        item: T,
        binding: AbstractMissionItemBinding?,
        bean: MissionDetailBo
    ) {

        // The same buildTimeRangeText value drives the text here, and the subtitle color below is
        // applied to this same view.
        binding?.timeText?.text = buildTimeRangeText(bean)

        binding?.header?.tvFirst?.text = item.bean.let {
            DateUtils.formatDay(bean, item)
        }
        binding?.header?.tvSecond?.text = item.bean.let {
            DateUtils.formatDateTime(bean, item)
        }

        val prepareColor = ContextCompat.getColor(context, R.color.color_00a8ff)
        val normalColor = ContextCompat.getColor(context, R.color.color_272626)

        // The highlight color marks rows that DateUtils.isTimeValid accepts; both branches set a
        // color so a reused view never keeps an earlier row's color.
        if (DateUtils.isTimeValid(bean, item)) {
            binding?.header?.tvFirst?.setTextColor(prepareColor)
            binding?.header?.tvSecond?.setTextColor(prepareColor)
        } else {
            binding?.header?.tvFirst?.setTextColor(normalColor)
            binding?.header?.tvSecond?.setTextColor(normalColor)
        }


        binding?.avatarImage?.setBackgroundColor(getTaskTypeColor(bean.taskType))
        binding?.taskNameText?.setTextColor(getTitleColor(bean.taskStatus))
        binding?.timeText?.setTextColor(
            getSubtitleColor(bean.taskStatus)
        )

        binding?.tagImage?.setImageDrawable(getStatusIcon(bean))

        //打开详情页面
        binding?.contentLayout?.setOnClickListener { v -> onDetailClick(bean,item, v) }

        //删除
        binding?.deleteLayout?.setOnClickListener { v ->
            onDeleteClick(
                binding,
                bean,
                item,
                helper,
                v
            )
        }

    }

    private fun onDetailClick(
        bean: MissionDetailBo,
        item: T,
        v: View?
    ) {
        openMissionDetail(bean, item)
    }


    private fun onDeleteClick(
        binding: AbstractMissionItemBinding?,
        bean: MissionDetailBo,
        item: T,
        helper: BaseViewHolder,
        v: View?
    ) {
        closeSwipeMenu(binding?.slideLayout)

        val timeValid = DateUtils.isTimeValid(bean, item)

        // Delete options open only for a plan that has not started, or one that has expired while
        // its time is valid; a plan that has started and not expired gets the error toast.
        if (!bean.planIsUnStart() && !(timeValid && bean.planIsExprired())) {
            ToastUtil.showErrorToast(SpanStringUtils.getString3(R.string.plan_calendar_only_not_started_that_exprire_can_be_delete).toString())
        } else {
            showDeleteOptions(helper, item, bean)
        }
    }


}
