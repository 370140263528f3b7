/*
 * Binds the placeholder row shown in the calendar list when there are no missions, using the
 * parent node's day for taps. A bean of type MissionDetailBo gets the month-wide "no tasks" text
 * on a hidden root. A bean of type MissionList2Bo gets a day row whose colours, hint text,
 * background and tap handling depend on DateUtils.isTimeValid and DateUtils.isPast. Tapping an
 * active row passes the parent node's Long bean to viewModel.setSelectedDay.
 */
package app.mission.calendar.node

import android.view.View
import androidx.core.content.ContextCompat
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import app.databinding2.TextRowBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionList2Bo

class EmptyMissionProvider<T : NodeBo<Any>>(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, TextRowBinding>(viewModel) {

    /**
     * The multi-item adapter routes rows to this provider by this type, so it must not clash with
     * other providers' types, such as 1007 for the footer gap.
     */
    override val itemViewType: Int = 1005

    override val layoutId: Int = R.layout.item_plan_calendar2_empty_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: TextRowBinding?) {
        bindPlaceholder(helper, item, binding)

        // Beans of any other type get no binding beyond bindPlaceholder.
        when (val bean = item.bean) {
            is MissionDetailBo -> bindNoTasksMonth(helper, item, binding)
            is MissionList2Bo -> bindMissionItem(helper, item, binding, bean)
        }
    }

    fun bindPlaceholder(
        helper: BaseViewHolder,
        item: T,
        binding: TextRowBinding?
    ) {
    }

    fun bindNoTasksMonth(
        helper: BaseViewHolder,
        item: T,
        binding: TextRowBinding?
    ) {
        binding?.tvTitle?.text =
            SpanStringUtils.getString3(R.string.plan_calendar_no_tasks_scheduled_this_month)
                .toString()
        // INVISIBLE hides the row but keeps its space, and the title text is still set.
        binding?.llRoot
            ?.visibility = View.INVISIBLE
    }

    fun bindMissionItem(
        helper: BaseViewHolder,
        item: T,
        binding: TextRowBinding?,
        missionList2Bo: MissionList2Bo
    ) {
        // These date texts are rewritten on every bind because view holders are reused across
        // days.
        binding?.tvSubtitle?.text = DateUtils.formatDay(null, item)
        binding?.tvContent?.text = DateUtils.formatDateTime(null, item)

        val blueColor = ContextCompat.getColor(context, R.color.color_00a8ff)
        val blackColor = ContextCompat.getColor(context, R.color.color_272626)
        val span = SpanUtils()
        // Comparing with true sends a null result to the else branch, the same as false.
        if (DateUtils.isTimeValid(null, item) == true) {
            // Text colours are set in both branches so a recycled view never keeps the previous
            // day's colour.
            binding?.tvSubtitle?.setTextColor(blueColor)
            binding?.tvContent?.setTextColor(blueColor)
            // SpanUtils applies setForegroundColor only to the most recently appended segment, so
            // only the "click create" part turns blue.
            span.append(
                SpanStringUtils.getString3(R.string.plan_calendar_no_tasks_scheduled_today).toString()
                        + SpanStringUtils.getString3(R.string.symbol_comma).toString()
            )?.append(
                SpanStringUtils.getString3(R.string.plan_calendar_click_create).toString()
            )?.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
            // The parent node's bean holds the day; if it is not a Long, the tap does nothing.
            binding?.root?.setOnClickListener { view ->
                (item.parent?.bean as? Long)?.let { viewModel.setSelectedDay(it) }
            }
            binding?.tvTitle?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_conner_4_all_1400a8ff)
        } else {
            binding?.tvSubtitle?.setTextColor(blackColor)
            binding?.tvContent?.setTextColor(blackColor)
            span.append(
                SpanStringUtils.getString3(R.string.plan_calendar_no_tasks_scheduled).toString()
            )
            // Comparing with false means a null result takes the past-day styling with no create
            // hint.
            if (DateUtils.isPast(item) == false) {
                span.append(
                    SpanStringUtils.getString3(R.string.symbol_comma).toString()
                )?.append(
                    SpanStringUtils.getString3(R.string.plan_calendar_click_create).toString()
                )?.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                binding?.root?.setOnClickListener { v ->
                    (item.parent?.bean as? Long)?.let { viewModel.setSelectedDay(it) }
                }
                binding?.tvTitle?.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_conner_4_all_1400a8ff)
            } else {
                binding?.tvTitle?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_conner_4_all_147d8385
                )
                // An empty listener replaces any handler left from an earlier binding, so a past
                // day cannot select itself.
                binding?.root?.setOnClickListener { v -> }
            }
        }
        binding?.tvTitle?.text = span.create()
        // The root is made visible again because a reused holder may still be invisible from the
        // month branch.
        binding?.llRoot?.visibility = View.VISIBLE
    }

}
