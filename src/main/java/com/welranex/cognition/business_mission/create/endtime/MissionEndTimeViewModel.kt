/*
 * Holds the chosen end date in two LiveData forms: colored display text that the activity
 * observes, and an ISO UTC string. updateDate sets both, while updateDateText alone changes only
 * the text. On destroy, the stored string is posted on the default EventBus wrapped in NameHolder,
 * but only if one was set.
 */
package com.welranex.cognition.business_mission.create.endtime

import app.mission.network.MissionRepository
import app.model.bean.NameHolder
import app.util.formatUtcIso
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar as CalendarDay
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class MissionEndTimeViewModel : BaseViewModel<MissionRepository>() {

    /**
     * Styled display text; the activity's observer copies it into its text view.
     */
    val dateText = MutableLiveData<CharSequence>()
    /**
     * ISO UTC string of the chosen day; it stays null until updateDate runs, and it is what
     * postDateEvent sends.
     */
    val dateValue = MutableLiveData<String>()

    fun updateDate(calendar: CalendarDay?) {
        // 更新提交的日期
        updateDateValue(calendar)
        // 更新展示的日期
        updateDateText(calendar)
    }

    fun updateDateText(calendar: CalendarDay?) {
        // A null calendar yields zeros in the displayed text.
        val year = calendar?.getYear() ?: 0
        val month = calendar?.getMonth() ?: 0
        val day = calendar?.getDay() ?: 0

        val spanString =
            SpanStringUtils.buildSpannable(
                SpanStringUtils.getString(R.string.mission_create_end_date_text3),
                ColorSpanStyler(),
                SpanStringUtils.getFormattedString(R.string.common_str_year, year),
                SpanStringUtils.getFormattedString(R.string.common_str_month, month),
                SpanStringUtils.getFormattedString(R.string.common_str_day, day)
            )
        dateText?.setValue(spanString.create())

    }

    fun updateDateValue(calendar: CalendarDay?) {
        val year = calendar?.getYear() ?: 0
        val month = calendar?.getMonth() ?: 0
        val day = calendar?.getDay() ?: 0
        // getInstance starts at the current moment, and set(y, m, d) leaves hours, minutes and
        // seconds unchanged, so the value carries the current time of day; month - 1 converts back
        // from the 1-based month.
        val calendar1 = Calendar.getInstance()
        calendar1.set(year, month - 1, day)
        dateValue?.setValue(formatUtcIso(calendar1.time?.time))
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    /**
     * Posting here hands the final choice to EventBus subscribers as the view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        postDateEvent()
    }

    fun postDateEvent() {
        val value = dateValue?.getValue()
        // Nothing is posted when updateDate never ran.
        if (null != value) {
            EventBus.getDefault().post(NameHolder(value))
        }
    }

}
