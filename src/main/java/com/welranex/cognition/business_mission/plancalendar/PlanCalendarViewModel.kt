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
import com.haibin.calendarview.Calendar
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
    var isFirstLoad = o<Boolean?>(true)

    @JvmField
    var dateTitle = o<String?>("")

    /** * 输出的列表节点数据 */
    @JvmField
    var missionNodes: o<LinkedList<NodeBo<Any>>?>? = o()

    /** * 列表项目的位置 */
    @JvmField
    var selectedPosition = o<Int?>()

    @JvmField
    var dateMarksLoading = o<Boolean?>()

    @JvmField
    var hasEvents = o<Boolean?>()

    @JvmField
    var isDataLoaded: o<Boolean?>? = o(false)

    /** * 日历上的日期标记列表 */
    @JvmField
    var dateMarkList = o<LinkedList<b>?>()

    @JvmField
    var currentRequest = o<PlanCalendarRequestBo?>(PlanCalendarRequestBo())

    /** * 选中日期的请求时间区间 */
    @JvmField
    var dateRangeRequest = o<PlanCalendarRequestBo?>(PlanCalendarRequestBo())

    /**
     * 选中日期的日期文案。
     */
    @JvmField
    var dateLabel: o<String?>? = o("")

    @JvmField
    var errorMessage = o<String?>()

    /**
     * 根据选中的日期生成当天的开始时间和结束时间，写入日期请求。
     */
    fun buildDateRange(day: b?): PlanCalendarRequestBo? {
        // The day must be non-null; a null day or null year, month or day throws here.
        val startDate =
                formatDateTime(
                        year = day?.m()!!,
                        month = day?.g()!!,
                        day = day?.e()!!,
                        hour = 0,
                        minute = 0,
                        second = 0,
                        millisecond = 0
                )

        val endDate =
                formatDateTime(
                        year = day?.m()!!,
                        month = day?.g()!!,
                        day = day?.e()!!,
                        hour = 23,
                        minute = 59,
                        second = 59,
                        millisecond = 999
                )
        // The shared request object is modified in place and returned, so other holders of it see
        // the new range.
        val request = dateRangeRequest.e()
        request?.startDate = startDate
        request?.endDate = endDate
        return request
    }

    /**
     * 选中具体日期时的逻辑处理:
     * 1.更新日期文案; 2.生成该日的请求区间并发布.
     */
    fun selectDate(
            day: b?,
            isScroll: Boolean,
            selectedDay: Int,
            selectedMonth: Int,
            selectedYear: Int
    ) {
        updateDateLabel(day, selectedDay, selectedMonth, selectedYear)
        val preparedRequest = buildDateRange(day)
        setDateRangeRequest(preparedRequest)
    }

    /**
     * 根据具体的 "taskDates" 列表，构建所有日期的日历标记
     */
    fun buildDateMarks(dateList: List<String>?) {
        val dateMarks = LinkedList<b>()
        dateList?.map {
            // Each date string must match this ISO-like pattern with offset; the offset sets the
            // local day.
            val date = parseDateWithFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            val calendar =
                    Calendar.getInstance().also { matchCalendar -> matchCalendar.time = date }
            dateMarks.add(
                    createDay(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DATE),
                            ContextCompat.getColor(g0.a(), R.color.color_ff1db2ec),
                            ""
                    )
            )
        }
        dateMarkList.m(dateMarks)
    }

    /**
     * 删除计划任务，完成后刷新请求
     */
    fun deleteMission(missionDeleteBo: MissionDeleteBo, callBack: ResponseCallback<Any>?) {
        AppLog.log("delMission:" + AppInit.gson.r(missionDeleteBo))
        // Published before the request starts, independently of whether deletion succeeds.
        finish.k(true)
        model?.deleteMission(
                missionDeleteBo,
                object : ResponseCallback<Any> {
                    override fun onSuccess(data: ResponseData<Any>?) {
                        success.k(true)
                        toast.k(SpanStringUtils.getString(R.string.common_str_op_success).toString())
                        callBack?.onSuccess(data)
                        // Republishing both requests reloads date marks and the list after a
                        // deletion.
                        refreshAll()
                    }

                    override fun onError(e: Throwable?) {
                        // success is set to true on failure too, and the view still refreshes.
                        success.k(true)
                        toast.k(e?.message)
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

                    // Errors are ignored, so the previous marks stay on the calendar.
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
                        val ds =
                                MissionListDbo.getInstance()
                                        .convertMissionNodeList(data?.result?.taskList)
                        missionNodes?.m(ds)
                        isDataLoaded?.m(true)
                    }

                    // Errors are ignored; missionNodes and isDataLoaded keep their previous
                    // values.
                    override fun onError(e: Throwable?) {
                    }
                }
        )
    }

    fun createDay(year: Int, month: Int, day: Int, color: Int, schemeTxt: String): b {
        val createItem = b()
        createItem.K(year)
        createItem.C(month)
        createItem.w(day)
        createItem.E(color)
        createItem.D(schemeTxt)
        return createItem
    }

    /**
     * 发布列表项的位置
     */
    fun selectPosition(position: Int) {
        selectedPosition.m(position)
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
        // Setting the same object again still notifies observers, which is what triggers the
        // reload.
        currentRequest.m(currentRequest.e())
    }

    /**
     * 重新发布选中日期的请求
     */
    fun refreshDateRequest() {
        setDateRangeRequest(dateRangeRequest.e())
    }

    /**
     * 从列表中移除节点，并发布该位置.
     */
    fun removeMissionNode(position: Int, nodeBo: NodeBo<Any>) {
        // Mutates the published list in place without re-emitting it; observers learn of the
        // change only through the published position.
        missionNodes?.e()?.remove(nodeBo)
        selectPosition(position)
    }

    fun setDateRangeRequest(planRequest: PlanCalendarRequestBo?) {
        dateRangeRequest.m(planRequest)
    }

    fun updateDateLabel(
            day: b?,
            selectedDay: Int,
            selectedMonth: Int,
            selectedYear: Int
    ) {

        // A missing day yields 0 for year, month and day, which no comparison below matches except
        // via the final fallback.
        val selectYear: Int = day?.m() ?: 0
        val selectMonth: Int = day?.g() ?: 0
        val selectDay: Int = day?.e() ?: 0

        val labelToday = "今天" + " · "
        val labelYesterday = "昨天" + " · "
        val labelTomorrow = "明天" + " · "

        var labelStatus = labelToday

        // The today flag from the day object takes precedence over the date arithmetic.
        if (day != null && day.p()) {
            labelStatus = labelToday
        } else if (selectYear == selectedYear && selectMonth == selectedMonth) {
            // Only detects neighbours within the same month; crossing a month boundary gives no
            // label except the year-end case below.
            if (selectDay - 1 == selectedDay) {
                labelStatus = labelTomorrow
            } else if (selectDay + 1 == selectedDay) {
                labelStatus = labelYesterday
            } else {
                labelStatus = ""
            }
        } else if (selectYear - 1 == selectedYear && selectMonth == 1 && selectDay == 1) {
            labelStatus = labelTomorrow
        } else {
            labelStatus = ""
        }
        val spanUtils =
                SpanUtils()
                        .a(labelStatus)
                        .a(selectMonth.toString())
                        .a("月")
                        .a(selectDay.toString())
                        .a("日")
                        .a(" ")
                        .a(getWeekdayName(day?.l()).toString())
        dateLabel?.m(spanUtils.g().toString())
    }

    /**
     * Any Marker or Noop event on the bus refreshes both requests on the main thread.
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
