/*
 * Date helpers built on Calendar and TimeUtils.getSafeDateFormat: day comparison, joining a clock
 * time to another day, rounding up to the next half hour, parsing and reformatting strings, and
 * printing yyyy-MM-dd'T'HH:mm:ss.SSSZZ in UTC or the default zone. Most functions turn null input
 * or a thrown parse error into null or an empty string. Calendar fields are read and set in the
 * default time zone, so results follow the device setting.
 */
@file:JvmName("DateUtilsKt")

package app.util

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SpanUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 判断两个Date对象是否表示同一天(年、月、日相同)
 * 仅比较日期部分，忽略时分秒
 * @param date1 另一个Date对象
 * @return 如果两个日期是同一天返回true，否则返回false
 */
fun Date?.isSameDay(date1: Date?): Boolean {
    if (this == null)
        return false

    if (date1 == null) return false

    // Both dates are split in the default zone, so 23:30 and 00:10 on the next day differ on
    // DAY_OF_MONTH even though they are forty minutes apart.
    val calendar1 = Calendar.getInstance().apply { time = this@isSameDay }
    val year1 = calendar1[Calendar.YEAR]
    val month1 = calendar1[Calendar.MONTH]
    val day1 = calendar1[Calendar.DAY_OF_MONTH]

    val calendar2 = Calendar.getInstance().apply { time = date1 }
    val year2 = calendar2[Calendar.YEAR]
    val month2 = calendar2[Calendar.MONTH]
    val day2 = calendar2[Calendar.DAY_OF_MONTH]

    return year1 == year2 && month1 == month2 && day1 == day2
}


/**
 * 将时间转化为 yyyy-MM-dd'T'HH:mm:ss.SSSZZ 格式
 * @param date 时间
 */
fun formatIsoDate(date: Date): String? =
    TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply { applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ") }
        ?.format(date)


/**
 * 将 时间(HH:mm) 设置为 源对象
 */
fun String?.applyTimeOfDay(date: Date?): Date? {
    try {
        if (this == null || this.isEmpty()) return null

        // Only hour and minute are taken from the text, and text not matching HH:mm throws and
        // ends in null. For example, "08:45" gives the target day at 08:45.
        val source = TimeUtils.getSafeDateFormat("HH:mm")?.apply { applyPattern("HH:mm") }?.parse(this)
        val sourceCalendar = Calendar.getInstance().apply { time = source }
        val sourceHourOfDay = sourceCalendar[Calendar.HOUR_OF_DAY]
        val sourceMinute = sourceCalendar[Calendar.MINUTE]

        val targetCalendar = Calendar.getInstance().apply {
            // Without a date, the current moment gives the day. Seconds and milliseconds stay as
            // they were because only HOUR_OF_DAY and MINUTE are overwritten.
            time = date ?: Date()
            set(Calendar.HOUR_OF_DAY, sourceHourOfDay)
            set(Calendar.MINUTE, sourceMinute)
        }
        return targetCalendar.time
    } catch (e: Exception) {
        return null
    }
}


/**
 * 合并两个date，以接收者的时分为准，结合 other 的年月日重组两个date
 * @param other 提供年月日的date
 */
fun Date?.mergeTimeOfDay(other: Date?): Date? {
    if (this == null || other == null) return null

    // The receiver gives hour and minute and other gives everything else: a receiver at 09:15 and
    // other at 18:00:30 on another day give that other day at 09:15:30.
    val timeCalendar = Calendar.getInstance().apply { time = this@mergeTimeOfDay }
    val hourOfDay = timeCalendar[Calendar.HOUR_OF_DAY]
    val minute = timeCalendar[Calendar.MINUTE]

    val dateCalendar = Calendar.getInstance().apply {
        time = other
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
    }

    return dateCalendar.time
}


/**
 * 合并两个date，以接收者的时分为准，结合 other 的年月日重组两个date，并转为 UTC 的字符串
 * @param other 提供年月日的date
 */
fun Date?.formatMergedDateTime(other: Date?): String? {
    if (this == null || other == null) return null

    val timeCalendar = Calendar.getInstance().apply { time = this@formatMergedDateTime }
    val hourOfDay = timeCalendar[Calendar.HOUR_OF_DAY]
    val minute = timeCalendar[Calendar.MINUTE]

    val dateCalendar = Calendar.getInstance().apply {
        time = other
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
    }

    // The merged instant is then printed in UTC, so in a UTC+8 zone a merged 09:15 prints as 01:15
    // with offset +0000.
    return dateCalendar.time.time.formatUtcIso()
}


/**
 * 根据 0（周日）到 6（周六）的序号，返回对应中文星期名称。
 */
fun Int?.getWeekdayName(): String =
    when (this) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        // 0 is Sunday here, unlike Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday 7. Null
        // and every other value give an empty string.
        0 -> "周日"
        else -> ""
    }


/**
 * 解析时间，保留日期不变，将时间调整至下一个半点或整点
 * @return 调整时间后的时间
 */
fun String?.parseHalfHour(): Date? {
    try {
        if (this == null || this.isEmpty()) return null

        TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply { applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ") }
            ?.parse(this)
            ?.let {
                // The text must match yyyy-MM-dd'T'HH:mm:ss.SSSZZ. Its offset fixes the instant,
                // and hour and minute are then read in the default zone.
                val calendar = Calendar.getInstance().apply { time = it }
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]

                // Minutes 30..59 go to the next full hour and 0..29 to half past, so even an exact
                // mark moves on: 10:00 becomes 10:30 and 10:30 becomes 11:00. Seconds and
                // milliseconds are kept.
                if (minute >= 30) {
                    // At hour 23 this sets 24, which the lenient Calendar rolls into 00:00 of the
                    // following day.
                    calendar.set(Calendar.HOUR_OF_DAY, hour + 1)
                    calendar.set(Calendar.MINUTE, 0)
                } else {
                    calendar.set(Calendar.MINUTE, 30)
                }

                return calendar.time
            }
        return null
    } catch (e: Exception) {
        return null
    }
}


/**
 * 保留日期不变，将时间调整至下一个半点或整点
 * @return 调整时间后的时间
 */
fun Date?.roundUpToHalfHour(): Date? {
    if (this == null) return null
    try {
        // The formatter plays no part in the rounding; if TimeUtils.getSafeDateFormat gives null, the call still returns
        // null.
        val formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: return null
        formatter.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

        // Same rounding as parseHalfHour, applied to the Date directly in the default zone: 14:05
        // becomes 14:30 and 14:45 becomes 15:00.
        val calendar = Calendar.getInstance().apply { time = this@roundUpToHalfHour }
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        if (minute >= 30) {
            calendar.set(Calendar.HOUR_OF_DAY, hour + 1)
            calendar.set(Calendar.MINUTE, 0)
        } else {
            calendar.set(Calendar.MINUTE, 30)
        }

        return calendar.time
    } catch (e: Exception) {
        return null
    }
}


/**
 * 解析时间，并转换成标准的时间格式
 * @return 解析后时间
 */
fun parseDateWithFormat(time: String?, sourceFormat: String): Date? {
    if (TextUtils.isEmpty(time)) return null

    return try {
        val formatter = TimeUtils.getSafeDateFormat(sourceFormat) ?: return null

        // The text is first read as yyyy-MM-dd'T'HH:mm:ss.SSSZZ, rewritten in sourceFormat in the
        // default zone, then parsed back. So the input must be in that ISO pattern, and anything
        // finer than sourceFormat is dropped; with yyyy-MM-dd only the day survives.
        val timeNoColon = time.convertDateFormat(sourceFormat) ?: return null

        formatter.parse(timeNoColon)
    } catch (e: Exception) {
        null
    }
}


/**
 * 接收日期字符串和源格式字符串，以及目标格式字符串，返回按目标格式转化日期的字符串
 * 日期需要符合源格式
 * @receiver 日期字符串
 * @param sourceFormat 日期字符串所用格式
 * @param applyPattern 目标格式字符串
 * @return 返回转化为目标格式后的日期字符串
 */
fun String?.reformatDate(sourceFormat: String, applyPattern: String): String? {
    val spanUtils = SpanUtils()
    if (this == null) return null
    try {
        TimeUtils.getSafeDateFormat(sourceFormat)?.apply {
            // One formatter parses and prints in the default zone, so wall-clock fields carry over
            // unchanged; for example, "14:05" read as HH:mm and written as HH'h'mm gives "14h05".
            timeZone = TimeZone.getDefault()
            applyPattern(sourceFormat)
            // this@reformatDate is needed because inside apply the plain this is the formatter.
            val date = parse(this@reformatDate)
            applyPattern(applyPattern)
            spanUtils.append(format(date))
        }

        // Without a formatter nothing is appended, and the result is whatever spanUtils.create() gives
        // for empty content.
        return spanUtils.create()?.toString()
    } catch (e: Exception) {
        return null
    }
}


/**
 * 按指定格式解析时间
 * @return 解析后日期
 */
fun String?.parseTime(timePattern: String): Date? {
    try {
        // Null or empty text and an empty pattern return null. An invalid pattern or non-matching
        // text throws and is caught as null too.
        if (this.isNullOrEmpty() || timePattern.isEmpty()) return null

        val formatter = TimeUtils.getSafeDateFormat(timePattern)?.apply {
            applyPattern(timePattern)
        }

        val date = formatter?.parse(this)
        return date
    } catch (e: Exception) {
        return null
    }
}


/**
 * 以接收者为年，按月（从 1 开始，小于 1 时取十二月）、日、时、分、秒、毫秒组成时间，
 * 返回 UTC 时区的 yyyy-MM-dd'T'HH:mm:ss.SSSZZ 格式字符串
 */
fun Int.formatDateTime(month: Int, day: Int, hour: Int, minute: Int, second: Int, ms: Int): String? {
    // The instance starts at the current time, but every field down to the millisecond is
    // overwritten, so nothing of now remains.
    val calendar = Calendar.getInstance().apply {
        val monthIndex = month - 1
        this[Calendar.YEAR] = this@formatDateTime
        // Month 1..12 maps to Calendar's 0..11, and anything below 1 gives December of the same
        // year. Values above 12 reach the lenient Calendar, so 13 becomes January of the next
        // year.
        this[Calendar.MONTH] = if (monthIndex < 0) 11 else monthIndex
        this[Calendar.DAY_OF_MONTH] = day
        this[Calendar.HOUR_OF_DAY] = hour
        this[Calendar.MINUTE] = minute
        this[Calendar.SECOND] = second
        this[Calendar.MILLISECOND] = ms
    }

    // The fields are local but the millis are printed in UTC, so in a UTC+8 zone hour 8 prints as
    // 00 with offset +0000.
    return calendar.timeInMillis.formatUtcIso()
}


/**
 * 将 毫秒数 处理为 UTC时区 的 yyyy-MM-dd'T'HH:mm:ss.SSSZZ 格式
 */
fun Long?.formatUtcIso(): String? {
    if (this == null) {
        return null
    }

    val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    return TimeUtils.getSafeDateFormat(pattern)?.apply {
        applyPattern(pattern)
        // Forcing UTC makes the offset print as +0000 whatever the device zone. The receiver is
        // epoch millis, so 0 prints midnight at the epoch.
        timeZone = TimeZone.getTimeZone("UTC")
    }?.format(Date(this))
}


/**
 * 接收一个日期对象，返回按指定格式转化日期的字符串
 * @receiver 日期对象
 * @param pattern 目标格式字符串
 * @return 返回转化为目标格式后的日期字符串
 */
fun Date?.formatDate(pattern: String): String? {
    if (this == null) return null
    val formatter = TimeUtils.getSafeDateFormat(pattern)?.apply {
        applyPattern(pattern)
        timeZone = TimeZone.getDefault()
    }
    return formatter?.format(this)
}


/**
 * 将毫秒数按本地时区转换为指定格式的日期字符串
 * @param applyPattern 目标格式
 */
fun Long?.formatMillis(applyPattern: String): String {
    if (this == null) return ""

    val sourceFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    // The ISO pattern applied first is replaced before anything is formatted, so only applyPattern
    // and the default zone shape the output.
    val date = TimeUtils.getSafeDateFormat(sourceFormat)?.apply {
        applyPattern(sourceFormat)
    }?.run {
        val time = Date(this@formatMillis)
        applyPattern(applyPattern)
        timeZone = TimeZone.getDefault()
        val result = format(time)
        result
    }
    // A null receiver or a missing formatter gives an empty string rather than null.
    return date ?: ""
}


/**
 * 将 yyyy-MM-dd'T'HH:mm:ss.SSSZZ 格式的日期字符串转换为本地时区下目标格式的字符串
 * @receiver 日期字符串
 * @param applyPattern 目标格式字符串
 * @return 返回转化为目标格式后的日期字符串
 */
fun String?.convertDateFormat(applyPattern: String): String? {
    try {
        if (TextUtils.isEmpty(this)) return null

        val formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply {
            applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        }
        // The input must match yyyy-MM-dd'T'HH:mm:ss.SSSZZ. Its offset fixes the instant, which is
        // then written in the default zone, so 12:00 with +0000 prints as 20:00 in a UTC+8 zone.
        val date = formatter?.parse(this)

        formatter?.apply {
            applyPattern(applyPattern)
            timeZone = TimeZone.getDefault()
        }

        // A missing formatter gives null, and a parse failure throws and is caught as null.
        return formatter?.format(date)
    } catch (e: Exception) {
        return null
    }
}


/**
 * 将传入的 Date 与当前系统日期进行比较，计算出以周岁为单位的年龄。
 * 规则：如果当前月份小于生日月份，或者月份相等但当前日期小于生日日期，则年龄自动减一；
 * 否则年龄等于当前年份减去生日年份。
 * @return 计算出的年龄（整岁数）
 */
fun calculateAge(birthDay: Date): Int {
    val currentCalendar = Calendar.getInstance()
    val currentYear = currentCalendar[Calendar.YEAR]
    val currentMonth = currentCalendar[Calendar.MONTH]
    val currentDay = currentCalendar[Calendar.DAY_OF_MONTH]

    val birthCalendar = Calendar.getInstance().apply { time = birthDay }
    val birthYear = birthCalendar[Calendar.YEAR]
    val birthMonth = birthCalendar[Calendar.MONTH]
    val birthDayOfMonth = birthCalendar[Calendar.DAY_OF_MONTH]

    val age = currentYear - birthYear
    // The birthday counts on the day itself: for someone born on the 15th of a month, the age goes
    // up on the 15th of that month and is one less on the 14th. A birthDay in the future gives a
    // negative age.
    return if (currentMonth > birthMonth || (currentMonth == birthMonth && currentDay >= birthDayOfMonth)) {
        age
    } else {
        age - 1
    }
}


/**
 * 获取给定 Date 所在日期（年、月、日）的“当天 23:59:59”那一时刻的 Date 对象
 * 注意：此方法依赖于默认时区的设置
 * @return 包含该天最后时刻（23:59:59）的 Date 对象
 */
fun Date?.endOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this ?: Date()
    // Milliseconds are not set, so the result keeps the source's milliseconds within second 59. A
    // null receiver uses today.
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    return calendar.time
}


/**
 * 获取上个月第一天
 */
fun getLastMonthStart(): Date {
    val calendar = Calendar.getInstance().apply {
        time = TimeUtils.getNowDate()
        // set(year, month - 1, 1) on a lenient Calendar turns January's month -1 into December of
        // the previous year. The time of day stays as now.
        this[this[Calendar.YEAR], this[Calendar.MONTH] - 1] = 1
    }
    return calendar.time
}


/**
 * 获取当前月上个月格式为yyyy-MM的字符串
 * @return 返回格式：yyyy-MM
 */
fun getLastMonthString(): String? {
    return TimeUtils.date2String(getLastMonthStart(), "yyyy-MM")
}


/**
 * 加一个月
 */
fun Date?.addOneMonth(): Date {
    val calendar = Calendar.getInstance().apply {
        time = this@addOneMonth ?: Date()
        // Calendar.add clamps the day when the next month is shorter, so the 31st of a month
        // followed by a 30-day month becomes the 30th. A null receiver starts from now.
        add(Calendar.MONTH, 1)
    }

    return calendar.time
}


/**
 * 将给定的日期时间设置为所在天的起始时刻（即 00:00:00）
 * @return 修改为当天起始时刻后的 Date 对象
 */
fun Date?.startOfDay(): Date {
    // Milliseconds are not reset, so the result lies between 00:00:00.000 and 00:00:00.999. A null
    // receiver uses today.
    val calendar = Calendar.getInstance().apply {
        time = this@startOfDay ?: Date()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar.time
}


// Plain forms of the extensions above: most callers pass the receiver as the first argument.
@JvmName("isSameDayOf") fun isSameDay(date: Date?, date1: Date?): Boolean = date.isSameDay(date1)
@JvmName("mergeTimeOfDayOf") fun mergeTimeOfDay(planDate: Date?, time: Date?): Date? = planDate.mergeTimeOfDay(time)
/**
 * datePart supplies hour and minute, standalone supplies the day, and the result is printed in
 * UTC.
 */
@JvmName("formatMergedDateTimeOf") fun formatMergedDateTime(datePart: Date?, standalone: Date?): String? = datePart.formatMergedDateTime(standalone)
@JvmName("getWeekdayNameOf") fun getWeekdayName(day: Int?): String = day.getWeekdayName()
@JvmName("parseHalfHourOf") fun parseHalfHour(time: String?): Date? = time.parseHalfHour()
@JvmName("reformatDateOf") fun reformatDate(time: String?, sourceFormat: String, applyPattern: String): String? = time.reformatDate(sourceFormat, applyPattern)
@JvmName("parseTimeOf") fun parseTime(time: String?, timePattern: String): Date? = time.parseTime(timePattern)
@JvmName("formatDateTimeOf") fun formatDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, millisecond: Int): String? = year.formatDateTime(month, day, hour, minute, second, millisecond)
@JvmName("formatUtcIsoOf") fun formatUtcIso(millis: Long?): String? = millis.formatUtcIso()
@JvmName("formatDateOf") fun formatDate(date: Date?, pattern: String): String? = date.formatDate(pattern)
@JvmName("convertDateFormatOf") fun convertDateFormat(time: String?, applyPattern: String): String? = time.convertDateFormat(applyPattern)
@JvmName("endOfDayOf") fun endOfDay(date: Date?): Date = date.endOfDay()
@JvmName("addOneMonthOf") fun addOneMonth(date: Date?): Date = date.addOneMonth()
@JvmName("startOfDayOf") fun startOfDay(date: Date?): Date = date.startOfDay()
/**
 * Unlike the lines above, this adds an extension form of the top-level formatIsoDate, exposed to
 * Java as formatIsoDateOf.
 */
@JvmName("formatIsoDateOf") fun Date.formatIsoDate(): String? = formatIsoDate(this)
