/*
 * Builds the four preset date-range filters for the evaluation page: the last one, two and three
 * weeks and the last month. Each range ends at midnight at the start of today, local time, and
 * each start is found by stepping back from that same point. The list order matters, because the
 * view model takes the first item as its default filter.
 */
package com.welranex.cognition.business_mission.evaluate

import app.util.formatUtcIso
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel.Companion.FilterItem
import java.util.Calendar
import java.util.Date

/**
 * 默认的筛选项列表：最近一周、两周、三周、一个月。
 */
object DefaultFilterFactory : () -> List<FilterItem> {
    /**
     * 生成默认的筛选列表，用于评估页面初始选项。
     */
    override fun invoke(): List<FilterItem> {
        // Set the hours, minutes and seconds to zero so that every range is anchored to the start
        // of the current day.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // 当天零点，作为各筛选项的结束日期与起算点
        val today = calendar.time
        // All four items share this one end string, so the ranges differ only in their start
        // dates.
        val endDate = formatUtcIso(today.time)

        val weekFilter =
                FilterItem(
                        SpanStringUtils.getString(R.string.evaluate_recent_one_week),
                        null,
                        endDate
                )
        // The calendar is reset to today before each shift; without this the offsets would stack
        // (-6, then -19 in total, and so on).
        calendar.time = today
        // Stepping back 6 days gives 7 calendar days including today: if today is the 10th, the
        // start is the 4th.
        calendar.add(Calendar.DATE, -6)
        weekFilter.startDate = formatUtcIso(calendar.time.time)

        val weekFilter2 =
                FilterItem(
                        SpanStringUtils.getString(R.string.evaluate_recent_two_week),
                        null,
                        endDate
                )
        calendar.time = today
        calendar.add(Calendar.DATE, -13)
        weekFilter2.startDate = formatUtcIso(calendar.time.time)

        val weekFilter3 =
                FilterItem(
                        SpanStringUtils.getString(R.string.evaluate_recent_three_week),
                        null,
                        endDate
                )
        calendar.time = today
        calendar.add(Calendar.DATE, -20)
        weekFilter3.startDate = formatUtcIso(calendar.time.time)

        val monthFilter =
                FilterItem(
                        SpanStringUtils.getString(R.string.evaluate_recent_one_month),
                        null,
                        endDate
                )
        calendar.time = today
        // A month step keeps the day of the month where it can; from the 31st into a shorter
        // month, Calendar clamps to that month's last day.
        calendar.add(Calendar.MONTH, -1)
        monthFilter.startDate = formatUtcIso(calendar.time.time)

        return listOf(weekFilter, weekFilter2, weekFilter3, monthFilter)
    }
}
