/*
 * Lets the user pick a start date, a start time and a cost value on scroll wheels, or flag the
 * start as all-time, and returns them to the caller. initData loads the caller's values into
 * MissionTimeViewModel and builds the wheels from its item lists and index fields. Wheel listeners
 * push each change back into the view model, whose LiveData texts relabel the header rows.
 * initView4 wires the tabs and the switch, and restoreTab later opens the date or time tab.
 * onConfirmClick returns the view model's values under the same keys initData reads.
 */
package com.welranex.cognition.business_mission.create.time

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.wish.text.span.SpanStringUtils
import app.databinding2.MissionTimeSelectBinding
import app.picker.item.NumberPickerItem
import app.picker.item.RelativeDateItem
import app.picker.item.TimeUnitItem
import app.core.util.DensityUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter as WheelAdapter
import java.util.Date

class ChooseMissionTimeActivity : BaseActivity<MissionTimeSelectBinding, MissionTimeViewModel>() {
    override fun getTransitionType(): BaseActivity.TransitionType? {
        return BaseActivity.TransitionType.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_mission_time_layout
    }

    override fun getViewModelClass(): Class<MissionTimeViewModel> {
        return MissionTimeViewModel::class.java
    }

    /**
     * Set from the "mission_is_all_time" extra in restoreTab and cleared by switchTab the first
     * time the time tab opens, so the switch is checked from it at most once.
     */
    var allTime: Boolean = false
    private fun checkAllTime() {
        binding.switcher.isChecked = true
    }

    override fun initData() {
        super.initData()
        // When the extra is missing or not a Date, minDate falls back to the current moment; the
        // is-check alone already rules out null.
        val serializableExtra = intent.getSerializableExtra("mission_current_time")
        if (serializableExtra != null && serializableExtra is Date) {
            viewModel.minDate = serializableExtra
        } else {
            viewModel.minDate = Date()
        }
        // The caller's previous choice: "data" is the start date, left null unless it is a Date,
        // and "extras" is the cost value, 0 when absent.
        val seleteTime = intent.getSerializableExtra("data")
        val costTime = intent.getIntExtra("extras", 0)
        var date: Date? = null
        if (seleteTime != null && seleteTime is Date) {
            date = seleteTime
        }
        //设置当前时间
        viewModel.updateStartDate(date)
        // The wheel setup below reads the view model's start and cost indices for its initial
        // positions, and it runs after these calls.
        viewModel.selectCostTime(costTime)

        //初始化日期选择滚轮
        initDatePickers()

        //初始化时间选择滚轮
        initTimePickers()
        // Once observed, this value drives onAllTimeChanged, which disables the start hour and
        // minute wheels when it is true.
        viewModel.isAllTime.value = intent.getBooleanExtra("mission_is_all_time", false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each text goes to a differently named view: dateText to dateText, startText to
        // confirmText, weekText to timeText and costTimeText to startLabel.
        viewModel.dateText.observe(this) { updateStartText(it) }
        viewModel.startText.observe(this) { updateAllTimeText(it) }
        viewModel.weekText.observe(this) { updateEndText(it) }
        viewModel.costTimeText.observe(this) { updateRemarkText(it) }
        viewModel.isAllTime.observe(this) { onAllTimeChanged(it) }
    }

    private fun initDatePickers() {
        viewModel.buildDateOptions()

        //设置一屏显示5个项
        binding.wheelYear.setCyclic(false)
        binding.wheelYear.setAlphaGradient(true)
        binding.wheelYear.setItemsVisibleCount(5)
        // wheelYear lists monthItems. The two day wheels below are filled for the month at
        // startMonthIndex: wheelEndMinute from monthDays and wheelMonth from monthSelectableDays.
        binding.wheelYear.setAdapter(WheelAdapter(viewModel.monthItems))
        //滚轮滑动监听器
        binding.wheelYear.setOnItemSelectedListener { position -> this.onYearSelected(position) }
        binding.wheelEndMinute.setAdapter(
            WheelAdapter<RelativeDateItem>(
                viewModel.monthDays[viewModel.startMonthIndex]
            )
        )
        binding.wheelEndMinute.setCyclic(false)
        binding.wheelEndMinute.setAlphaGradient(true)
        binding.wheelEndMinute.setItemsVisibleCount(5)
        binding.wheelEndMinute.setOnItemSelectedListener { position -> this.onMonthSelected(position) }


        binding.wheelMonth.setAdapter(
            WheelAdapter<RelativeDateItem>(
                viewModel.monthSelectableDays[viewModel.startMonthIndex]
            )
        )
        binding.wheelMonth.setCyclic(false)
        binding.wheelMonth.setAlphaGradient(true)
        binding.wheelMonth.setItemsVisibleCount(5)
        binding.wheelMonth.setOnItemSelectedListener { position -> this.onDaySelected(position) }

        //设置初始显示值
        binding.wheelYear.setCurrentItem(viewModel.startMonthIndex)
        binding.wheelEndMinute.setCurrentItem(viewModel.startDayIndex)
        binding.wheelMonth.setCurrentItem(viewModel.startDayIndex)
    }

    private fun initTimePickers() {
        viewModel.buildTimeOptions()

        //设置一屏显示5个项
        binding.wheelStartHour.setCyclic(false)
        binding.wheelStartHour.setAlphaGradient(true)
        binding.wheelStartHour.setItemsVisibleCount(5)
        binding.wheelStartHour.setContentOffset(DensityUtils.dp2px(5f))
        binding.wheelStartHour.setAdapter(WheelAdapter<TimeUnitItem>(viewModel.hourItems))
        binding.wheelStartHour.setOnItemSelectedListener { onFirstWheelSelected(it) }
        binding.wheelStartMinute.setAdapter(WheelAdapter<TimeUnitItem>(viewModel.minuteItems))
        binding.wheelStartMinute.setCyclic(false)
        binding.wheelStartMinute.setAlphaGradient(true)
        binding.wheelStartMinute.setItemsVisibleCount(5)
        binding.wheelStartMinute.setContentOffset(-DensityUtils.dp2px(5f))
        binding.wheelStartMinute.setOnItemSelectedListener { onSecondWheelSelected(it) }

        binding.wheelEndHour.setAdapter(WheelAdapter<NumberPickerItem>(viewModel.costTimeItems))
        binding.wheelEndHour.setCyclic(false)
        binding.wheelEndHour.setAlphaGradient(true)
        binding.wheelEndHour.setItemsVisibleCount(5)
        binding.wheelEndHour.setContentOffset(DensityUtils.dp2px(10f))
        binding.wheelEndHour.setOnItemSelectedListener { onPeriodSelected(it) }


        //设置初始显示
        binding.wheelStartHour.setCurrentItem(viewModel.startHourIndex)
        binding.wheelStartMinute.setCurrentItem(viewModel.startMinuteIndex)
        binding.wheelEndHour.setCurrentItem(viewModel.costTimeIndex)
    }

    /**
     * Combines the hour at the given index with the minute currently under wheelStartMinute, so
     * moving one wheel keeps the other's value. updateSecondWheelRange is the mirror case.
     */
    private fun updateFirstWheelRange(hourIndex: Int) {
        val selectedHour = viewModel.hourItems[hourIndex].getValue()
        val selectedMinute =
            viewModel.minuteItems[binding.wheelStartMinute.getCurrentItem()].getValue()
        viewModel.updateStartTime(selectedHour, selectedMinute)
    }

    private fun updateSecondWheelRange(minuteIndex: Int) {
        val selectedHour =
            viewModel.hourItems[binding.wheelStartHour.getCurrentItem()].getValue()
        val selectedMinute = viewModel.minuteItems[minuteIndex].getValue()
        viewModel.updateStartTime(selectedHour, selectedMinute)
    }

    private fun onYearSelected(position: Int) {
        // Months before todayMonthIndex snap back to it. With todayMonthIndex 2, scrolling to 0
        // resets the wheel to 2 and selects todayDayIndex. Scrolling to 3 rebuilds the day lists
        // for month 3 and selects day 0.
        if (position < viewModel.todayMonthIndex) {
            binding.wheelYear.setCurrentItem(viewModel.todayMonthIndex)
            updateMonthLists(viewModel.todayMonthIndex, true)
            return
        }
        updateMonthLists(position, position == viewModel.todayMonthIndex)
    }

    private fun onMonthSelected(position: Int) {
        val currentDayIndex = binding.wheelYear.getCurrentItem()
        // A day before todayDayIndex is rejected only in today's month. The wheel is put back on
        // todayDayIndex and that day is applied instead.
        if (currentDayIndex == viewModel.todayMonthIndex && position < viewModel.todayDayIndex) {
            binding.wheelEndMinute.setCurrentItem(viewModel.todayDayIndex)
            setDayIndex(viewModel.todayDayIndex)
            return
        }
        setDayIndex(position)
    }

    /**
     * Mirrors onMonthSelected for wheelMonth. setHourIndex moves wheelEndMinute to the same index
     * and applies the date at that index in monthDays.
     */
    private fun onDaySelected(position: Int) {
        val currentDayIndex = binding.wheelYear.getCurrentItem()
        if (currentDayIndex == viewModel.todayMonthIndex && position < viewModel.todayDayIndex) {
            binding.wheelMonth.setCurrentItem(viewModel.todayDayIndex)
            setHourIndex(viewModel.todayDayIndex)
            return
        }
        setHourIndex(position)
    }

    private fun onFirstWheelSelected(position: Int) {
        updateFirstWheelRange(position)
    }

    private fun onSecondWheelSelected(position: Int) {
        updateSecondWheelRange(position)
    }

    /**
     * The cost value is written straight to the view model, and onConfirmClick returns it under
     * "extras".
     */
    private fun onPeriodSelected(position: Int) {
        val selectedValue = viewModel.costTimeItems[position].getValue()
        viewModel.costTime = selectedValue
    }

    override fun initView4() {
        binding.titleText.setOnClickListener { onCancelClick(it) }
        // cancelText confirms and titleText cancels. minuteRow opens the date tab and weekRow
        // opens the time tab.
        binding.cancelText.setOnClickListener { onConfirmClick(it) }
        binding.minuteRow.setOnClickListener { onDateTabClick(it) }
        binding.weekRow.setOnClickListener { onTimeTabClick(it) }
        binding.switcher.setOnSwitchListener { onAllTimeSwitch(it) }
        // Returning false from restoreTab removes this idle handler after one run, so the tab is
        // restored once, when the main queue has no pending messages.
        Looper.myQueue().addIdleHandler {
            restoreTab()
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // If the view model reports the start beyond today, the tap does nothing and the screen
        // stays open with no result set.
        if (viewModel.isStartTimeBeyondToday()) {
            return
        }
        val intent = Intent()
        // These keys match the ones initData reads.
        intent.putExtra("data", viewModel.startDate)
        intent.putExtra("extras", viewModel.costTime)
        intent.putExtra("mission_is_all_time", viewModel.isAllTime.getValue())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onDateTabClick(view: View) {
        switchTab(TAB_DATE)
    }

    private fun onTimeTabClick(view: View) {
        switchTab(TAB_TIME)
    }

    private fun onAllTimeSwitch(float: Boolean) {
        viewModel.isAllTime.value = float
    }

    private fun switchTab(tabType: Int) {
        // Re-selecting the current tab does nothing. So if timeSplitTab already holds the id
        // restoreTab clicks for, allTime is left untouched.
        if (tabType == binding.timeSplitTab.tabId) {
            return
        }
        // The date tab gives dateText and timeText the first colour and confirmText and startLabel
        // the second. The time tab swaps them and shows container, confirmRow and hourRow in place
        // of dateRow.
        binding.dateText.setTextColor(if (TAB_DATE == tabType) -0x1 else -0xd8d9da)
        binding.timeText.setTextColor(if (TAB_DATE == tabType) -0x1 else -0xd8d9da)
        binding.confirmText.setTextColor(if (TAB_TIME == tabType) -0x1 else -0xd8d9da)
        binding.startLabel.setTextColor(if (TAB_TIME == tabType) -0x1 else -0xd8d9da)
        binding.container.visibility = if (TAB_DATE == tabType) View.GONE else View.VISIBLE
        binding.confirmRow.visibility = if (TAB_DATE == tabType) View.GONE else View.VISIBLE
        binding.timeSplitTab.tabId = tabType
        binding.dateRow.visibility = if (TAB_DATE == tabType) View.VISIBLE else View.GONE
        binding.hourRow.visibility = if (TAB_TIME == tabType) View.VISIBLE else View.GONE
        // The first switch to the time tab while allTime is set clears the flag and checks the
        // switch 50 ms later on the root view. Later tab changes leave the switch alone.
        if (TAB_TIME == tabType && allTime) {
            allTime = false
            binding.root.postDelayed(
                Runnable { checkAllTime() },
                50
            );
        }
    }

    private fun updateStartText(result: String?) {
        binding.dateText.text = result
    }

    private fun updateEndText(result: String?) {
        binding.timeText.text = result
    }

    private fun updateAllTimeText(result: String?) {
        // While isAllTime is true, the fixed string resource replaces the start text.
        // onAllTimeChanged restores startText when it turns false.
        binding.confirmText.text =
            if (viewModel.isAllTime.getValue() == true) SpanStringUtils.getString3(R.string.plan_calendar_mission_start_anntime) else result
    }

    private fun onAllTimeChanged(float: Boolean) {
        // Reads startText.value directly, so turning all-time off shows the last start text again.
        binding.confirmText.text =
            if (float) SpanStringUtils.getString3(R.string.plan_calendar_mission_start_anntime) else viewModel.startText.value
        binding.hintText.setTextColor(if (float) -0x323233 else -0xa1a4a5)
        // The start hour and minute wheels take input only while all-time is off. The cost wheel
        // stays enabled.
        binding.wheelStartHour.setEnabled(!float)
        binding.wheelStartMinute.setEnabled(!float)
    }

    private fun updateRemarkText(result: String?) {
        binding.startLabel.text = result
    }

    companion object {
        /**
         * Tab ids compared with timeSplitTab.tabId in switchTab.
         */
        private const val TAB_DATE = 1
        private const val TAB_TIME = 2
    }

    /**
     * Called from onMonthSelected. It puts wheelMonth on the same index and applies the date at
     * that index in monthDays for the month under wheelYear, so the position must be within that
     * list.
     */
    private fun setDayIndex(position: Int) {
        binding.wheelMonth.setCurrentItem(position)
        val dateItem =
            viewModel.monthDays[binding.wheelYear.getCurrentItem()][position]
        viewModel.applyStartDate(dateItem.getDate())
    }

    /**
     * Swaps both day adapters to monthIndex, puts both wheels on the same day and applies that
     * day, so the view model's date follows the visible month and day.
     */
    private fun updateMonthLists(monthIndex: Int, selectToday: Boolean) {
        binding.wheelEndMinute.setAdapter(
            WheelAdapter<RelativeDateItem>(
                viewModel.monthDays[monthIndex]
            )
        )
        binding.wheelMonth.setAdapter(
            WheelAdapter<RelativeDateItem>(
                viewModel.monthSelectableDays[monthIndex]
            )
        )
        // Today's month opens on todayDayIndex, and any later month opens on its first day, index
        // 0.
        val dayIndex = if (selectToday) viewModel.todayDayIndex else 0
        binding.wheelEndMinute.setCurrentItem(dayIndex)
        binding.wheelMonth.setCurrentItem(dayIndex)
        viewModel.applyStartDate(
            viewModel.monthDays[monthIndex][dayIndex].getDate()
        )
    }

    private fun restoreTab(): Boolean {
        // Read before the tab click below, so switchTab sees it when the time tab opens.
        allTime =  intent.getBooleanExtra("mission_is_all_time", false)
        // "type" true opens the time tab via weekRow. False or absent opens the date tab via
        // minuteRow. Each goes through its click listener to switchTab.
        val isWeek = intent.getBooleanExtra("type", false)
        if (isWeek) {
            binding.weekRow.performClick();
        } else
            binding.minuteRow.performClick();
        return false
    }

    /**
     * Called from onDaySelected. It moves wheelEndMinute to the same index and applies the date
     * from monthDays, so both day wheels stay aligned whichever one moved.
     */
    private fun setHourIndex(position: Int) {
        binding.wheelEndMinute.setCurrentItem(position)
        val dateItem =
            viewModel.monthDays[binding.wheelYear.getCurrentItem()][position]
        viewModel.applyStartDate(dateItem.getDate())
    }
}
