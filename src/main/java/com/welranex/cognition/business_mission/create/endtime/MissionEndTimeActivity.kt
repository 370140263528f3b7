/*
 * Lets the user pick a mission end date on a CalendarView, bounded by a start date and an earlier
 * selection that both arrive as intent strings. initView4 fills those strings first, then sets the
 * calendar's range and scrolls to the restored day. A start string that is missing or cannot be
 * parsed falls back to the current time. Selection callbacks are forwarded to
 * MissionEndTimeViewModel: a tap updates both the stored value and the text, any other selection
 * change updates only the text, and a tap before the start is replaced by the start day. The view
 * model's dateText LiveData drives the text view.
 */
package com.welranex.cognition.business_mission.create.endtime

import android.annotation.SuppressLint
import android.text.TextUtils
import app.BR as BindingVariables
import app.databinding2.MissionEndTimeBinding
import app.util.parseTime
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar as CalendarDay
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.CalendarView
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import java.util.Calendar
import java.util.Date

@Route(path = "/mission/create/end_time", extras = 4369)
class MissionEndTimeActivity :
    BaseActivity<MissionEndTimeBinding, MissionEndTimeViewModel>(),
    CalendarView.OnCalendarSelectListener {

    companion object

    /**
     * Raw start string from the intent; getStartDate, isBeforeStartDate and onCalendarSelect each
     * parse it anew.
     */
    @JvmField
    var startDate: String = ""
    /**
     * Raw earlier selection; only initCalendar reads it, to choose the day the calendar opens on.
     */
    @JvmField
    var selectedDate: String = ""

    /**
     * initConfig must run before initCalendar, since the range and the restored day are computed
     * from the fields it fills.
     */
    override fun initView4() {
        // 初始化配置信息
        initConfig()
        initCalendar()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are skipped, so the text view keeps its last value.
        viewModel?.dateText?.observe(this, Observer<CharSequence> {
            it?.let {
                binding?.textView?.text = it
            }
        })
    }

    /**
     * 配置参数
     */
    fun initConfig() {
        // Missing extras leave empty strings, so the start date falls back to the value from
        // TimeUtils.getNowDate() and no previous selection is restored.
        startDate = intent?.getStringExtra("data") ?: ""
        selectedDate = intent?.getStringExtra("extras") ?: ""
    }

    override fun getVariableId(): Int {
        return BindingVariables.endTimeVariable
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mission_end_time_layout
    }

    override fun getViewModelClass(): Class<MissionEndTimeViewModel> {
        return MissionEndTimeViewModel::class.java
    }

    fun getStartDate(): Date {
        // Start and previous selection must use this same ISO pattern with milliseconds and zone
        // offset; anything unparseable falls back to the TimeUtils.getNowDate() value.
        return parseTime(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: TimeUtils.getNowDate()
    }

    /**
     * 初始化日历控件
     */
    fun initCalendar() {
        val calendar = binding.calendarView
        calendar?.setOnCalendarSelectListener(this)
        //描述日历控件可以使用日期范围
        //这里需要根据用户选择的开始时间，
        //计算结束时间的最大范围
        val startDate: Date = getStartDate()
        // java.util.Calendar months are zero-based while CalendarView takes 1-based months, hence
        // the +1 here and in every extraction below.
        val calendar1 = Calendar.getInstance()
        calendar1.time = startDate
        val year: Int = calendar1.get(Calendar.YEAR)
        val month: Int = calendar1.get(Calendar.MONTH) + 1
        val day: Int = calendar1.get(Calendar.DATE)

        //计算最大可设置的结束时间范围
        val calendar2 = Calendar.getInstance()
        calendar2.time = startDate
        // The limit is a fixed 1095 days, not three calendar years; with a leap day in between it
        // lands one day before the same date three years on. onCalendarOutOfRange quotes the same
        // 365 * 3.
        calendar2.add(Calendar.DATE, 365 * 3)
        // The range built from these values starts at day 1 of the start month, so earlier days of
        // that month stay tappable; onCalendarSelect catches them with isBeforeStartDate.
        val endYear: Int = calendar2.get(Calendar.YEAR)
        val endMonth: Int = calendar2.get(Calendar.MONTH) + 1
        val endDay: Int = calendar2.get(Calendar.DATE)

        //设置任务选择日历的可选范围
        binding.calendarView?.setRange(year, month, 1, endYear, endMonth, endDay)

        //设置任务上次选择的数据
        var selYear = year
        var selMonth = month
        var selDay = day
        // With no saved selection the view opens on the start day; otherwise it opens on the saved
        // day, parsed with the same pattern.
        if (!TextUtils.isEmpty(selectedDate)) {
            val calendar3 = Calendar.getInstance()
            calendar3.time = parseTime(selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            selYear = calendar3.get(Calendar.YEAR)
            selMonth = calendar3.get(Calendar.MONTH) + 1
            selDay = calendar3.get(Calendar.DATE)
        }

        // Posting to the layout's message queue makes the scroll run after the current
        // initialization pass instead of immediately.
        binding.calendarLayout?.post({
            binding.calendarView?.scrollToCalendar(selYear, selMonth, selDay)
        })

    }

    /**
     * Compares only year, month and day against the parsed start (or now), ignoring the time of
     * day. For example, with the start on day 15 of month 4, a tap on day 14 of month 4 of that
     * year returns true, day 15 returns false, and any day of a later month returns false.
     */
    fun isBeforeStartDate(calendar: CalendarDay?): Boolean {
        val year: Int = calendar?.getYear()!!
        val month: Int = calendar?.getMonth()!!
        val day: Int = calendar?.getDay()!!
        val startDate = parseTime(this.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: TimeUtils.getNowDate()
        val calendar1 = Calendar.getInstance()
        calendar1.time = startDate
        val startYear: Int = calendar1.get(Calendar.YEAR)
        val startMonth: Int = calendar1.get(Calendar.MONTH) + 1
        val startDay: Int = calendar1.get(Calendar.DATE)
        if (year < startYear) {
            return true
        }
        if (year == startYear) {
            if (month < startMonth) {
                return true
            }
            if (month == startMonth) {
                if (day < startDay) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shows the limit message formatted with 1095, matching the span added in initCalendar.
     */
    @SuppressLint("StringFormatMatches")
    override fun onCalendarOutOfRange(calendar: CalendarDay?) {
        showMessage(
            SpanStringUtils.getFormattedString(
                R.string.mission_end_date_can_not_more_than_start_days,
                365 * 3
            )
        )
    }

    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        // The start is parsed again on every callback, with the same current-time fallback as
        // getStartDate.
        val startDate = parseTime(this.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: TimeUtils.getNowDate()
        val calendar1 = Calendar.getInstance()
        calendar1.time = startDate
        val startYear: Int = calendar1.get(Calendar.YEAR)
        val startMonth: Int = calendar1.get(Calendar.MONTH) + 1
        val startDay: Int = calendar1.get(Calendar.DATE)

        // Only taps change the submitted dateValue; other selection changes refresh the displayed
        // text alone, so the value posted on destroy is the last tapped day.
        if (isClick) {
            if (isBeforeStartDate(calendar)) {
                binding.calendarView?.scrollToCalendar(startYear, startMonth, startDay)
                showMessage(SpanStringUtils.getString(R.string.mission_end_date_can_not_before_start_date))
                // A new CalendarDay holding only the start's year, month and day replaces the
                // rejected tap, so the stored value becomes the start day.
                val calendar1 = CalendarDay()
                calendar1.setYear(startYear)
                calendar1.setMonth(startMonth)
                calendar1.setDay(startDay)
                viewModel?.updateDate(calendar1)
            } else {
                viewModel?.updateDate(calendar)
            }
        } else {
            viewModel?.updateDateText(calendar)
        }

    }
}
