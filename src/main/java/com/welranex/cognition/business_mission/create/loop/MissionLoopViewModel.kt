/*
 * Backs a repeat-schedule editor whose day nodes are indexed 0 to 6. From those nodes it derives a
 * loop mode, a coloured summary sentence and a result Intent. The preset methods change only the
 * check flags and selectedIndex. loopMode follows only when updateLoopMode runs, and summaryText
 * only when buildSummary runs. The end date comes from an EventBus NameHolder event or, failing
 * that, from one month after startDate. submit checks the custom mode and publishes the Intent
 * through resultIntent.
 */
package com.welranex.cognition.business_mission.create.loop

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.model.bean.NameHolder
import app.mission.network.MissionRepository
import app.util.convertDateFormat
import app.util.formatUtcIso
import app.util.getWeekdayName
import app.util.parseTime
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class MissionLoopViewModel :
    BaseViewModel<MissionRepository>() {
    //开始时间
    var startDate = MutableLiveData<String>()
    var endDate =
        MutableLiveData<String>(computeDefaultEndDate())
    /**
     * Cache for the default end date; once it is non-empty, computeDefaultEndDate returns it
     * unchanged even if startDate changes later.
     */
    var endDateValue = ""
    var noEnd = MutableLiveData<Boolean>()
    var summaryText = MutableLiveData<CharSequence>()
    var loopTypes = MutableLiveData<ArrayList<NodeBo<Any>?>>(
        MissionLoopActivity.defaultLoopTypes()
    )
    var loopMode = MutableLiveData<Int>()
    var selectedIndex = MutableLiveData<Int>()
    var dayNodes = MutableLiveData<ArrayList<NodeBo<Any>>>()
    var resultIntent = MutableLiveData<Intent>()
    var showDays = MutableLiveData<Boolean>()

    /**
     * Parses startDate with the ISO pattern, using the current time when parsing yields null, adds
     * one calendar month and caches the UTC ISO string. Calendar clamps the day, so a start on day
     * 31 ends on the last day of a following 30-day month. Nothing is computed while startDate has
     * no value.
     */
    fun computeDefaultEndDate(): String {
        if (TextUtils.isEmpty(endDateValue)) {
            if (startDate?.getValue() != null) {
                val instance = Calendar.getInstance()
                val parseTime = parseTime(
                    startDate?.getValue() ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
                )
                instance.time = parseTime ?: Date()
                instance.add(Calendar.MONTH, 1)
                val time = instance.time
                endDateValue = formatUtcIso(time?.time) ?: ""
            }
        }
        return endDateValue
    }

    fun formatStartDate(): String {
        return convertDateFormat(startDate?.getValue(), "yyyy年MM月dd日") ?: ""
    }

    /**
     * Like the weekend and weekday presets, this changes only the check flags and selectedIndex;
     * map runs just for its side effect, and its result is discarded.
     */
    fun selectAllDays() {
        dayNodes?.getValue()?.map { p: NodeBo<Any>? ->
            p?.isChecked = true
        }
        clearSelectedIndex()
    }

    fun selectWeekends() {
        // Indices 0 and 6 are treated as the weekend, and selectWeekdays below uses the exact
        // complement.
        dayNodes?.getValue()?.mapIndexed {index, p: NodeBo<Any>? ->
            p?.isChecked = index == 0 || index == 6
        }
        clearSelectedIndex()
    }

    fun selectWeekdays() {
        dayNodes?.getValue()?.mapIndexed {index, p: NodeBo<Any>? ->
            p?.isChecked = !(index == 0 || index == 6)
        }
        clearSelectedIndex()
    }

    /**
     * These three checks read indices 0 to 6 directly, so the array must hold at least seven
     * entries or they throw; entries past index 6 are ignored.
     */
    fun isEveryDaySelected(result: Array<NodeBo<Any>?>): Boolean {
        return result[0] != null && result[1] != null && result[2] != null && result[3] != null && result[4] != null && result[5] != null && result[6] != null
    }

    fun isWeekendSelected(result: Array<NodeBo<Any>?>): Boolean {
        return result[0] != null && result[6] != null && result[1] == null && result[2] == null && result[3] == null && result[4] == null && result[5] == null
    }

    fun isWeekdaySelected(result: Array<NodeBo<Any>?>): Boolean {
        return result[1] != null && result[2] != null && result[3] != null && result[4] != null && result[5] != null && result[0] == null && result[6] == null
    }

    fun updateLoopMode() {
        val nodes = dayNodes?.getValue()
        // Each checked node sits at its own index with null everywhere else, which is the shape
        // the three checks expect.
        val result: Array<NodeBo<Any>?> =
            arrayOfNulls(dayNodes?.getValue()?.size ?: 0)
        nodes?.mapIndexed { index, p: NodeBo<Any>? ->
            val bo = p
            if (bo?.isChecked == true) {
                result[index] = bo
            }
        }
        // showDays is set true for every mode except every-day, which resets it to false.
        showDays?.setValue(true)
        // Checks on 0 and 6 alone pick the last loop type, for example index 3 if loopTypes has
        // four entries. Checks on 1 to 5 alone pick 2, and all seven pick 0. Anything else,
        // including no checks at all, picks 1.
        if (isWeekendSelected(result)) {
            setLoopMode((loopTypes?.getValue()?.size ?: 0) - 1)
        } else if (isWeekdaySelected(result)) {
            setLoopMode(2)
        } else if (isEveryDaySelected(result)) {
            setLoopMode(0)
            showDays?.setValue(false)
        } else {
            setLoopMode(1)
        }
    }

    fun clearSelectedIndex() {
        selectedIndex?.setValue(-1)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex?.setValue(index)
    }

    fun clearAllDays() {
        dayNodes?.getValue()?.map { p: NodeBo<Any>? -> p?.isChecked = false }
        clearSelectedIndex()
    }

    fun buildSummary() {
        val builder = SpanUtils()
        val formatStartDate = formatStartDate()
        val endTime = endDate?.getValue()
        // SpanUtils applies each setter to the text appended just before it, so only the formatted
        // start date takes color_00a8ff here.
        builder.append("自 ")
            ?.append(formatStartDate)
            ?.setForegroundColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.color_00a8ff
                )
            )
            ?.append(" 开始,")
        // Uses index 0 when loopMode has no value. The label comes from a fresh defaultLoopTypes
        // list, and a bean that is not a String gives an empty label.
        val loopTypeValue = MissionLoopActivity.defaultLoopTypes()[loopMode?.getValue() ?: 0]?.bean
        val summary = if (loopTypeValue is String) loopTypeValue else ""
        //重复 每周四
        if (loopMode?.getValue() == 1) {
            val selectedDays = StringBuilder()
            val arrayList = ArrayList<String?>()
            // Mode 1 lists the checked indices by weekday name, joined with 、 and with no
            // separator after the last; checks on 1 and 3 give name(1)、name(3).
            dayNodes?.getValue()?.mapIndexed { index, nodeBo ->
                if (nodeBo?.isChecked == true)
                    arrayList.add("$index")
            }
            arrayList.mapIndexed { index, s ->
                if (index == arrayList.size - 1) {
                    selectedDays.append(getWeekdayName(s?.toInt()))
                } else {
                    selectedDays.append(getWeekdayName(s?.toInt()) + "、")
                }
            }
            val text = selectedDays.toString()
            builder.append(" 每周于 ")
                ?.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_272626))
                ?.append(" $text")
                ?.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
        } else {
            builder.append(" $summary")?.setForegroundColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.color_00a8ff
                )
            )
        }

        builder.append(" 重复")
        // When endDate is empty the end clause is left out, so the sentence stops at 重复.
        if (!TextUtils.isEmpty(endTime)) {
            builder.append(" 直至 ")?.append(convertDateFormat(endTime, "yyyy年MM月dd日") ?: "")
                ?.setForegroundColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_00a8ff
                    )
                )
        }
        summaryText?.setValue(builder.create())
    }

    fun setLoopMode(index: Int) {
        loopMode?.setValue(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NameHolder) {
        event.name?.let { endDate?.setValue(it) }
    }

    /**
     * Opts this view model into EventBus delivery, which onEvent relies on to receive events.
     */
    override fun isUseEventBus(): Boolean {
        return true
    }

    fun submit() {
        endDate?.getValue()
        val extras = ArrayList<String?>()
        dayNodes?.getValue()?.mapIndexed { index, p: NodeBo<Any>? ->
            if (p?.isChecked == true) {
                extras.add("$index")
            }
        }
        // Only checked nodes whose bean is a ConstantItemBean are sent back; checked nodes with
        // any other bean type are skipped.
        val constants = ArrayList<ConstantItemBean?>()
        dayNodes?.getValue()?.map {
            val bo = it?.bean
            if (bo is ConstantItemBean && it?.isChecked == true) {
                constants.add(bo)
            }
        }
        val needExtra: Boolean = loopMode?.getValue() == 1
        // Custom mode 1 with no qualifying day is rejected before the no-end branch, so it is
        // blocked even when noEnd is set.
        if (needExtra && constants.size <= 0) {
            toast?.setValue(SpanStringUtils.getString3(R.string.mission_please_choose_cycle))
            return
        }
        // With no end, the result carries an empty data string and an empty extras list, dropping
        // any checked days.
        if (noEnd.getValue() == true) {
            val intent = Intent()
            intent.putExtra("data", "")
            intent.putExtra("extras", ArrayList<Any>())
            resultIntent?.setValue(intent)
            return
        }
        val intent = Intent()
        // An empty endDate falls back to the cached or freshly computed default end.
        intent.putExtra(
            "data",
            if (TextUtils.isEmpty(endDate?.getValue())) computeDefaultEndDate() else endDate.getValue()
        )
        intent.putExtra("extras", constants)
        resultIntent?.setValue(intent)
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }


}
