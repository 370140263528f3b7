/*
 * Backs the plan-calendar page with LiveData for day marks, the selected day's label, its request
 * range and the task node list. Selecting a day updates the label, fills the day's
 * 00:00:00.000–23:59:59.999 range into the existing dateRangeRequest object and republishes it.
 * loadDateMarks feeds buildDateMarks and then dateMarkList; loadMissionList converts tasks into
 * missionNodes and sets isDataLoaded. Deletes and the Marker and Noop bus events all call
 * refreshAll, which republishes currentRequest and dateRangeRequest unchanged so that their
 * observers load again.
 */
package com.welranex.cognition.business_mission.plancalendar

import androidx.core.content.ContextCompat
import app.base.AppInit
import app.http.callback.ResponseCallback
import app.log.AppLog
import app.mission.network.MissionRepository
import app.model.bean.Marker
import app.model.bean.Noop
import app.util.formatDateTime
import app.util.getWeekdayName
import app.util.parseDateWithFormat
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.haibin.calendarview.Calendar as CalendarDay
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.LinkedList

/**
 * PlanCalendarViewModel
 *
 * 计划日历页面的视图模型：
 * - 加载有任务的日期并构建日历标记；
 * - 驱动 [missionNodes] 列表数据；
 * - 构建选中日期的文案与请求区间。
 */
class PlanCalendarViewModel : BaseViewModel<MissionRepository>() {

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @JvmField
    var isFirstLoad = MutableLiveData<Boolean?>(true)

    @JvmField
    var dateTitle = MutableLiveData<String?>("")

    /** * 输出的列表节点数据 */
    @JvmField
    var missionNodes: MutableLiveData<LinkedList<NodeBo<Any>>?>? = MutableLiveData()

    /** * 列表项目的位置 */
    @JvmField
    var selectedPosition = MutableLiveData<Int?>()

    @JvmField
    var dateMarksLoading = MutableLiveData<Boolean?>()

    @JvmField
    var hasEvents = MutableLiveData<Boolean?>()

    @JvmField
    var isDataLoaded: MutableLiveData<Boolean?>? = MutableLiveData(false)

    /** * 日历上的日期标记列表 */
    @JvmField
    var dateMarkList = MutableLiveData<LinkedList<CalendarDay>?>()

    /**
     * Never rebuilt here; refreshCurrentRequest only sets it to its own value again to wake
     * observers.
     */
    @JvmField
    var currentRequest = MutableLiveData<PlanCalendarRequestBo?>(PlanCalendarRequestBo())

    /** * 选中日期的请求时间区间 */
    @JvmField
    var dateRangeRequest = MutableLiveData<PlanCalendarRequestBo?>(PlanCalendarRequestBo())

    /**
     * 选中日期的日期文案。
     */
    @JvmField
    var dateLabel: MutableLiveData<String?>? = MutableLiveData("")

    /** The calendar's mode as the filter shows it (month or week), and whether week mode is on. */
    var viewModeLabel = MutableLiveData<String?>()

    var filterChecked = MutableLiveData<Boolean?>()

    @JvmField
    var errorMessage = MutableLiveData<String?>()

    /**
     * 根据选中的日期生成当天的开始时间和结束时间，写入日期请求。
     */
    fun buildDateRange(day: CalendarDay?): PlanCalendarRequestBo? {
        // day must not be null, because each !! throws NullPointerException before anything is
        // written.
        val startDate =
                formatDateTime(
                        year = day?.getYear()!!,
                        month = day?.getMonth()!!,
                        day = day?.getDay()!!,
                        hour = 0,
                        minute = 0,
                        second = 0,
                        millisecond = 0
                )

        val endDate =
                formatDateTime(
                        year = day?.getYear()!!,
                        month = day?.getMonth()!!,
                        day = day?.getDay()!!,
                        hour = 23,
                        minute = 59,
                        second = 59,
                        millisecond = 999
                )
        // Writes into the object already held by dateRangeRequest, without notifying; if that
        // value is null, nothing is set and null is returned.
        val request = dateRangeRequest.getValue()
        request?.startDate = startDate
        request?.endDate = endDate
        return request
    }

    /**
     * 选中具体日期时的逻辑处理:
     * 1.更新日期文案; 2.生成该日的请求区间并发布.
     */
    fun selectDate(
            day: CalendarDay?,
            isScroll: Boolean,
            selectedDay: Int,
            selectedMonth: Int,
            selectedYear: Int
    ) {
        // The label is updated first, then the range is built and published.
        updateDateLabel(day, selectedDay, selectedMonth, selectedYear)
        val preparedRequest = buildDateRange(day)
        setDateRangeRequest(preparedRequest)
    }

    /**
     * 根据具体的 "taskDates" 列表，构建所有日期的日历标记
     */
    fun buildDateMarks(dateList: List<String>?) {
        val dateMarks = LinkedList<CalendarDay>()
        // map is used only for its side effect; a null list publishes an empty mark list, which
        // clears all marks.
        dateList?.map {
            // Each string is parsed with a zone offset and read back through a local Calendar, so
            // the marked day is the local date.
            val date = parseDateWithFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            val calendar =
                    Calendar.getInstance().also { matchCalendar -> matchCalendar.time = date }
            // Calendar.MONTH is zero-based, so adding 1 gives 1–12: March is read as 2 and passed
            // as 3.
            dateMarks.add(
                    createDay(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DATE),
                            ContextCompat.getColor(Utils.getApp(), R.color.color_ff1db2ec),
                            ""
                    )
            )
        }
        dateMarkList.setValue(dateMarks)
    }

    /**
     * 删除计划任务，完成后刷新请求
     */
    fun deleteMission(missionDeleteBo: MissionDeleteBo, callBack: ResponseCallback<Any>?) {
        AppLog.log("delMission:" + AppInit.gson.toJson(missionDeleteBo))
        loadingDialog.postValue(true)
        model?.deleteMission(
                missionDeleteBo,
                object : ResponseCallback<Any> {
                    // Both outcomes pass the result on to the caller's callback and then call
                    // refreshAll, so the requests are republished after any delete attempt.
                    override fun onSuccess(data: ResponseData<Any>?) {
                        success.postValue(true)
                        toast.postValue(SpanStringUtils.getString(R.string.common_str_op_success).toString())
                        callBack?.onSuccess(data)
                        refreshAll()
                    }

                    override fun onError(e: Throwable?) {
                        success.postValue(true)
                        toast.postValue(e?.message)
                        callBack?.onError(e)
                        refreshAll()
                    }
                }
        )
    }

    /**
     * 加载有任务的日期数据，用于日历上的任务标记
     */
    fun loadDateMarks(planCalendarRequestBo: PlanCalendarRequestBo) {
        model.getPlanCalendarDateMarks(
                planCalendarRequestBo,
                object : ResponseCallback<DateMarkResultBo> {
                    override fun onSuccess(data: ResponseData<DateMarkResultBo>?) {
                        buildDateMarks(data?.result?.taskDates)
                    }

                    // Failures are ignored, so the existing marks stay as they are.
                    override fun onError(e: Throwable?) {
                    }
                }
        )
    }

    /**
     * 加载对应时间内的计划任务列表
     */
    fun loadMissionList(planCalendarRequestBo: PlanCalendarRequestBo) {
        model.getPlanCalendarMissionList(
                planCalendarRequestBo,
                object : ResponseCallback<MissionListResultBo> {
                    override fun onSuccess(data: ResponseData<MissionListResultBo>?) {
                        // The whole node list is replaced on each success, and only then is
                        // isDataLoaded set to true.
                        val ds =
                                MissionListDbo.getInstance()
                                        .convertMissionNodeList(data?.result?.taskList)
                        missionNodes?.setValue(ds)
                        isDataLoaded?.setValue(true)
                    }

                    override fun onError(e: Throwable?) {
                    }
                }
        )
    }

    /**
     * Builds one calendar mark in the given color; month is 1–12, as passed by buildDateMarks.
     */
    fun createDay(year: Int, month: Int, day: Int, color: Int, schemeTxt: String): CalendarDay {
        val createItem = CalendarDay()
        createItem.setYear(year)
        createItem.setMonth(month)
        createItem.setDay(day)
        createItem.setSchemeColor(color)
        createItem.setScheme(schemeTxt)
        return createItem
    }

    /**
     * 发布列表项的位置
     */
    fun selectPosition(position: Int) {
        selectedPosition.setValue(position)
    }

    /**
     * 重新发布两个请求以刷新数据 <br></br>
     * 在删除任务后以及收到事件时使用. <br></br>
     */
    fun refreshAll() {
        refreshCurrentRequest()
        refreshDateRequest()
    }

    /**
     * 重新发布当前请求以触发刷新. <br></br>
     */
    fun refreshCurrentRequest() {
        // LiveData.setValue notifies active observers even when the value is the same object,
        // which is what triggers the reload here.
        currentRequest.setValue(currentRequest.getValue())
    }

    /**
     * 重新发布选中日期的请求
     */
    fun refreshDateRequest() {
        setDateRangeRequest(dateRangeRequest.getValue())
    }

    /**
     * 从列表中移除节点，并发布该位置.
     */
    fun removeMissionNode(position: Int, nodeBo: NodeBo<Any>) {
        // The node is removed from the list in place, with no new post of missionNodes; the
        // position is published instead so observers can update just that row.
        missionNodes?.getValue()?.remove(nodeBo)
        selectPosition(position)
    }

    /**
     * buildDateRange hands back the same object, so this publish depends on setValue notifying
     * even for an unchanged reference.
     */
    fun setDateRangeRequest(planRequest: PlanCalendarRequestBo?) {
        dateRangeRequest.setValue(planRequest)
    }

    fun updateDateLabel(
            day: CalendarDay?,
            selectedDay: Int,
            selectedMonth: Int,
            selectedYear: Int
    ) {

        // A null day gives zeros, and the label then reads 0月0日.
        val selectYear: Int = day?.getYear() ?: 0
        val selectMonth: Int = day?.getMonth() ?: 0
        val selectDay: Int = day?.getDay() ?: 0

        val labelToday = "今天" + " · "
        val labelYesterday = "昨天" + " · "
        val labelTomorrow = "明天" + " · "

        var labelStatus = labelToday

        // The year, month and day from day are compared with the reference date passed in. Within
        // the same month, day 15 against reference day 14 gives the tomorrow prefix, and day 13
        // gives the yesterday prefix.
        if (day != null && day.isCurrentDay()) {
            labelStatus = labelToday
        } else if (selectYear == selectedYear && selectMonth == selectedMonth) {
            if (selectDay - 1 == selectedDay) {
                labelStatus = labelTomorrow
            } else if (selectDay + 1 == selectedDay) {
                labelStatus = labelYesterday
            } else {
                labelStatus = ""
            }
        } else if (selectYear - 1 == selectedYear && selectedMonth == 12 && selectedDay == 31 && selectMonth == 1 && selectDay == 1) {
            labelStatus = labelTomorrow
        } else {
            labelStatus = ""
        }
        // Produces prefix + M月D日 + a space + the weekday name, for example "明天 · 3月15日 " followed
        // by the weekday.
        val spanUtils =
                SpanUtils()
                        .append(labelStatus)
                        .append(selectMonth.toString())
                        .append("月")
                        .append(selectDay.toString())
                        .append("日")
                        .append(" ")
                        .append(getWeekdayName(day?.getWeek()).toString())
        // Only plain text is appended, so converting the span to a String loses nothing.
        dateLabel?.setValue(spanUtils.create().toString())
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the setValue calls inside refreshAll run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Marker) {
        refreshAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Noop) {
        refreshAll()
    }
}
