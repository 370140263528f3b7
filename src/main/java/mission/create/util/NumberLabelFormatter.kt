/*
 * Turns mission scheduling values into display labels. The companion object, also reachable as
 * NumberLabelFormatter.helper, clamps parsed start times to now, formats minute durations,
 * summarizes a weekday repeat cycle, adds minutes to get an end time, and builds a DateLabel of
 * time, year and date parts. formatDateLabel depends on the isSameYear, isSameDay, isTomorrow and
 * isDayAfterTomorrow checks, which compare Calendar fields in the default time zone. Every method
 * is stateless and makes its own Calendar, so calls need no order.
 */
package mission.create.util

import app.util.formatDate
import app.util.parseTime
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.NumberUtils
import com.welranex.cognition.business_mission.R as BusinessR
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class NumberLabelFormatter {

    companion object TimeHelper {
        /** Kotlin 调用处以 NumberLabelFormatter.helper 访问 */
        val helper: TimeHelper get() = this

        /**
         * 给出一个时间点, 筛选出最适合它的时间值
         * 按规则, 时间不应该小于当前时间
         * 如果一个时间点低于当前时间, 则返回当前时间
         */
        fun parseDate(timeLabel: String): Date {
            var def = Date()
            // A label that parseTime cannot read yields the current moment.
            val parsedTime = parseTime(timeLabel, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: return def
            // Past times are clamped to now; a time exactly equal to now goes on.
            if (parsedTime < def) return def
            val dateCal = Calendar.getInstance().run {
                time = def
                this
            }

            // The current hour and minute are captured before dateCal is moved to the parsed time.
            val defTime = Pair(
                dateCal.get(Calendar.HOUR_OF_DAY),
                dateCal.get(Calendar.MINUTE)
            )

            dateCal.time = parsedTime

            val parseTime = Pair(
                dateCal.get(Calendar.HOUR_OF_DAY),
                dateCal.get(Calendar.MINUTE)
            )

            //时间为 0:0 时, 使用当前的时分
            if (0 == parseTime.first && 0 == parseTime.second) {
                // Example: a future day at 00:00 while it is 14:30 now becomes that day at 14:30;
                // seconds and milliseconds stay as parsed.
                dateCal.set(Calendar.HOUR_OF_DAY, defTime.first)
                dateCal.set(Calendar.MINUTE, defTime.second)
            }
            def = dateCal.time
            return def
        }

        fun formatDuration(minute: Int): String {
            // The product is Int arithmetic, so above 35791 minutes it wraps, usually negative,
            // and then hits the zero branch.
            val minuteInMs = minute * 60 * 1000
            return when {
                // Zero or negative minutes show the minute string with 0.
                0 >= minuteInMs -> SpanStringUtils.getFormattedString(
                    R.string.common_str_minute_2,
                    0
                )

                // Since minute is an Int, minuteInMs is either at most 0 or at least 60000, so
                // only exactly one minute reaches this branch.
                60_000 >= minuteInMs -> SpanStringUtils.getFormattedString(
                    R.string.common_str_minute_2,
                    1
                )

                //一小时之内
                60_000 <= minuteInMs && 3600_000 > minuteInMs -> {
                    SpanStringUtils.getFormattedString(R.string.common_str_minute_2, minute)
                }


                //一小时及其以上
                else -> {

                    //小数形式
                    val hourWithFloat = minuteInMs / 3600_000f

                    //整数形式
                    val hourWithInt = minuteInMs / 3600_000
                    // Example: 90 minutes gives 1.5 as float and 1 as Int, which differ, so one
                    // decimal is shown; 120 minutes gives 2.0 and 2, which compare equal, so "2"
                    // is shown.
                    val float2Int = hourWithFloat.compareTo(hourWithInt) == 0


                    val hourDesc =
                        "${if (float2Int) hourWithInt else NumberUtils.format(hourWithFloat, 1)}${SpanStringUtils.getString(
                            R.string.common_str_hour
                        )}"
                    hourDesc
                }
            }
        }

        fun formatCycle(repeatCycle: ArrayList<ConstantItemBean?>?): String {
            repeatCycle ?: return SpanStringUtils.getString(BusinessR.string.mission_create_not_cycle)
            if (repeatCycle.isEmpty()) return SpanStringUtils.getString(BusinessR.string.mission_create_not_cycle)
            // A lone task_once item means once only; the !! throws if that sole entry is null.
            if (1 == repeatCycle?.size && "task_once" == repeatCycle[0]!!.confKey) return SpanStringUtils.getString(
                BusinessR.string.mission_create_only_once
            )
            val repeatCycleList = mutableListOf<String>()
            // Null items are skipped and 周 is stripped, leaving the bare day character to match
            // against defList.
            repeatCycle.forEach { item -> item?.let { repeatCycleList.add(it.confValue.replace("周", "")) } }

            //存在1-7七天的情况就返回每天
            val defList = ArrayDeque(listOf("一", "二", "三", "四", "五", "六", "日"))

            //如果是每天
            if (defList.size == repeatCycleList.size) return SpanStringUtils.getString(BusinessR.string.mission_create_cycle_everyday)

            //移除已选择的天
            repeatCycleList.forEach { repeatDay -> defList.remove(repeatDay) }

            //剩余两天且第一天为周六, 返回工作日
            return if (2 == defList.size && "六" == defList.peekFirst()) {
                SpanStringUtils.getString(BusinessR.string.mission_create_cycle_work_day)

                //周一到周五
            } else if (5 == defList.size && !defList.contains("六") && !defList.contains("日")
            ) {
                SpanStringUtils.getString(BusinessR.string.mission_create_cycle_week)

                //其他情况
            } else {
                // Otherwise the stripped values are joined with 、 in their given order, so 一 and 三
                // become 一、三.
                SpanStringUtils.getFormattedString(
                    BusinessR.string.mission_create_cycle_week_count,
                    repeatCycleList.joinToString("、")
                )
            }

        }

        /**
         * 给指定时间增加指定的分钟数, 用来获得开始时间对应的结束时间
         */
        fun addMinutes(date: Date?, minute: Int): Date? {
            date ?: return null
            val calendar = Calendar.getInstance()
            // minute * 60 * 1000 is computed as Int before it is added to the Long time, so the
            // same 35791-minute limit applies.
            calendar.timeInMillis = date.time + minute * 60 * 1000
            return calendar.time
        }

        fun formatDateLabel(
            current: Date?,
            next: Date?
        ): DateLabel? {
            next ?: return null
            // A null current date means comparisons are made against now.
            val currentDate = current ?: Date()
            var year = formatDate(next, "yyyy年") ?: ""
            // The replace only has an effect when the locale's weekday names contain 星期.
            var date = formatDate(next, "MM月dd日 EEEE")?.replace("星期", "周") ?: ""
            var time = formatDate(next, "HH:mm") ?: ""

            //是否是同一年
            if (isSameYear(currentDate, next)) {

                //今天
                if (isSameDay(currentDate, next)) {

                    // For today, tomorrow and the day after, the relative word replaces the year,
                    // and date keeps month, day and weekday.
                    year = SpanStringUtils.getString(R.string.common_str_today)

                    //明天
                } else if (isTomorrow(currentDate, next)) {
                    year = SpanStringUtils.getString(R.string.common_str_tomorrow)

                    //明天之后
                } else if (isDayAfterTomorrow(currentDate, next)) {
                    year = SpanStringUtils.getString(R.string.common_str_after_tommorrow)

                    //其他情况
                } else {
                    // Later dates in the same year move month and day into the year slot and leave
                    // only the weekday in date.
                    formatDate(next, "MM月dd日")?.let { year = it }
                    formatDate(next, "EEEE")?.let { date = it.replace("星期", "周") }
                }
                return DateLabel(time = time, year = year, date = date)
            } else {
                return DateLabel(time = time, year = year, date = date)
            }
        }

        fun isSameYear(dateA: Date?, dateB: Date?): Boolean {

            //一个为空不相等
            dateA ?: return false
            // Time of day is ignored; only the year fields are compared.
            dateB ?: return false

            //年必须相同
            val calA = Calendar.getInstance()
            calA?.time = dateA
            val yearA = calA?.get(Calendar.YEAR)


            val calB = Calendar.getInstance()
            calB?.time = dateB
            val yearB = calB?.get(Calendar.YEAR)

            return yearA == yearB
        }

        fun isSameDay(dateA: Date?, dateB: Date?): Boolean {

            //一个为空不相等
            dateA ?: return false
            dateB ?: return false

            //年月日必须相同
            val calA = Calendar.getInstance()
            calA?.time = dateA
            val yearA = calA?.get(Calendar.YEAR)
            val monthA = calA?.get(Calendar.MONTH)
            val dayA = calA?.get(Calendar.DAY_OF_MONTH)

            val calB = Calendar.getInstance()
            calB?.time = dateB
            val yearB = calB?.get(Calendar.YEAR)
            val monthB = calB?.get(Calendar.MONTH)
            val dayB = calB?.get(Calendar.DAY_OF_MONTH)

            return yearA == yearB && monthA == monthB && dayA == dayB
        }

        fun isTomorrow(current: Date?, next: Date?): Boolean {
            //一个为空不相等
            current ?: return false
            next ?: return false

            //年月相同，日+1
            val calA = Calendar.getInstance()
            calA?.time = current
            val yearA = calA?.get(Calendar.YEAR)
            val monthA = calA?.get(Calendar.MONTH)
            val dayA = calA?.get(Calendar.DAY_OF_MONTH)

            val calB = Calendar.getInstance()
            calB?.time = next
            val yearB = calB?.get(Calendar.YEAR)
            val monthB = calB?.get(Calendar.MONTH)
            val dayB = calB?.get(Calendar.DAY_OF_MONTH)

            // Day arithmetic runs only within the same year and month, so 31 January to 1 February
            // gives false and formatDateLabel uses the month-day label.
            return if (yearA == yearB && monthA == monthB) {
                dayA!! + 1 == dayB
            } else {
                false
            }
        }

        fun isDayAfterTomorrow(current: Date?, next: Date?): Boolean {
            //一个为空不相等
            current ?: return false
            next ?: return false

            //年月相同，日+2
            val calA = Calendar.getInstance()
            calA?.time = current
            val yearA = calA?.get(Calendar.YEAR)
            val monthA = calA?.get(Calendar.MONTH)
            val dayA = calA?.get(Calendar.DAY_OF_MONTH)

            val calB = Calendar.getInstance()
            calB?.time = next
            val yearB = calB?.get(Calendar.YEAR)
            val monthB = calB?.get(Calendar.MONTH)
            val dayB = calB?.get(Calendar.DAY_OF_MONTH)

            // The same month rule applies: 30 March to 1 April gives false.
            return if (yearA == yearB && monthA == monthB) {
                dayA!! + 2 == dayB
            } else {
                false
            }
        }

    }
}
