/*
 * Holds the pickers and labels used to choose a mission's start date, start time and duration.
 * buildDateOptions fills 24 months of day lists counted from January of minDate's year, and
 * buildTimeOptions fills hour, five-minute and duration items; both record the indexes of the
 * current start. buildTimeOptions reads startDate directly, so startDate must be set first through
 * applyStartDate or updateStartDate. Each update method rewrites startDate or costTime and pushes
 * new text to the LiveData fields.
 */
package com.welranex.cognition.business_mission.create.time

import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import app.mission.network.MissionRepository
import app.util.endOfDay
import app.wish.text.span.SpanStringUtils
import mission.create.util.NumberLabelFormatter
import app.picker.item.MonthItem
import app.picker.item.NumberPickerItem
import app.picker.item.RelativeDateItem
import app.picker.item.TimeUnitItem
import java.util.Calendar
import java.util.Date

class MissionTimeViewModel : BaseViewModel<MissionRepository>() {
    override fun getModelClass() = MissionRepository::class.java
    val monthItems : ArrayList<MonthItem> by lazy{ ArrayList<MonthItem>()}
    val monthDays : ArrayList<ArrayList<RelativeDateItem>> by lazy{ ArrayList<ArrayList<RelativeDateItem>>()}
    val monthSelectableDays : ArrayList<ArrayList<RelativeDateItem>> by lazy{ ArrayList<ArrayList<RelativeDateItem>>()}
    val hourItems : ArrayList<TimeUnitItem> by lazy{ ArrayList<TimeUnitItem>()}
    val minuteItems : ArrayList<TimeUnitItem> by lazy{ ArrayList<TimeUnitItem>()}
    val costTimeItems : ArrayList<NumberPickerItem> by lazy{ ArrayList<NumberPickerItem>()}
    /**
     * Durations in minutes, because isStartTimeBeyondToday adds costTime as minutes.
     */
    val costTimeData : ArrayList<Int> by lazy{ arrayListOf(5,10,20,30,45,60,90,120,150,180)}

    var costTime = 30
    /**
     * Index 3 of costTimeData is 30, which matches the default costTime.
     */
    var costTimeIndex = 3
    var startDate:Date? = null
    /**
     * The month indexes point into monthItems, and the day indexes point into the matching inner
     * day list.
     */
    var todayMonthIndex = 0
    var todayDayIndex = 0
    var startMonthIndex = 0
    var startDayIndex = 0
    var startHourIndex = 0
    var startMinuteIndex = 0

    var minDate:Date? = null

    val dateText = MutableLiveData<String>()
    val weekText = MutableLiveData<String>()
    val startText = MutableLiveData<String>()
    val costTimeText = MutableLiveData<String>()
    val isAllTime = MutableLiveData<Boolean>()


    fun buildTimeOptions(){
        val cal = Calendar.getInstance()
        cal.time=startDate
        val startHour=cal.get(Calendar.HOUR_OF_DAY)
        val startMinute=cal.get(Calendar.MINUTE)

        
        (0..23).forEachIndexed { index, i ->
            if(i==startHour)
                startHourIndex=index
            hourItems.add(TimeUnitItem(i, true))
        }

        (0..55 step 5).forEachIndexed { index, i ->
            if(i==startMinute)
                startMinuteIndex=index
            minuteItems.add(TimeUnitItem(i,false))
        }

        // Items are appended without clearing, so each call adds another full set.
        costTimeData.forEach {costTimeItems.add(NumberPickerItem(it))}
    }


    fun buildDateOptions() {

        val cal = Calendar.getInstance()
        val start = startDate ?: Date()
        val minDate = this@MissionTimeViewModel.minDate ?: Date()

        cal.time = start
        val startYear = cal.get(Calendar.YEAR)
        val startMonth = cal.get(Calendar.MONTH)
        val startDay = cal.get(Calendar.DATE)
        val startHour=cal.get(Calendar.HOUR_OF_DAY)
        val startMinute=cal.get(Calendar.MINUTE)

        cal.time = minDate
        // The min date takes the start's hour and minute, so every day item carries the start's
        // time of day.
        cal.set(Calendar.HOUR_OF_DAY, startHour)
        cal.set(Calendar.MINUTE, startMinute)
        val minY = cal.get(Calendar.YEAR)
        val minM = cal.get(Calendar.MONTH)
        val minD = cal.get(Calendar.DATE)
        // The loop begins at January; minD stays as the day of the month until the first month's
        // days overwrite it.
        cal.set(Calendar.MONTH, Calendar.JANUARY)

        // 24 months, starting from January of the min date's year
        (0 until 24).forEachIndexed { monthIndex, i ->
            val y = if (i > 11) minY + 1 else minY
            val m = if(i>11)i-12 else i

            if(startYear==y &&startMonth==m){
                startMonthIndex=monthIndex
            }
            if(minY==y && minM==m){
                todayMonthIndex=monthIndex
            }

            // The first entry is already January from the earlier set, so only later entries step
            // forward. When the day is 31, adding a month clamps it, for example to February 28.
            if(i>0 || minY!=y)
            cal.add(Calendar.MONTH, 1)

            val monthDate = cal.time
            // The flag is true only at i=12, the January that starts the next year.
            this.monthItems.add(
                MonthItem(
                    monthDate,
                    i > 11 && m == Calendar.JANUARY
                )
            )

            cal.set(Calendar.DATE, 1)
            // This is the real month length, for example 29 for February in a leap year.
            val lastDay = cal.getActualMaximum(Calendar.DATE)
            val monthDays = ArrayList<RelativeDateItem>()
            val monthSelectableDays = ArrayList<RelativeDateItem>()

            (1..lastDay).forEachIndexed { dayIndex, day ->
                if(startYear==y &&m==startMonth && day==startDay) {
                    // The days start at 1, so dayIndex is always day-1.
                    startDayIndex = dayIndex
                }
                if(minY==y && m==minM && day==minD){
                    todayDayIndex=dayIndex
                }
                cal.set(Calendar.DATE, day)
                monthDays.add(RelativeDateItem(cal.time, false, false, false, false))

                // flags mark the min date and the two days after it
                val selectable =RelativeDateItem(
                        cal.time,
                        true,
                        minM == i && minD == day,
                        minM == i && minD + 1 == day,
                        minM == i && minD + 2 == day)

                // The flags compare minM with i, which equals m only in the first twelve entries,
                // the months of minY.
                monthSelectableDays.add(selectable)

            }
            // There is one inner list per month, kept in step with monthItems by month index.
            this.monthDays.add(monthDays)
            this.monthSelectableDays.add(monthSelectableDays)
        }


    }

    fun selectCostTime(value:Int){
        // A value that is zero or less, or not in costTimeData, keeps the current index and
        // reapplies its duration.
        if(value>0) {
            val i = costTimeData.indexOf(value)
            if(-1!=i)
            costTimeIndex = i
        }
        val m = costTimeData[costTimeIndex]
        updateCostTime(m)
    }
    /**
     * costTimeIndex is not changed here, so a value outside costTimeData leaves the index pointing
     * at a different duration.
     */
    fun updateCostTime(m:Int){

        costTime=m
        this.costTimeText.setValue(SpanStringUtils.getFormattedString(R.string.mission_create_cost_time_text,
            NumberLabelFormatter.formatDuration(m)))
    }




    /**
     * A null date means now. If formatDateLabel returns null, the three labels keep their old
     * values.
     */
    fun updateStartDate(date: Date?) {

        this.startDate=date ?: Date()
        NumberLabelFormatter.formatDateLabel(minDate,startDate)?.apply {
            this@MissionTimeViewModel.dateText.setValue(this.date())
            this@MissionTimeViewModel.weekText.setValue(this.week())
            this@MissionTimeViewModel.startText.setValue(
                SpanStringUtils.getFormattedString(R.string.mission_create_when_start_text, this.time()))
        }
    }

    /**
     * The picker lists are emptied when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        monthItems.clear()
        monthDays.clear()
        monthSelectableDays.clear()
    }


    /**
     * When a start already exists, only the calendar day changes and the hour and minute stay. For
     * example, a start of 14:30 with day B at 09:00 gives day B at 14:30, with the seconds taken
     * from date.
     */
    fun applyStartDate(date: Date?){
        if(startDate==null){
            startDate = date ?: Date()
        }else{
            val cal = Calendar.getInstance()
            cal.time=startDate
            val startHour=cal.get(Calendar.HOUR_OF_DAY)
            val startMinute=cal.get(Calendar.MINUTE)

            cal.time=date ?: Date()
            cal.set(Calendar.HOUR_OF_DAY, startHour)
            cal.set(Calendar.MINUTE, startMinute)
            startDate = cal.time
        }

        NumberLabelFormatter.formatDateLabel(minDate,startDate)?.apply {
            this@MissionTimeViewModel.dateText.setValue(this.date())
            this@MissionTimeViewModel.weekText.setValue(this.week())
            this@MissionTimeViewModel.startText.setValue(
                SpanStringUtils.getFormattedString(R.string.mission_create_when_start_text, this.time()))
        }
    }

    /**
     * The date part and the seconds of startDate stay as they are, and startDate must be non-null
     * here.
     */
    fun updateStartTime(startHour: Int, startMinute: Int) {
        val cal = Calendar.getInstance()
        cal.time = startDate
        cal.set(Calendar.HOUR_OF_DAY, startHour)
        cal.set(Calendar.MINUTE, startMinute)
        val newStart = cal
            .time
        updateStartDate(newStart)
    }

    /**
     * In all-time mode this always returns false. Otherwise a start of 23:00 with costTime 90 ends
     * at 00:30 the next day, which passes endOfDay, so a toast is shown and it returns true. A
     * null end counts as not beyond.
     */
    fun isStartTimeBeyondToday():Boolean{
        if(isAllTime.getValue()==true)return false
        val dayEnd = endOfDay(this@MissionTimeViewModel.startDate)
        val endTime = NumberLabelFormatter.addMinutes(startDate,costTime)
        val compare = endTime?.compareTo(dayEnd) ?: 0
        val beyond = compare > 0
        if(beyond){
            toast.setValue(SpanStringUtils.getString(R.string.mission_start_time_can_not_beyound_today))
        }
        return beyond
    }



}
