/*
 * Binds one mission row whose node carries a MissionDetailBo. The row shows a time range, two date
 * texts and status-driven colours and icon, and opens the mission detail on tap. The action layout
 * is shown on every bind. All other binding happens only when the bean has the right type. A
 * delete button in the swipe menu closes the menu and then either offers delete options or shows
 * an error toast, depending on the plan's state.
 */
package app.mission.calendar.node

import android.view.View
import androidx.core.content.ContextCompat
import app.core.util.ToastUtil
import app.databinding2.MissionDetailItemBinding
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

class PlanCalendarOneItemProvider<T:NodeBo<Any>>(viewModel: PlanCalendar2ListFragmentViewModel) :
    MissionItemProvider<T, MissionDetailItemBinding>(viewModel) {
    override val layoutId: Int get() {
        return R.layout.item_plan_calendar2_only_one_layout
    }

    override val itemViewType: Int get() {
        return 1006
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MissionDetailItemBinding?) {
        // The action row is made visible before the type check, so it shows even when the bean is
        // not a MissionDetailBo and nothing else gets bound.
        showActionView(helper, item, binding)
        val bean = item.bean
        if (bean is MissionDetailBo) {
            bindBean(helper, item, binding, bean)
        }
    }

    private fun showActionView(
        holder: BaseViewHolder,
        item: T?,
        binding: MissionDetailItemBinding?
    ) {
        // Does nothing when the binding or its included layout is null.
        binding?.includedLayout?.root?.apply { visibility = View.VISIBLE }
    }

    private fun bindBean(
        holder: BaseViewHolder,
        item: T,
        binding: MissionDetailItemBinding?,
        bean: MissionDetailBo
    ) {
        binding?.tvTime?.text = buildTimeRangeText(bean)
        binding?.includedLayout?.tvFirst?.text = DateUtils.formatDay(bean, item)
        binding?.includedLayout?.tvSecond?.text = DateUtils.formatDateTime(bean, item)
        val highlightColor = ContextCompat.getColor(context, R.color.color_00a8ff)
        val normalColor = ContextCompat.getColor(context, R.color.color_272626)
        // This value only picks the colours. The delete handler calls isTimeValid again at tap
        // time instead of reusing it.
        val timeValid = DateUtils.isTimeValid(bean, item)
        if (timeValid) {
            binding?.includedLayout?.tvFirst?.setTextColor(highlightColor)
            binding?.includedLayout?.tvSecond?.setTextColor(highlightColor)
        } else {
            binding?.includedLayout?.tvFirst?.setTextColor(normalColor)
            binding?.includedLayout?.tvSecond?.setTextColor(normalColor)
        }


        // A null taskType falls back to an empty string before the colour lookup.
        binding?.image?.setBackgroundColor(getTaskTypeColor(bean?.taskType ?: ""))

        // Title and subtitle colours both come from taskStatus alone.
        val titleColor = getTitleColor(bean.taskStatus)
        binding?.taskNameText?.setTextColor(titleColor)
        val subtitleColor = getSubtitleColor(bean.taskStatus)
        binding?.tvTime?.setTextColor(subtitleColor)
        binding?.icon?.setImageDrawable(getStatusIcon(bean))
        // The listener captures this bind's bean and item, and is set again on every bind as rows
        // are reused.
        binding?.llRoot?.setOnClickListener { openMissionDetail(bean, item) }
        binding?.rlDelete?.setOnClickListener {
            // The swipe menu closes whether or not deletion turns out to be allowed.
            closeSwipeMenu(binding?.slideLayout)
            // An unstarted plan passes regardless of this check, while an expired plan passes only
            // when it is true. An expired plan failing the time check falls through to the toast.
            val timeValid = DateUtils.isTimeValid(bean, item)
            // Only plans not started yet, or expired ones, may be deleted
            if (bean.planIsUnStart() || (timeValid && bean.planIsExprired())) {
                showDeleteOptions(holder, item, bean)
                return@setOnClickListener
            }
            ToastUtil.showErrorToast(SpanStringUtils.getString(R.string.plan_calendar_only_not_started_that_exprire_can_be_delete).toString())
        }
    }
}
