/*
 * Holds the state of a plan calendar screen as LiveData: the date and year-month titles, the days
 * to mark, the current request range and the selected date. Ranges for a day or a month are built
 * from a Calendar, running from 00:00:00.000 to 23:59:59.999. requestTaskDates sends a range to
 * the repository and turns the returned date strings into marked Calendar items on calendarDates.
 * refreshRequest sets the current request again so its observers reload; a Marker event on the
 * event bus triggers it. On destroy the shared PlanCalendar2Dbo empty-schedule cache is cleared.
 */
package com.welranex.cognition.business_mission.plancalendar2

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import app.model.bean.Marker
import app.util.DateUtils
import app.wish.text.span.SpanStringUtils
import app.http.callback.ResponseCallback
import app.mission.network.MissionRepository
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.dbo.PlanCalendar2Dbo
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class PlanCalendar2ViewModel : BaseViewModel<MissionRepository>() {
    var dateTitle: MutableLiveData<String>? = MutableLiveData("")
    var yearMonthTitle: MutableLiveData<String>? = MutableLiveData("")
    /**
     * Replaced as a whole on each applyTaskDates call, never edited in place.
     */
    var calendarDates = MutableLiveData<LinkedList<Calendar>>()
    /**
     * refreshRequest sets this to the object it already holds, so observers are told to reload
     * even though the range is the same.
     */
    var requestBo = MutableLiveData<PlanCalendarRequestBo>()
    var selectedDate = MutableLiveData<SelectedDate>()

    /**
     * A null calendar throws here. The range covers one whole day: for day 5, it runs from day 5
     * at 00:00:00.000 to day 5 at 23:59:59.999.
     */
    fun buildDayRequest(calendar: Calendar?): PlanCalendarRequestBo {
        val y = calendar!!.getYear()
        val m = calendar.getMonth()
        val d = calendar.getDay()

        val start = DateUtils.formatDateTime(y, m, d, 0, 0, 0, 0)
        val end = DateUtils.formatDateTime(y, m, d, 23, 59, 59, 999)

        return PlanCalendarRequestBo().apply {
            startDate = start
            endDate = end
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // PlanCalendar2Dbo is reached through getInstance, so its empty-schedule list would
        // otherwise stay filled after this view model is gone.
        clearEmptyScheduleCache()
    }

    fun clearEmptyScheduleCache() {
        PlanCalendar2Dbo.getInstance().clearEmptyScheduleCacheList()
    }

    fun applyTaskDates(taskDates: List<String>?) {
        val linkedList: LinkedList<Calendar> = LinkedList()

        // A null list still publishes an empty LinkedList, which clears the earlier markers. map
        // is used only for its side effect, and its result is dropped.
        taskDates?.map {
            val date = it
            val marker = DateUtils.parseDateWithFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            val calendar = java.util.Calendar.getInstance()
            calendar.time = marker
            linkedList.add(
                createCalendarItem(
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH),
                    androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ff1db2ec),
                    ""
                )
            )
        }

        this.calendarDates.setValue(linkedList)
    }

    fun requestTaskDates(planCalendarRequestBo: PlanCalendarRequestBo) {
        model.getPlanCalendarDateMarks(planCalendarRequestBo, object : ResponseCallback<DateMarkResultBo> {
            override fun onSuccess(rc: ResponseData<DateMarkResultBo>?) {
                applyTaskDates(rc?.result?.taskDates)
            }

            // Errors are ignored, so calendarDates keeps whatever markers it had before.
            override fun onError(e: Throwable?) {

            }
        })
    }

    /**
     * Throws on a null calendar. The range runs from day 1 at 00:00:00.000 to day CalendarUtil.getMonthDaysCount(y, m) at
     * 23:59:59.999.
     */
    fun buildMonthRequest(calendar: Calendar?): PlanCalendarRequestBo {
        val y = calendar!!.getYear()
        val m = calendar.getMonth()

        val start = DateUtils.formatDateTime(y, m, 1, 0, 0, 0, 0)
        // The last day comes from CalendarUtil's day count for that year and month, so a 30-day
        // month ends on day 30 and a 31-day month on day 31.
        val end =
            DateUtils.formatDateTime(y, m, CalendarUtil.getMonthDaysCount(y, m), 23, 59, 59, 999)

        return PlanCalendarRequestBo().apply {
            startDate = start
            endDate = end
        }
    }

    /**
     * 日历项封装
     */
    fun createCalendarItem(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        scheme: String
    ): Calendar {
        return Calendar().apply {
            setYear(year)
            setMonth(month)
            setDay(day)
            setSchemeColor(color)
            setScheme(scheme)
        }
    }

    /**
     * 刷新请求
     */
    fun refreshRequest() {
        // Has an effect only when requestBo already holds a value; otherwise it sets null again.
        updateRequest(requestBo.getValue())
    }

    /**
     * 更新请求
     */
    fun updateRequest(query: PlanCalendarRequestBo?) {
        requestBo.setValue(query)
    }

    /**
     * 更新Title
     */
    fun updateDateTitle(selected: Calendar?, day: Int?, month: Int?, year: Int?) {
        // A null selection becomes 0 for its year, month and day, so the neighbour checks below
        // can only match a reference date that is also made of zeros.
        val selectedDateYear = selected?.getYear() ?: 0
        val selectedDateMonth = selected?.getMonth() ?: 0
        val selectedDateDay = selected?.getDay() ?: 0

        val strToday = SpanStringUtils.getString3(R.string.common_str_today) + " · "
        val strYesterday = SpanStringUtils.getString3(R.string.common_str_yesterday) + " · "
        val strTomorrow = SpanStringUtils.getString3(R.string.common_str_tomorrow) + " · "

        // "Today" wins over every other label, whatever day, month and year are passed in.
        var start = if (DateUtils.isToday(selected)) {// 今天
            strToday
        } else if (selectedDateYear == year && selectedDateMonth == month && selectedDateDay - 1 == day) {
            strTomorrow
        } else if (selectedDateYear == year && selectedDateMonth == month && selectedDateDay + 1 == day) {
            strYesterday
        } else if (selectedDateYear - 1 == year && month == 12 && day == 31 && selectedDateMonth == 1 && selectedDateDay == 1) {
            strTomorrow
        } else {
            ""
        }

        val span1 = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_month),
            null,
            selectedDateMonth.toString()
        )
        val span2 = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_day),
            null,
            selectedDateDay.toString()
        )

        val end = "${DateUtils.getWeekdayName(selected?.getWeek())}"

        // The title is prefix, month span, day span, a space, then the weekday name. toString()
        // turns it into plain text, so span styling does not reach the LiveData.
        dateTitle?.setValue(
            SpanUtils().append(start).append(span1.create()).append(span2.create()).append(" ").append(end).create().toString()
        )
    }

    /**
     * 更新Title
     */
    fun updateYearMonthTitle(selected: Calendar?) {
        val span1 = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_year),
            null,
            selected?.getYear()?.toString() ?: ""
        )
        val span2 = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_month),
            null,
            selected?.getMonth()?.toString() ?: ""
        )

        // Year comes before month. With a null selection, both numbers become empty text.
        yearMonthTitle?.setValue(
            span1?.append(span2.create())?.create()?.toString()
        )
    }

    override fun isUseEventBus() = true

    /**
     * Any Marker event on the bus reloads with the current request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Marker) {
        refreshRequest()
    }

    /**
     * 选中的日期
     *
     * @param isClick 是否点击
     */
    data class SelectedDate(
        var calendar: Calendar?,
        var isClick: Boolean?
    )

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }
}
