/*
 * Turns the Long timestamp held in a NodeBo's parent bean into display text and date checks, and
 * compares calendar-widget days with the current time from TimeUtils.getNowDate(). Each node-based
 * method reads nodeBo?.parent?.bean and acts only when it is a Long. It passes that value through
 * formatUtcIso, then reformats or parses the result with a pattern. A missing or non-Long bean
 * yields empty text or false. The last three members forward to functions of the same names in
 * app.util.
 */
package app.util

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.TimeZone

object DateUtils {

/**
 * Gives the day of month of the parent timestamp as a span, by reformatting the formatUtcIso
 * output from the ISO pattern to "dd". A null reformat result appends empty text.
 */
fun formatDay(bo: MissionDetailBo?, nodeBo: NodeBo<*>?): SpannableStringBuilder {

    val any = nodeBo?.parent?.bean

    val builder = SpanUtils()

    if (any is Long) {
        val isoTime = formatUtcIso(any)
        val reformatDate = reformatDate(isoTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "dd")

        builder.append(reformatDate ?: "")
    }

    return builder.create()
}

/**
 * Same path as formatDay, with the output pattern "MM", so it yields the two-digit month.
 */
fun formatMonth(bo: MissionDetailBo?, nodeBo: NodeBo<*>?): SpannableStringBuilder {
    val any = nodeBo?.parent?.bean
    val builder = SpanUtils()
    if (any is Long) {
        val isoTime = formatUtcIso(any)
        val reformatDate = reformatDate(isoTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM")
        builder.append(reformatDate ?: "")
    }
    return builder.create()
}

/**
 * The timestamp is converted to "yyyy-MM-dd HH:mm:ss", which matches the default pattern
 * TimeUtils.getFriendlyTimeSpanByNow parses, and is then rendered as relative text.
 */
fun formatDateTime(
    bo: MissionDetailBo?, nodeBo: NodeBo<*>?
): SpannableStringBuilder? {
    val builder = SpanUtils()
    val any = nodeBo?.parent?.bean
    if (any is Long) {
        val isoTime = formatUtcIso(any)
        val timezoneString = convertDateFormat(isoTime, "yyyy-MM-dd HH:mm:ss")
        builder.append(TimeUtils.getFriendlyTimeSpanByNow(timezoneString))
    }
    return builder.create()
}

/**
 * 校验是否是过去的时间
 */
fun isPastOrToday(day: com.haibin.calendarview.Calendar?): Boolean {
    val year = day?.year ?: 0
    val month = day?.month ?: 0
    val dayOfMonth = day?.day ?: 0

    //过去或者今天的时间对象
    val pastCalendar = Calendar.getInstance()
    // clear() zeroes the time fields so the calendar sits at midnight of the chosen day; without
    // it the current time of day would carry over and today could compare as future.
    pastCalendar.clear()
    // Calendar months are zero-based, so widget month 3 becomes index 2.
    pastCalendar.set(year, (month - 1), dayOfMonth)


    val currentCalendar = Calendar.getInstance()
    // Now is compared with midnight of the day, so any moment today and every earlier day give
    // true, and a later day gives false.
    currentCalendar.time = TimeUtils.getNowDate()

    //以上为手机当前时间

    //结束时间在开始时间的后面---表示过去的时间
    return !currentCalendar.before(pastCalendar)
}

fun isPast(nodeBo: NodeBo<*>?): Boolean {
    val any = nodeBo?.parent?.bean
    if (any is Long) {
        val isoTime = formatUtcIso(any)
        // The timestamp is rendered and parsed back with the same ISO pattern to obtain a Date for
        // the Calendar comparison below.
        val timezoneString = convertDateFormat(isoTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        val time = parseTime(timezoneString, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        val calt = Calendar.getInstance()
        calt.time = time
        val calc = Calendar.getInstance()
        calc.time = TimeUtils.getNowDate()
        // True once the parent timestamp is at or before the current time from TimeUtils.getNowDate(). A non-Long
        // bean returns false.
        return (!(calc.before(calt)))

    }
    return false
}

/**判断时间是否合法*/
fun isTimeValid(bo: MissionDetailBo?, nodeBo: NodeBo<*>?): Boolean {
    val any = nodeBo?.parent?.bean
    if (any is Long) {
        // Valid here means the parent timestamp falls on the current day. The string is built in
        // TimeUtils' default pattern and checked with TimeUtils.isToday.
        val isoTime = formatUtcIso(any)
        val timezoneString = convertDateFormat(isoTime, "yyyy-MM-dd HH:mm:ss")
        return TimeUtils.isToday(timezoneString)
    }
    return false
}

/**
 * 判断是否是今天
 */
fun isToday(day: com.haibin.calendarview.Calendar?): Boolean {
    val pattern = "yyyy-MM-dd"
    // If no formatter is returned, the day counts as not today.
    val sdf = TimeUtils.getSafeDateFormat(pattern) ?: return false
    sdf.applyPattern(pattern)
    // Parts are joined without zero padding; unpadded values such as month 3 still parse with the
    // yyyy-MM-dd pattern.
    val date = sdf.parse("" + day?.year + "-" + day?.month + "-" + day?.day)
    sdf.applyPattern("yyyy-MM-dd")
    sdf.timeZone = TimeZone.getDefault()
    //两个时间
    val cal: Calendar = Calendar.getInstance()
    cal.time = date
    val selectedDay: Int = cal.get(Calendar.DAY_OF_MONTH)
    // Both sides add 1 to the zero-based month, so only the equality of year, month and day
    // decides the result.
    val selectedMonth: Int = cal.get(Calendar.MONTH) + 1
    val selectedYear: Int = cal.get(Calendar.YEAR)
    val cal2: Calendar = Calendar.getInstance()
    cal2.time = TimeUtils.getNowDate()
    val currYear: Int = cal2.get(Calendar.YEAR)
    val currentMonth: Int = cal2.get(Calendar.MONTH) + 1
    val currDay: Int = cal2.get(Calendar.DAY_OF_MONTH)
    return (currYear == selectedYear) && (currentMonth == selectedMonth) && (currDay == selectedDay)
}

// Year-first, format-string and weekday forms for callers that reach them through DateUtils.
fun formatDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, millisecond: Int): String? = year.formatDateTime(month, day, hour, minute, second, millisecond)
fun parseDateWithFormat(time: String?, sourceFormat: String): java.util.Date? = app.util.parseDateWithFormat(time, sourceFormat)
fun getWeekdayName(day: Int?): String = day.getWeekdayName()
}
