/*
 * Backs the mission detail screen: it reads and writes the inherited task detail and plan start
 * day LiveData and reports through the inherited loading, success and toast LiveData, sending
 * requests to the inherited model and to message and user repositories. Status changes go through
 * updateMissionStatus, which reloads the detail on both outcomes, and checkTodayMissions and
 * suspendTask end in resumeMission. For evaluation, submitEvaluate gathers the parent's text, URL,
 * score, date and labels into one request, and loadNextEvaluate searches the month given by
 * defaultPeriod for the next unpublished evaluation. The remaining methods build styled TextViews
 * for tags, difficulty, quality, info text and buttons, falling back to the application context
 * when none is given.
 */
package com.welranex.cognition.business_mission.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import app.base.AppInit
import app.http.callback.ResponseCallback
import app.log.AppLog
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.core.util.NumberParser
import app.shared.lib.common.event.mission.EvaluateSubmittedEvent
import app.model.bean.Noop
import app.message.network.MessageRepository
import app.user.api.UserRepository
import app.util.UserUtils
import app.util.createRoundedDrawable
import app.util.formatUtcIso
import app.util.isSameDay
import app.util.parseTime
import app.wish.text.span.SpanStringUtils

import org.greenrobot.eventbus.EventBus

import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel.Companion.FilterItem
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.http.bean.child.ChildSummaryInfo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.CheckTodayMissionListBo
import com.welranex.cognition.common.http.bean.mission.EvaluateLabelScoreBo
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionEvaluateBo
import com.welranex.cognition.common.http.bean.mission.MissionUpdateStatusBo
import com.welranex.cognition.common.http.bean.mission.WaitEvaluateItemBo

import java.util.Calendar
import java.util.Date

class MissionDetailViewModel : MissionViewModel() {

    /**
     * Label arrays are built lazily on first access, so string resources are read only when a
     * label is first needed.
     */
    companion object LabelLookup {

        /**
         * Five entries in ascending order, indexed by a difficulty from 1 to 5 minus one, as
         * createDifficultyView does after clamping.
         */
        val difficultyLabels by lazy {
            arrayOf(
                SpanStringUtils.getString(R.string.mission_difficulty_simple),
                SpanStringUtils.getString(R.string.mission_difficulty_easy),
                SpanStringUtils.getString(R.string.mission_difficulty_middle),
                SpanStringUtils.getString(R.string.mission_difficulty_challenge),
                SpanStringUtils.getString(R.string.mission_difficulty_difficult)
            )
        }

        val qualityLabels by lazy {
            arrayOf(
                SpanStringUtils.getString(R.string.mission_quality_bad),
                SpanStringUtils.getString(R.string.mission_quality_normal),
                SpanStringUtils.getString(R.string.mission_quality_standard),
                SpanStringUtils.getString(R.string.mission_quality_good),
                SpanStringUtils.getString(R.string.mission_quality_very_good)
            )
        }

        /**
         * Maps a 1-based score to its label, and any value outside 1..5 to the first label: 3
         * gives labels[2], while 0 or 6 gives labels[0]. Every labels array passed in needs at
         * least five entries.
         */
        fun pickLabel(value: Int, labels: Array<String>): String {
            if (value !in 1..5) return labels[0]
            return labels[value - 1]
        }

        data class StatusData(
            var statusIcon: Int,
            var statusTitle: String,
            var statusDesc: String,
        )
    }

    /**
     * Rebuilds the flex layout with one pill-shaped TextView per comma-separated tag.
     */
    fun fillTagViews(
        tasksApplyTypeTemp: String?,
        flexLayout: FlexboxLayout?
    ) {
        tasksApplyTypeTemp?.let {
            // An empty or null string returns before removeAllViews, so any tags already in the
            // layout stay as they are.
            if (TextUtils.isEmpty(it)) return
            // Kotlin's split keeps empty pieces, so "a,,b" yields three views, the middle one
            // blank.
            val tagList = it.split(",")
            flexLayout?.let { layout ->
                layout.removeAllViews()
                tagList.forEach { tag ->
                    layout.addView(TextView(layout.context).apply {
                        gravity = Gravity.CENTER
                        background = createRoundedDrawable(0x1F00A8FF, 20, 0f, 0)
                        text = tag
                        textSize = 12f
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(0xFF00A8FF.toInt())

                        // Sizes are given in dp and converted to pixels; every tag gets a 10dp top
                        // and left margin, so rows and columns are spaced by the margin on each
                        // tag.
                        val horizontalPadding = DensityUtils.dp2px(18)
                        setPadding(horizontalPadding, 0, horizontalPadding, 0)
                        val tagMargin = DensityUtils.dp2px(10)
                        layoutParams =
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                DensityUtils.dp2px(30)
                            ).apply {
                                topMargin = tagMargin
                                leftMargin = tagMargin
                            }
                    })
                }
            }
        }
    }


    /**
     * Joined with commas into the request's label field when submitEvaluate runs; null or empty
     * leaves that field unset.
     */
    var parentEvaluationLabels: List<String>? = null


    val sendRepository by lazy { MessageRepository() }

    /**
     * Overwritten with the parsed result of each successful updateMissionStatus call.
     */
    var parentEvaluationScore = 0

    var evaluateScore = 0

    /**
     * Cached by isEvaluateExpired on its first call with a plan start day, and reused after that.
     */
    var parentEvaluationDate: Date? = null

    /**
     * Keys 1 to 5 map to labels from least to most satisfied; ArrayMap.get returns null for any
     * other key.
     */
    val parentEvaluationLabel by lazy { ArrayMap<Int, String>().apply {
        put(1, SpanStringUtils.getString(R.string.mission_evaluate_very_unsatisfactory))
        put(2, SpanStringUtils.getString(R.string.mission_evaluate_unsatisfactory))
        put(3, SpanStringUtils.getString(R.string.mission_evaluate_normal))
        put(4, SpanStringUtils.getString(R.string.mission_evaluate_satisfied))
        put(5, SpanStringUtils.getString(R.string.mission_evaluate_very_satisfied))
    } }

    /**
     * Set from the first entry of the today-missions check; suspendTask reads its record id.
     */
    val missionDetailLiveData = MutableLiveData<MissionDetailBo>()

    val refreshLiveData = MutableLiveData<Any>()

    val finishLiveData = MutableLiveData<Any>()

    val resultLiveData = MutableLiveData<Any>()

    val submitLiveData: MutableLiveData<Any> = MutableLiveData()

    val childSummaryRepository: UserRepository by lazy { UserRepository() }

    /**
     * Receives the child summary's parentIssuableEf, or 0 when the request fails.
     */
    val issuableEfLiveData = MutableLiveData<Int>()

    /** the voice dialog asks for the recorder, or for the keyboard */
    val requestRecordLiveData = MutableLiveData<Any>()

    val focusLiveData = MutableLiveData<Any>()

    /**
     * childSummaryRepository is a non-null lazy property, so the safe call always goes through.
     */
    fun loadChildSummary() {
        childSummaryRepository?.getChildSummary(
            this.userId,
            object : ResponseCallback<ChildSummaryInfo> {
                override fun onSuccess(data: ResponseData<ChildSummaryInfo>?) {
                    val root = 0L
                    // A missing result falls back to 0L; Long.toInt keeps only the low 32 bits, so
                    // a value beyond the Int range would wrap.
                    issuableEfLiveData.setValue((data?.result?.parentIssuableEf ?: root).toInt())
                }

                override fun onError(t: Throwable?) {
                    issuableEfLiveData.setValue(0)
                }
            })
    }

    /**
     * A null score is sent as "0"; each optional value below is copied only when its LiveData
     * holds one, otherwise the request keeps its default.
     */
    fun submitEvaluate(score: String?) {
        val evaluateSubmitBo = MissionEvaluateBo().apply {
            awardScore = score ?: "0"
            this@MissionDetailViewModel.parentEvaluationTextLiveData.value?.let { parentEvaluationText = it }
            parentEvaluationUrlLiveData.value?.let { parentEvaluationUrls = listOf(it) }
            // Inside apply, this.parentEvaluationScore is the request's field, not the view
            // model's Int of the same name.
            this@MissionDetailViewModel.parentScoreLiveData.value?.let { this.parentEvaluationScore = it }
            taskDetailLiveData.value?.let { taskRecordId = it.recordId }
            // Assigns the request's date field, not the view model's Date property; with no plan
            // start day, the current time formatted as UTC ISO is used instead.
            this.parentEvaluationDate = planStartDayLiveData.value
            if (this.parentEvaluationDate == null) {
                this.parentEvaluationDate = formatUtcIso(System.currentTimeMillis())
            }
            val labels = parentEvaluationLabels
            if (!labels.isNullOrEmpty()) {
                // Writes the request's field, distinct from the view model's parentEvaluationLabel
                // map; ["a", "b"] becomes "a,b".
                this.parentEvaluationLabel = TextUtils.join(",", labels)
            }
        }
        AppLog.log("evaluateBo: ${AppInit.gson.toJson(evaluateSubmitBo)}")
        loadingDialog.setValue(true)
        model.submitParentEvaluation(evaluateSubmitBo,
            object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>?) {
                    success.setValue(true)
                    // Posted only on success, so EventBus subscribers react only to submissions
                    // the server accepted.
                    EventBus.getDefault().post(EvaluateSubmittedEvent())
                }

                override fun onError(t: Throwable?) {
                    success.setValue(true)
                    toast.setValue(t?.message)
                }
            })
    }

    /**
     * Suspend, resume and finish differ only in the status passed; each takes the record id from
     * taskDetailLiveData and may pass null.
     */
    fun suspendMission() {
        updateMissionStatus(
            PlanStatus.SUSPEND.value
            ,
            taskDetailLiveData.value?.recordId
        )
    }
    /**
     * Does not show the loading dialog itself; the follow-up resumeMission does. The suspend
     * request takes its record id from missionDetailLiveData, while the resume reads
     * taskDetailLiveData.
     */
    fun suspendTask(){
        //先调用status更新状态，然后在onsuccess中调用updateMissionStatus恢复状态
        model.updateMissionStatus(MissionUpdateStatusBo(missionDetailLiveData?.value?.recordId,
            PlanStatus.SUSPEND.value
        ),object : ResponseCallback<Any>{
            override fun onSuccess(data: ResponseData<Any>?) {
                // Runs only after the suspend request succeeds; on error only the message is shown
                // and the status is left as suspended.
                resumeMission()
            }

            override fun onError(t: Throwable?) {
                toast.setValue(t?.message)
            }
        })



    }

    fun sendReminder() {
        // With no task detail loaded nothing is sent and no loading dialog is shown.
        taskDetailLiveData.value?.let {
            loadingDialog.setValue(true)
            sendRepository.sendTaskSoonStartMessage(it.taskName, it.taskId, it.recordId, object : ResponseCallback<Any>{
                override fun onSuccess(data: ResponseData<Any>?) {
                    success.setValue(Any())
                    // Falls back to the localized send-success string when the response carries no
                    // message.
                    toast.setValue(data?.message?:SpanStringUtils.getString(R.string.common_str_send_success))
                }

                override fun onError(t: Throwable?) {
                    success.setValue(Any())
                    toast.setValue(t?.message)
                }
            })
        }

    }

    fun resumeMission() {
        updateMissionStatus(
            PlanStatus.PROGRESSING.value
            ,
            taskDetailLiveData.value?.recordId
        )
    }

    /**
     * loadingDialog is set before the request and success after it on both outcomes, so the waiting
     * state always ends. The detail is reloaded on error as well, so the screen shows the status
     * the server actually holds.
     */
    fun updateMissionStatus(status: String?, recordId: String?) {
        loadingDialog.setValue(true)
        model.updateMissionStatus(MissionUpdateStatusBo(recordId, status),
            object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>?) {
                    success.setValue(true)
                    // The response result is converted to a string and parsed to an Int for
                    // parentEvaluationScore.
                    parentEvaluationScore = NumberParser.parseInt(data?.result.toString())
                    // Noop is posted only on success.
                    EventBus.getDefault().post(Noop())
                    // Reloads with the ids held in taskDetailLiveData, not the recordId passed in.
                    loadMissionDetail(taskDetailLiveData.value?.taskId, taskDetailLiveData.value?.recordId)

                }

                override fun onError(t: Throwable?) {
                    success.setValue(true)
                    toast.setValue(t?.message)
                    loadMissionDetail(taskDetailLiveData.value?.taskId, taskDetailLiveData.value?.recordId)
                }
            })
    }

    /**
     * Returns false when there is no plan start day; otherwise returns isSameDay for the cached
     * evaluation date and the current time.
     */
    fun isEvaluateExpired(): Boolean {
        return if (planStartDayLiveData.value == null) false else {
            // Parsed only once: a later change of the plan start day does not replace the date
            // cached here.
            if (parentEvaluationDate == null) {
                parentEvaluationDate = parseTime(
                    planStartDayLiveData.value,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
                )
            }
            isSameDay(parentEvaluationDate, Date())
        }
    }

    /**
     * The user id falls back to the current child id when userId is null.
     */
    fun checkTodayMissions() {
        model.getTodayMissions(taskDetailLiveData.value?.taskStatus,
            userId ?: UserUtils.getCurrentChildId(),
            object : ResponseCallback<CheckTodayMissionListBo> {
                override fun onSuccess(data: ResponseData<CheckTodayMissionListBo>?) {

                    if (data != null && data.getResult() != null) {
                        // Only the first entry of checkTaskList is kept; a non-null result with an
                        // empty list resumes the mission instead.
                        if (!CollectionUtils.isEmpty(data.getResult().checkTaskList)) {
                            missionDetailLiveData.value = data.getResult().checkTaskList[0]
                        }else{
                            resumeMission()
                        }

                    }

                    // Covers both a null response and a response whose result is null, so each
                    // case that does not set missionDetailLiveData ends in a single resumeMission
                    // call.
                    if (data?.result == null) {
                        resumeMission()
                    }
                }

                override fun onError(t: Throwable?) {
                    resumeMission()
                }
            })

    }

    /**
     * Does nothing when no task detail is loaded.
     */
    fun deleteMission(delTypeConstant: String) {
        taskDetailLiveData.value?.let {
            // The id falls back from taskId to id, and the date from the plan start day to the
            // plan's execute start time.
            val missionDeleteBo =  MissionDeleteBo(delTypeConstant,it.taskId?:it.id, planStartDayLiveData.value?:it.planExecuteStartTime )
            AppLog.log("delMission:${AppInit.gson.toJson(missionDeleteBo)}")
            loadingDialog.setValue(true)
            model?.deleteMission(missionDeleteBo,object : ResponseCallback<Any>{
                override fun onSuccess(data: ResponseData<Any>?) {
                    // success uses postValue while the toast and closePage use setValue, so the
                    // toast and closePage reach observers before success does.
                    success.postValue(Any())
                    toast.setValue(SpanStringUtils.getString(R.string.common_str_delete_success))
                    EventBus.getDefault().post(Noop())
                    closePage.setValue(true)
                }

                override fun onError(t: Throwable?) {
                    success.postValue(Any())
                    toast.setValue(t?.message)
                }
            })
        }
    }

    fun finishMission() {
        updateMissionStatus(
            PlanStatus.FINISHED.value
            ,
            taskDetailLiveData.value?.recordId
        )
    }

    /**
     * A positive iconSrc adds a left compound drawable and narrows the padding to 10dp left and
     * 14dp right; 0 gives 16dp on both sides and no icon.
     */
    fun createTagView(context: Context?, tag: String, iconSrc: Int = 0): TextView {
        return TextView(context ?: AppInit.application.applicationContext).apply {
            includeFontPadding = false
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_24_corner_1ec0a8_btn_gradient_bg)
            text = tag
            textSize = 14f
            setTextColor(Color.WHITE)

            if (iconSrc > 0) {
                setCompoundDrawablesWithIntrinsicBounds(iconSrc, 0, 0, 0)
                compoundDrawablePadding = DensityUtils.dp2px(2f)
            }

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(34f)
            ).apply {
                leftMargin = DensityUtils.dp2px(8f)
            }
            setPadding(
                DensityUtils.dp2px(if (iconSrc > 0) 10f else 16f),
                0,
                DensityUtils.dp2px(if (iconSrc > 0) 14f else 16f),
                0
            )
        }
    }

    fun createDifficultyView(context: Context?, difficulty: String?): TextView {

        val usedContext = context ?: AppInit.application.applicationContext
        // The parsed difficulty is rounded up and clamped to 1..5: "2.3" becomes 3 and the label
        // index 2, "0" becomes 1, and "7" becomes 5.
        val taskDifficulty = Math.min(5, Math.max(1, Math.ceil(NumberParser.parseFloat(difficulty).toDouble()).toFloat().toInt()))

        return TextView(usedContext).apply {
            gravity = Gravity.CENTER
            background = createRoundedDrawable(0x1A1DB7EE, 4, 0f, 0)

            text = difficultyLabels[taskDifficulty - 1]
            textSize = 11f

            setTextColor(0xFF00A8FF.toInt())

            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(usedContext, 18f)
            ).apply {
                leftMargin = DensityUtils.dp2px(usedContext, 8f)
            }

            val padding = DensityUtils.dp2px(usedContext, 4f)
            setPadding(padding, 0, padding, 0)
        }
    }

    /**
     * The text is the item's confValue; a null item leaves the view without text.
     */
    fun createQualityView(context: Context?, valueItem: ConstantItemBean?): TextView {

        val usedContext = context ?: AppInit.application.applicationContext

        return TextView(usedContext).apply {
            gravity = Gravity.CENTER
            background = createRoundedDrawable(0x1A00A8FF, 4, 0f, 0)

            text = valueItem?.confValue
            textSize = 11f

            setTextColor(0xFF00A8FF.toInt())

            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(usedContext, 18f)
            ).apply {
                leftMargin = DensityUtils.dp2px(usedContext, 8f)
            }

            val padding = DensityUtils.dp2px(usedContext, 4f)
            setPadding(padding, 0, padding, 0)
        }
    }

    /**
     * Weight 1 with wrap-content width lets the info text take the spare width in a horizontal
     * LinearLayout.
     */
    fun createInfoView(context: Context?, info: String): TextView {
        return TextView(context ?: AppInit.application.applicationContext).apply {
            gravity = Gravity.CENTER_VERTICAL
            text = info
            textSize = 14f

            setTextColor(0xFF7D8385.toInt())

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(34f)
            ).apply {
                weight = 1f
                leftMargin = DensityUtils.dp2px(4f)
            }
        }
    }

    fun createOutlineButton(context: Context?, title: String): TextView {
        return TextView(context ?: AppInit.application.applicationContext).apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_24_corner_e6e6e6_1_stroke_bg)
            text = title
            textSize = 14f
            setTextColor(0xFF272626.toInt())

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(34f)
            ).apply {
                leftMargin = DensityUtils.dp2px(8f)
                topMargin = DensityUtils.dp2px(1f)
            }
            setPadding(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0)
        }
    }

    /**
     * Width 0 with weight 1 makes the button fill the remaining width of a horizontal
     * LinearLayout, shared with other weighted views.
     */
    fun createFilledButton(context: Context?, title: String): TextView {
        return TextView(context ?: AppInit.application.applicationContext).apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_24_corner_fe5e55_fill_bg)
            text = title
            textSize = 14f
            setTextColor(Color.WHITE)

            layoutParams = LinearLayout.LayoutParams(
                0, DensityUtils.dp2px(34f)
            ).apply {
                leftMargin = DensityUtils.dp2px(16f)
                weight = 1f
            }
        }
    }

    /**
     * Same sizing as the filled button but without a left margin.
     */
    fun createGradientButton(context: Context?, title: String): TextView {
        return TextView(context ?: AppInit.application.applicationContext).apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_24_corner_1ec0a8_btn_gradient_bg)
            text = title
            textSize = 14f
            setTextColor(Color.WHITE)

            layoutParams = LinearLayout.LayoutParams(
                0, DensityUtils.dp2px(34f)
            ).apply {
                weight = 1f
            }
        }
    }




    /**
     * Starts as true; setToggle uses postValue, so it may be called from any thread.
     */
    val toggleLiveData = MutableLiveData<Boolean>(true)
    val nextEvaluateLiveData = MutableLiveData<MissionDetailBo?>()

    fun setToggle(open: Boolean) {
        toggleLiveData.postValue(open)
    }

    /**
     * Posts the first mission, across the returned groups in order, whose parent evaluation is not
     * yet published, or null when there is none.
     */
    fun loadNextEvaluate(childUid: String?) {
        val targetUid = childUid ?: UserUtils.getCurrentChildId()
        // With no explicit or current child id, null is posted and no request is sent.
        if (targetUid == null) {
            nextEvaluateLiveData.postValue(null)
            return
        }
        // Uses the cached last-month range from defaultPeriod, and asks for page 1 with 20 items.
        val period = defaultPeriod

        model.getWaitEvaluateItems(
            1,
            20,
            period.startDate,
            period.endDate,
            targetUid,
            object : ResponseCallback<List<WaitEvaluateItemBo>> {
                override fun onSuccess(data: ResponseData<List<WaitEvaluateItemBo>>?) {

                    var findPending = false

                    val result = data?.result
                    if (!result.isNullOrEmpty()) {
                        for (piece in result) {
                            if (CollectionUtils.isEmpty(piece.evaList)) {
                                continue
                            }
                            // The first match stops the whole search, so later groups are not
                            // scanned.
                            val best =
                                piece.evaList.firstOrNull { mission -> !mission.isParentEvaluatePublished }
                            if (best != null) {
                                nextEvaluateLiveData.postValue(best)
                                findPending = true
                                break
                            }
                        }
                    }
                    // Posts null when the result is empty or no group holds an unpublished
                    // mission.
                    if (!findPending) {
                        nextEvaluateLiveData.postValue(null)
                    }
                }

                override fun onError(t: Throwable?) {
                    nextEvaluateLiveData.postValue(null)
                }
            }
        )
    }

    val labelScoreLiveData = MutableLiveData<EvaluateLabelScoreBo?>()
    fun loadEvaluateLabels(avgScore: Float) {
        // taskScore is null when no task detail is loaded, and is passed on as it is.
        val taskScore = taskDetailLiveData.value?.taskScore
        model.getEvaluationScoreAndLabel(
            taskScore,
            avgScore,
            object : ResponseCallback<EvaluateLabelScoreBo> {
                override fun onSuccess(data: ResponseData<EvaluateLabelScoreBo>?) {
                    labelScoreLiveData.setValue(data?.result)
                }

                override fun onError(t: Throwable?) {

                }

            })
    }

    /**
     * Computed once per view model: end is today at 00:00:00 local time and start is one month
     * earlier, both formatted as UTC ISO. Calendar keeps the day within the target month, so on
     * March 31 the start becomes the last day of February.
     */
    val defaultPeriod: FilterItem by lazy {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        val end = cal.time
        val endStr = formatUtcIso(end.time)
        // The start date is left null here and filled in below, once the calendar has been moved
        // back one month.
        val item = FilterItem("近1个月", null, endStr)
        cal.time = end
        cal.add(Calendar.MONTH, -1)
        val start = cal.time
        item.startDate = formatUtcIso(start.time)
        item
    }

    /**
     * Returns the evaluated icon only when the task is FINISHED or JOB_FINISHED and its parent
     * evaluation is published; every other case, including no task detail, returns 0.
     */
    fun getEvaluatePublishedIcon(): Int {
        taskDetailLiveData.value?.run {
            if (taskStatus == PlanStatus.FINISHED.value || taskStatus == PlanStatus.JOB_FINISHED.value) {
                return if (isParentEvaluatePublished) CommonR.mipmap.mission_finish_evaluated_icon else 0
            }
        }
        return 0
    }

}
