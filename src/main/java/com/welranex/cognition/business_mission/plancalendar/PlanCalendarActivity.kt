/*
 * Shows a mission planning calendar that switches between week and month display and lists the
 * missions for the chosen period. Paging the calendar computes a first-to-last-day range and
 * writes it into the view model's currentRequest, whose observer loads date marks and rebuilds the
 * title. The marks return through dateMarkList and are drawn on the calendar. Day selection is
 * passed to the view model's selectDate, and each dateRangeRequest value loads the mission list
 * that fills the adapter. The filter checkbox state travels through filterChecked to choose week
 * or month mode.
 */
package com.welranex.cognition.business_mission.plancalendar

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.core.router.RouteNavigator
import app.databinding2.PlanCalendarBinding2
import app.mission.calendar.ui.MissionMultiAdapter
import app.mission.calendar.ui.PlanCalendarItemProvider
import app.mission.dialog2.ItemPickerDialog
import app.util.formatDateTime
import app.util.parseTime
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.BR
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo
import java.util.LinkedList
import java.util.TimeZone

/**
 * Receives day selection and out-of-range callbacks from the calendar view as its select listener;
 * all other calendar events arrive through the page listeners registered in initView4.
 */
class PlanCalendarActivity :
    BaseActivity<PlanCalendarBinding2, PlanCalendarViewModel>(),
    CalendarView.OnCalendarSelectListener {

    /**
     * Lower bound used for the calendar range in restoreCalendarView; updateRequestRange and
     * onCalendarSelect stop early for a year at or below minYear.
     */
    private var minYear = 1970
    private var minMonth = 1
    private var minDay = 1
    /**
     * Last day delivered by onCalendarSelect; a null calendar there leaves the earlier value in
     * place.
     */
    private var selectedDay: Calendar? = null
    /**
     * Created in initView4, so handlers that use it before then find null and do nothing.
     */
    private var adapter: MissionMultiAdapter<NodeBo<Any>>? = null
    private fun setRefreshEnabled(enabled: Boolean) {
        dataBinding.refreshLayout?.setEnableRefresh(enabled)
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        dataBinding.refreshLayout?.setEnableLoadMore(enabled)
    }

    /**
     * Ends the pull-to-refresh animation only when the view model reports loaded data; a false
     * value leaves the indicator running.
     */
    private fun onRefreshFinished(result: Boolean) {
        if (!result) return
        finishRefresh()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshAll()
    }

    /**
     * The checkbox is toggled by code here, then its new state is pushed to filterChecked, whose
     * observer switches between week and month mode.
     */
    private fun onToggleWeekMode(view: View) {
        dataBinding.cbFilter?.toggle()
        viewModel.filterChecked.value = dataBinding.cbFilter?.isChecked
    }

    /**
     * Opens the fast-create screen with the current range start as a "data" string, reformatted in
     * the device's default time zone; a selected day before today makes this a no-op.
     */
    private fun onFastCreateClick(view: View) {
        if (isDateBeforeToday(selectedDay)) return
        RouteNavigator.navigateWithString(
            "/mission/create/fast/create_mission",
            this,
            "data",
            TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply {
                timeZone = TimeZone.getDefault()
            }?.format(viewModel.dateRangeRequest.value?.startDate.parseTime("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
        )
    }

    private fun onCreateMissionClick(view: View) {
        if (isDateBeforeToday(selectedDay)) return
        RouteNavigator.navigateWithString(
            "/mission/create/create_mission",
            this,
            "data",
            TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply {
                timeZone = TimeZone.getDefault()
            }?.format(viewModel.dateRangeRequest.value?.startDate.parseTime("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
        )
    }

    private fun onTemplateClick(view: View) {
        if (isDateBeforeToday(selectedDay)) return
        RouteNavigator.navigateWithString(
            "/mission/template",
            this,
            "data",
            TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply {
                timeZone = TimeZone.getDefault()
            }?.format(viewModel.dateRangeRequest.value?.startDate.parseTime("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
        )
    }

    private fun onRefreshClick(view: View) {
        closeActivity()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Offers two creation choices; the first opens the create screen with the range start, and the
     * second opens the template screen without passing a date.
     */
    private fun showCreateMenu(view: View) {
        ItemPickerDialog.Builder<String>()
            .withContext(this)
            .withItems(arrayOf("自定义创建", "从模版创建"))
            .withListener(object :
                ItemPickerDialog.OnSelectedListener {
                override fun onSelected(itemData: Any?, helper: BaseViewHolder) {
                    // Formatted when an item is picked, not when the menu opens, so it reflects
                    // the range current at that moment.
                    val potter = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.apply {
                        timeZone = TimeZone.getDefault()
                    }?.format(viewModel.dateRangeRequest.value?.startDate.parseTime("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
                    // Chooses the route by the tapped row's layout position, 0 or 1; any other
                    // position does nothing.
                    when (helper.layoutPosition) {
                        0 -> {
                            RouteNavigator.navigateWithString(
                                "/mission/create/create_mission",
                                this@PlanCalendarActivity,
                                "data",
                                potter
                            )
                        }
                        1 -> {
                            navigateToPath(
                                "/mission/template"
                            )
                        }
                    }
                }
            }).build().show()
    }

    /**
     * Forces week-only mode, then limits the calendar to minYear/minMonth/minDay through the last
     * day of the month after the current one, and scrolls back to today.
     */
    private fun restoreCalendarView() {
        dataBinding.calendarLayout?.setModeOnlyWeekView()
        dataBinding.calendarLayout?.shrink()
        val curYear = dataBinding.calendarView?.curYear!!
        // Adding one can push the month past 12. For example, December 2024 gives 13, which rolls
        // over below to January 2025, and that month's day count of 31 becomes the end of the
        // range.
        val curMonth = dataBinding.calendarView?.curMonth!! + 1
        val finalYear = if (curMonth > 12) {
            curYear + 1
        } else {
            curYear
        }
        val finalMonth = if (curMonth > 12) {
            1
        } else {
            curMonth
        }
        val finalDay =
            CalendarUtil.getMonthDaysCount(finalYear, finalMonth)
        dataBinding.calendarView?.setRange(
            minYear,
            minMonth,
            minDay,
            finalYear,
            finalMonth,
            finalDay
        )
        // Runs after setRange so that scrolling to today happens within the new bounds.
        dataBinding.calendarView?.scrollToCurrent()
    }

    /**
     * Creates the adapter with an empty list and the empty-state view, allows pull-to-refresh
     * without load-more, then wires the calendar and button listeners.
     */
    override fun initView4() {
        adapter = MissionMultiAdapter<NodeBo<Any>>(
            list = mutableListOf<NodeBo<Any>>(),
            PlanCalendarItemProvider(viewModel)
        )
        dataBinding.recyclerView?.adapter = adapter
        adapter?.setEmptyView(createEmptyView())
        setLoadMoreEnabled(false)
        setRefreshEnabled(true)

        dataBinding.refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }

        //日历
        dataBinding.calendarView?.setOnCalendarSelectListener(this)
        // Posted to the layout's queue, so the range and week mode are applied after initView4
        // returns instead of during setup.
        dataBinding.calendarLayout?.post {
            //初始化参数
            restoreCalendarView()
        }
        dataBinding.calendarView?.weekViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping the week pager moves the requested range to the month shown on the new page.
            override fun onPageSelected(position: Int) {
                updateRequestRange()
            }

        })
        dataBinding.calendarView?.monthViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The month pager feeds the same range update as the week pager, so both modes keep
            // currentRequest in sync.
            override fun onPageSelected(position: Int) {
                updateRequestRange()
            }

        })

        dataBinding.cbFilter?.setOnClickListener {
            onToggleWeekMode(it)
        }
        dataBinding.divider?.setOnClickListener {
            onFastCreateClick(it)
        }
        dataBinding.tvYear?.setOnClickListener {
            onCreateMissionClick(it)
        }
        dataBinding.tvMonth?.setOnClickListener {
            onTemplateClick(it)
        }
        dataBinding.ivBack?.setOnClickListener {
            onRefreshClick(it)
        }
        dataBinding.ivBack?.setOnClickListener {
            onBackClick(it)
        }
    }

    /**
     * Derives a whole-month range from the calendar's current page and stores it back into
     * currentRequest, which triggers the date-mark load in onDateRangeChanged.
     */
    private fun updateRequestRange() {
        val size = dataBinding.calendarView?.currentMonthCalendars?.size ?: 0
        // The year and month come from the middle entry of the page list, index size / 2; for
        // example, a list of 35 gives index 17.
        val year =
            dataBinding.calendarView?.currentMonthCalendars?.get(size / 2)?.year ?: minYear
        if (year <= minYear) return
        val month =
            dataBinding.calendarView?.currentMonthCalendars?.get(size / 2)?.month ?: 1
        // The start is the first of the month at 00:00:00.000, and the end below is the last day
        // at 23:59:59.999, so the full month is covered.
        val startDate = formatDateTime(
            year, month, 1,
            0, 0, 0,
            0
        )
        val finalYear = if (month > 12) {
            year + 1
        } else {
            year
        }
        val finalMonth = if (month > 12) {
            1
        } else {
            month
        }
        val finalDay =
            CalendarUtil.getMonthDaysCount(finalYear, finalMonth)
        val endDate = formatDateTime(
            finalYear, finalMonth, finalDay,
            23, 59, 59,
            999
        )
        // The same request object is changed in place and then assigned again, and the assignment
        // is what notifies the currentRequest observer.
        val requestBo = viewModel.currentRequest.value
        requestBo?.startDate = startDate
        requestBo?.endDate = endDate
        viewModel.currentRequest.value = requestBo
    }

    /**
     * Compares dates as yyyyMMdd numbers. For example, 2024/3/5 becomes 20240305, and 2024/12/31
     * becomes 20241231.
     */
    private fun isDateBeforeToday(date: Calendar?): Boolean {
        val originDateY = date?.year ?: 0
        val originDateM = date?.month ?: 0
        val originDateD = date?.day ?: 0
        // Month and day below 10 get a leading zero so the digit order matches the date order. A
        // null date gives 0, which is earlier than any real today.
        val originDateTmp = "$originDateY${if (originDateM < 10) "0" else ""}$originDateM${
            if (originDateD < 10) "0" else ""
        }$originDateD".toLong()

        val todayTmpY = dataBinding.calendarView?.curYear ?: 0
        val todayTmpM = dataBinding.calendarView?.curMonth ?: 0
        val todayTmpD = dataBinding.calendarView?.curDay ?: 0
        val todayTmp = "$todayTmpY${if (todayTmpM < 10) "0" else ""}$todayTmpM${
            if (todayTmpD < 10) "0" else ""
        }$todayTmpD".toLong()
        return originDateTmp < todayTmp
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}
    override fun onCalendarSelect(
        calendar: Calendar?,
        isClick: Boolean
    ) {
        // A null calendar keeps the last selected day, so the past-date check below uses the
        // previous selection.
        calendar?.run {
            selectedDay = this
        }
        // For a selected day before today the add-mission empty view is removed; for today or
        // later it is shown again.
        if (isDateBeforeToday(selectedDay)) {
            adapter?.removeEmptyView()
        } else {
            adapter?.setEmptyView(createEmptyView())
        }
        val year = calendar?.year ?: minYear
        if (year <= minYear) return
        // Passes the selected calendar, whether it was clicked, and today's day, month and year,
        // in that order.
        viewModel.selectDate(
            calendar,
            isClick,
            dataBinding.calendarView?.curDay!!,
            dataBinding.calendarView?.curMonth!!,
            dataBinding.calendarView?.curYear!!
        )
        postRefreshTitle(
            dataBinding.cbFilter?.isChecked ?: false
        )
    }

    private fun onRefreshStateChanged(result: Boolean) {
        postRefreshTitle(result)
    }

    /**
     * Deferred through the recycler view's queue so the title is rebuilt after the current
     * callback returns.
     */
    private fun postRefreshTitle(checked: Boolean) {
        dataBinding.recyclerView?.post {
            refreshTitle(checked)
        }
    }

    /**
     * Switches the calendar layout to week or month mode from the checked flag, then writes the
     * matching label and a date title into the view model.
     */
    private fun refreshTitle(checked: Boolean) {
        val spannableBuilder = SpanUtils()
        if (!checked) {
            // Unchecked means month mode: the month view is expanded, and the title becomes year,
            // 年, month, 月, as in 2024年3月.
            viewModel.viewModeLabel.value = "按月"
            dataBinding.calendarLayout?.setModeOnlyMonthView()
            dataBinding.calendarLayout?.expand()
            val size = dataBinding.calendarView?.currentMonthCalendars?.size ?: 0
            val calendar =
                dataBinding.calendarView?.currentMonthCalendars?.get(size / 2)

            spannableBuilder.append(calendar?.year.toString())
                .append("年")
                .append(calendar?.month.toString())
                .append("月")
        } else {
            // Checked means week mode. The title spans the first to the last day of the visible
            // week, for example 2024.3.4-3.10.
            viewModel.viewModeLabel.value = "按周"
            dataBinding.calendarLayout?.setModeOnlyWeekView()
            dataBinding.calendarLayout?.shrink()
            val firstCalendar = dataBinding.calendarView?.currentWeekCalendars?.first()
            val lastCalendar = dataBinding.calendarView?.currentWeekCalendars?.last()

            spannableBuilder.append(firstCalendar?.year.toString())
                .append(".")
                .append(firstCalendar?.month.toString())
                .append(".")
                .append(firstCalendar?.day.toString())
                .append("-")

            // The end year is written only when the week crosses a year boundary. For example,
            // 2024.12.30-2025.1.5 keeps the year, while a week inside one year drops it.
            if (firstCalendar?.year != lastCalendar?.year) {
                spannableBuilder.append("${lastCalendar?.year}.")
            }

            spannableBuilder.append(lastCalendar?.month.toString())
                .append(".")
                .append(lastCalendar?.day.toString())
        }
        viewModel.dateTitle.value = spannableBuilder.create().toString()
    }

    /**
     * Keys each mark by the calendar's string form, so two entries with the same string keep only
     * the later one.
     */
    private fun setSchemeDates(list: LinkedList<Calendar>) {
        val map = hashMapOf<String, Calendar>()
        for (calendar in list) {
            map[calendar.toString()] = calendar
        }
        dataBinding.calendarView?.setSchemeDate(map)
    }

    private fun onItemRemoved(i: Int) {
        onItemRemovedAt(i)
    }

    /**
     * Signals the removal, then replaces the adapter's list with the view model's current nodes,
     * or an empty list when there are none.
     */
    private fun onItemRemovedAt(removedIndex: Int) {
        adapter?.notifyItemRemoved(removedIndex)
        adapter?.setNewInstance(
            viewModel.missionNodes?.value ?: mutableListOf()
        )
    }

    /**
     * A null result leaves the list already shown in place.
     */
    private fun onItemsLoaded(nodes: LinkedList<NodeBo<Any>>?) {
        nodes?.run {
            adapter?.setList(this)
        }
    }

    private fun onPlanDateChanged(it: PlanCalendarRequestBo) {
        viewModel.loadMissionList(it)
    }

    /**
     * Requests with a missing or empty start or end date are ignored, so no marks load until
     * updateRequestRange has filled both.
     */
    private fun onDateRangeChanged(dateRange: PlanCalendarRequestBo?) {
        if (dateRange == null || dateRange.startDate.isNullOrEmpty() || dateRange.endDate.isNullOrEmpty()) {
            return
        }
        viewModel.loadDateMarks(dateRange)
        postRefreshTitle(
            dataBinding.cbFilter?.isChecked ?: false
        )
    }

    private fun onSchemeDatesChanged(it: LinkedList<Calendar>?) {
        it?.run {
            setSchemeDates(this)
        }
    }

    private fun finishRefresh() {
        dataBinding.refreshLayout?.finishRefresh()
    }

    override fun initData() {

    }

    override fun getViewModelClass(): Class<PlanCalendarViewModel> {
        return PlanCalendarViewModel::class.java
    }

    /**
     * Connects each view model value to its handler: request changes start loads, results update
     * the list and marks, and flags switch refresh, load-more and week mode.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.filterChecked.observe(this) {
            // A null filter value is treated as unchecked, which selects month mode.
            onRefreshStateChanged(it == true)
        }
        viewModel.missionNodes?.observe(this) {
            onItemsLoaded(it)
        }
        viewModel.selectedPosition.observe(this) {
            it?.run { onItemRemoved(this) }
        }
        viewModel.dateMarksLoading.observe(this) {
            onRefreshEnabledChanged(it == true)
        }
        viewModel.hasEvents.observe(this) {
            onLoadMoreEnabledChanged(it == true)
        }
        viewModel.isDataLoaded?.observe(this) {
            onRefreshFinished(it == true)
        }
        viewModel.dateMarkList.observe(this) {
            onSchemeDatesChanged(it)
        }
        // currentRequest drives only the date marks and title, while dateRangeRequest below drives
        // the mission list.
        viewModel.currentRequest.observe(this) {
            onDateRangeChanged(it)
        }
        viewModel.dateRangeRequest.observe(this) {
            it?.run { onPlanDateChanged(this) }
        }
    }

    private fun onRefreshEnabledChanged(it: Boolean) {
        setRefreshEnabled(it)
    }

    private fun onLoadMoreEnabledChanged(it: Boolean) {
        setLoadMoreEnabled(it)
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Inflated without a parent; tapping its root opens the create menu, and a failed inflate or a
     * missing layoutInflater ends in the !! below.
     */
    private fun createEmptyView(): View {
        val emptyView = layoutInflater?.inflate(R.layout.item_plan_calendar_add_layout, null, false)
        emptyView?.findViewById<RelativeLayout>(
            R.id.llRoot
        )?.apply {
            setOnClickListener {
                showCreateMenu(this)
            }
        }
        return emptyView!!
    }

    override fun getStatusTargetView(): View = dataBinding.root

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(
            this,
            R.color.color_f6f6f6
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_plan_calendar_layout
    }
}
