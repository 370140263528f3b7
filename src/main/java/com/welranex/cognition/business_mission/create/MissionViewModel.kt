/*
 * Backs a mission create and edit form, keeping each form field in its own LiveData.
 * loadMissionDetail fetches a mission, and bindMissionDetail spreads it across those fields. The
 * UI edits the fields, then buildMissionDetail folds them back into a MissionDetailBo for
 * submitCreateMission or submitUpdateMission. The host sets flags such as isRepeatEdit, pageMode,
 * updateType, modelKey, guideId and userId before these calls, and they steer how dates are
 * derived and what is sent. Both submits run isFormIncomplete and isStartTimeBeyondToday first,
 * then show loadingDialog and call the MissionRepository model, posting success, a toast and
 * EventBus events on success.
 */
package com.welranex.cognition.business_mission.create

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.AppInit
import app.http.callback.ResponseCallback
import app.log.AppLog
import app.core.util.CollectionUtils
import app.core.util.NumberParser
import app.model.bean.Marker
import app.shared.core.common.event.bean.MissionChangedEvent
import app.model.bean.MissionCreateHolder
import app.model.bean.Noop
import app.article.network.ArticleRepository
import app.mission.network.MissionRepository
import app.upload.listener.FileUploader
import app.util.UserUtils
import app.util.addOneMonth
import app.util.getCachedCommonConstants
import app.util.endOfDay
import app.util.formatMergedDateTime
import app.util.formatUtcIso
import app.util.mergeTimeOfDay
import app.util.parseHalfHour
import app.util.parseTime
import app.util.startOfDay
import app.wish.text.span.SpanStringUtils
import app.shared.core.ui.helper.CreateHelper
import mission.create.util.NumberLabelFormatter
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.InventoryBo
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionPredictEFScoreBo
import com.welranex.cognition.common.http.bean.mission.MissionUpdateBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.viewmodel.MixPictureAudioViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.LinkedList

/**
 * The MissionRepository type argument matches getModelClass, so every model call here goes to a
 * MissionRepository; mediaList, itemListLiveData, addMediaFiles, toast, loadingDialog and success
 * come from the MixPictureAudioViewModel base.
 */
open class MissionViewModel : MixPictureAudioViewModel<MissionRepository>() {


    /**
     * Used only by reportCreateTask, and its subscriptions are cleared in onCleared.
     */
    private val repository : ArticleRepository by lazy { ArticleRepository() }

    /**
     * Resolved on first use and shown by isStartTimeBeyondToday when the start plus duration
     * crosses midnight.
     */
    private val startTimeErrorText : String by lazy {
        SpanStringUtils.getString3(R.string.mission_start_time_can_not_beyound_today)
    }

    private val createSuccessText : String by lazy {
        SpanStringUtils.getString3(CommonR.string.common_str_create_success)
    }

    private val updateSuccessText : String by lazy {
        SpanStringUtils.getString3(CommonR.string.common_str_update_success)
    }

    val eventLiveData = MutableLiveData<Any>()
    val extraEventLiveData = MutableLiveData<Any>()
    val taskNameLiveData = MutableLiveData<String>()
    val taskTypeLiveData = MutableLiveData<ConstantItemBean>()
    val ratingLiveData = MutableLiveData<Float>()
    val wishDetailLiveData = MutableLiveData<WishDetailBo>()
    val memoLiveData = MutableLiveData<String>()
    val mainMediaLiveData = MutableLiveData<ServerMediaBo>()
    val wholeDayLiveData = MutableLiveData<Boolean>(false)
    val startTimeLiveData = MutableLiveData<Date>()
    /**
     * Null means no explicit end; buildMissionDetail then fills it with the start plus
     * estimatedTimeLiveData minutes and keeps that value.
     */
    val endTimeLiveData = MutableLiveData<Date?>()
    /**
     * Duration in minutes; bindMissionDetail posts 30 when the server value is zero or negative.
     */
    val estimatedTimeLiveData = MutableLiveData<Int?>()
    val remindTypeLiveData = MutableLiveData<ConstantItemBean>()
    /**
     * Null or empty both end up as "task_once" in buildMissionDetail; entries can be null when a
     * week lookup finds nothing, and null entries are skipped when joining.
     */
    val cycleListLiveData = MutableLiveData<ArrayList<ConstantItemBean?>>()
    private val planStartDateLiveData = MutableLiveData<Date>()
    // 区分清楚计划结束日期跟单次任务结束日期，是两个含义
    val planEndDateLiveData = MutableLiveData<Date?>()
    /**
     * Day passed in by the page; when set it wins over server fields for both the start and the
     * end parsed in bindMissionDetail.
     */
    val planStartDayLiveData = MutableLiveData<String>()
    val parentEvaluationTextLiveData = MutableLiveData<String>()
    val awardScoreLiveData = MutableLiveData<String>()
    val parentScoreLiveData = MutableLiveData<Float>()
    val parentEvaluationUrlLiveData = MutableLiveData<ServerMediaBo>()
    val childEvaluationUrlLiveData = MutableLiveData<ServerMediaBo>()
    val fullDayLiveData = MutableLiveData<Boolean>(true)
    val taskDetailLiveData = MutableLiveData<MissionDetailBo>()
    val efScoreLiveData = MutableLiveData<String>()
    /**
     * Null whenever no list in the map has items, per updateCoreTaskList.
     */
    val coreTaskMapLiveData = MutableLiveData<HashMap<String, LinkedList<InventoryBo>>>()

    // 给一个固定默认值，统一修改点
    val defaultRating : Float = 2.5f

    var helper : CreateHelper? = null

    // 当前是否为重复编辑
    var isRepeatEdit = false

    /**
     * Until this is true, hasUnsavedChanges reports false whatever the fields hold.
     */
    var isDataLoaded = false
    var isPreview = false

    /**
     * Written only by onStartDateChanged.
     */
    var isStartDateChanged = false

    /**
     * The start time shown after bindMissionDetail, used as the reference day in
     * onStartDateChanged.
     */
    var startDate : Date? = null
        set

    // 当前page的模式
    var pageMode = 0
        set

    /**
     * Read only by planEndDayText.
     */
    var isWholeDayEdit = false
        set

    // 重复编辑类型
    var updateType : String? = null
        set

    var modelKey : String? = null
        set

    var guideId  : String? = null
        set

    /**
     * When null, submitCreateMission falls back to UserUtils.getCurrentChildId().
     */
    var userId : String? = null
        set

    /**
     * Does nothing until bindMissionDetail has set startDate, and compares only the day. Moving
     * 09:00 to 15:00 on the same day leaves the flag false. The flag is recomputed on each call,
     * so picking the original day again clears it.
     */
    fun onStartDateChanged(date: Date){
        startDate?.let {
            isStartDateChanged = !NumberLabelFormatter.helper.isSameDay(it,date)
        }
    }

    /**
     * Keeps the map only if at least one list has items: {"a": []} becomes null, {"a": [x]} is
     * kept, and a null map also clears the LiveData.
     */
    fun updateCoreTaskList(taskMap: HashMap<String, LinkedList<InventoryBo>>?){
        if(taskMap != null){
            val hasTask = taskMap.entries.any {
                !CollectionUtils.isEmpty(it.value)
            }
            coreTaskMapLiveData.value = if(hasTask) taskMap else null
        }
        if(taskMap == null){
            coreTaskMapLiveData.value = null
        }
    }

    /**
     * Sends no request if any argument is null; the response's efScore replaces efScoreLiveData,
     * and an error leaves the previous score.
     */
    fun predictEfScore(taskCategory:String?, engagementLevel:String?, taskDuration: Int?){
        if (taskCategory==null||engagementLevel==null||taskDuration==null){
            return
        }

        model.predictEfScore( taskCategory,  engagementLevel, taskDuration, object : ResponseCallback<MissionPredictEFScoreBo>{
            override fun onSuccess(data: ResponseData<MissionPredictEFScoreBo>?) {
                // 处理返回结果
                efScoreLiveData.value = data?.result?.efScore
            }
            override fun onError(e: Throwable?) {
            }
        })
    }


    // 便捷方法：使用当前表单数据调用 predictEfScore
    fun predictEfScoreFromForm() {
        // The task type's confKey is sent as the category; a missing type, rating or duration
        // stops the call without a request.
        val taskCategory = taskTypeLiveData.value?.confKey ?: return
        val engagementLevel = ratingLiveData.value ?: return
        val taskDuration = estimatedTimeLiveData.value ?: return

        // 将 rating 转换为字符串（例如 "3.0"）
        val engagementLevelString = engagementLevel.toString()

        model.predictEfScore(taskCategory, engagementLevelString, taskDuration, object : ResponseCallback<MissionPredictEFScoreBo> {
            override fun onSuccess(data: ResponseData<MissionPredictEFScoreBo>?) {
                efScoreLiveData.value = data?.result?.efScore
            }
            override fun onError(e: Throwable?) {
            }
        })
    }

    /**
     * Returns early on a null or empty taskId. The day sent falls back from the argument to
     * planStartDayLiveData, then to the current time formatted by formatUtcIso.
     */
    fun loadMissionDetail(taskId : String?, recordId : String?, planStartDay : String? = null) {
        if (TextUtils.isEmpty(taskId)){
            return
        }
        // 如果页面没有传 planStartDay，取 planStartDayLiveData 的值
        var s: String? = planStartDay
        if (TextUtils.isEmpty(s)) {
            s = planStartDayLiveData.value
        }

        // 仍为空时取当前时间
        val time : String? = if(TextUtils.isEmpty(s)) formatUtcIso(System.currentTimeMillis()) else s

        model.getMissionDetail(taskId,recordId , time ,
            object : ResponseCallback<MissionDetailBo> {
                override fun onSuccess(data: ResponseData<MissionDetailBo>?) {
                    // Posting the raw detail lets buildMissionDetail later reuse the same object,
                    // so server fields the form does not touch go back unchanged.
                    taskDetailLiveData.postValue(data?.result)
                    bindMissionDetail(data?.result)
                }
                override fun onError(e: Throwable?) {
                }
            })
    }

    /**
     * Returns on null. Most fields use postValue, and the dictionary lookups for type, remind type
     * and weekdays are skipped when no cached constants exist.
     */
    fun bindMissionDetail(data: MissionDetailBo?){
        data?:return
        val dicts = getCachedCommonConstants()

        taskNameLiveData.postValue(data.taskName)
        dicts?.let{
            //将taskType换成文字
            taskTypeLiveData.postValue(it.findMissionTypeConstant(data.taskType))
        }
        ratingLiveData.postValue(NumberParser.parseFloat(data.ratingLevel))
        memoLiveData.postValue(data.memo)
        // Existing media are cleared only when the server sends some. Pictures go to addMediaFiles
        // with false and videos with true, each by fileUrl.
        if(!data.mediaUrls.isNullOrEmpty()){
            mediaList.clear()
            itemListLiveData.value?.clear()
            var audioFile: ServerMediaBo? = null
            var pictureList: ArrayList<ServerMediaBo>? = null
            var videoList: ArrayList<ServerMediaBo>? = null

            data.mediaUrls.forEach {
                // The loop overwrites audioFile, so with several audio items the last one becomes
                // the main media.
                if (FileUploader.isAudio(it)) audioFile = it
                if (FileUploader.isPicture(it)) {
                    if (pictureList == null) pictureList = arrayListOf()
                    pictureList!!.add(it)
                }
                if (FileUploader.isVideo(it)) {
                    if (videoList == null) videoList = arrayListOf()
                    videoList!!.add(it)
                }
            }
            if(audioFile!=null){
                mainMediaLiveData.postValue(audioFile)
            }
            if (!CollectionUtils.isEmpty(pictureList)) {
                val uris = ArrayList<String>()
                pictureList?.mapTo(uris) { it.fileUrl }
                addMediaFiles(false, uris)
            }
            if (!CollectionUtils.isEmpty(videoList)) {
                val uris = ArrayList<String>()
                videoList?.mapTo(uris) { it.fileUrl }
                addMediaFiles(true, uris)
            }
        }

        wholeDayLiveData.postValue(data.isWholeDay)

//      planStartDay 优先级 页面跳转传过来的 planStartDay > planExecuteStartTime > planStartDay

        var planStartDay : String? = planStartDayLiveData.value

        if(planStartDay == null){
            // planExecuteStartTime is used when present, otherwise planStartDay.
            planStartDay = if(data.planExecuteStartTime != null) data.planExecuteStartTime else data.planStartDay
        }

        val now = Date()
        // 合并后的开始时间为空或已在当前时间之前
        var isStartTimePassed = false
        if(planStartDay != null) {
            // 计算开始时间
            val startTime : Date? = parseHalfHour(planStartDay)
            val mergedStartTime = mergeTimeOfDay(
                planDate = parseTime(data.planExecuteStartTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ"),
                time = startTime)

            // Passed when the merge gives null or a time before now. For example, a merged 09:00
            // today with now at 10:00 is passed, so outside repeat edit the form shows the
            // parseHalfHour value instead.
            isStartTimePassed = !(mergedStartTime != null && now <= mergedStartTime)
            // 开始时间已过去且不是重复编辑时，使用解析出的开始时间
            val displayStartTime = if (!isStartTimePassed || isRepeatEdit) mergedStartTime else startTime
            startTimeLiveData.postValue(displayStartTime)
            startDate = displayStartTime
        }

        // The page-passed day takes priority here as well; otherwise planExecuteEndTime is used.
        var planEndDay : String? = planStartDayLiveData.value
        if(planEndDay == null){
            planEndDay = data.planExecuteEndTime
        }
        if(planEndDay != null){
            val endTime : Date? = parseTime(planEndDay,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            // The time of planExecuteEndTime is merged onto the end day only while the start has not
            // passed, which keeps start and end consistent. A copy whose start moved to the half
            // hour has no end of its own: the save takes start plus duration, as the form shows.
            endTimeLiveData.postValue( if (!isStartTimePassed) mergeTimeOfDay(
                planDate = parseTime(data.planExecuteEndTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ"),
                time = endTime) else if (isRepeatEdit) endTime else null)
        }
        // 重复编辑时使用 planEndDay；非单次任务使用 planEndDay，为空时取今天向后推一个月；单次任务为空
        if (!isRepeatEdit){
            // For example, a repeating mission with no planEndDay gets addOneMonth applied to
            // today, while a "task_once" mission gets null.
            planEndDateLiveData.postValue(
                if(!TextUtils.equals("task_once", data.taskCycleConf)){
                    if(TextUtils.isEmpty(data.planEndDay)) {
                        val today = Date()
                        addOneMonth(today)
                    } else {
                        parseTime(data.planEndDay, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
                    }
                } else {
                null
            })
        }
        else{
            // Repeat edit parses planEndDay whatever the cycle type.
            planEndDateLiveData.postValue(parseTime(data.planEndDay,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
        }
        // 提醒类型
        dicts?.let {
            val item = it.findMissionRemindTypeConstant(data.remindAheadMins)
            remindTypeLiveData.postValue(item)
        }

        // 执行日期转换
        dicts?.let{
            // For "task_once" nothing is added, so an empty list is posted and buildMissionDetail
            // later writes "task_once" from its empty-list branch.
            val days = data.provideCycleKeyList()
            if(!days.isNullOrEmpty()){
                val dayList =  ArrayList<ConstantItemBean?>()
                days.forEach { value->
                    if(!TextUtils.equals("task_once", data.taskCycleConf)){
                        dayList.add(it.findMissionWeekConstant(value))
                    }
                }
                cycleListLiveData.postValue(dayList)
            }
        }
        estimatedTimeLiveData.postValue(if(data.estimatedTime > 0) data.estimatedTime else 30)
        // 给家长的话
        parentEvaluationTextLiveData.postValue(data.parentEvaluationText)
        // 孩子评价语音
        data.childEvaluationUrls?.let {
            // Only the first audio item among the child evaluation media is posted.
            it.firstOrNull{
                FileUploader.isAudio(it)
            }?.let {
                childEvaluationUrlLiveData.postValue(it)
            }
        }
        // 家长评价附件只取第一个
        data.parentEvaluationUrls?.let {
            if(!it.isNullOrEmpty()){
                parentEvaluationUrlLiveData.postValue(it[0])
            }
        }
        awardScoreLiveData.postValue(data.awardScore)
        parentScoreLiveData.postValue(data.parentEvaluationScore)

        // 核心任务数据
        if(data.hasMissionList()){
            coreTaskMapLiveData.postValue(data.coreTaskListMap)
        }
    }

    /**
     * Runs only after a successful create, and only when pageMode is 3 and guideId is set.
     */
    private fun reportCreateTask(){
        if(3 == pageMode){
            guideId?.let {
                repository.submitArticleAction(it, "createTask", null)
            }
        }
    }

    companion object{
        /**
         * 传递路由参数
         */
        fun createArguments(pageMode: String?, wishId: String?, taskId: String?, extras: Boolean, modelKey:String?): Bundle {
            val bundle = Bundle()
            bundle.putString("id", pageMode)
            bundle.putString("id1", modelKey)
            bundle.putString("id2", wishId)
            bundle.putString("data", taskId)
            bundle.putBoolean("extras",extras)
            return bundle
        }
    }

    /**
     * Reports true if any listed field is non-null, without comparing against the loaded values,
     * so a loaded mission with a name already counts. wholeDayLiveData and fullDayLiveData, which
     * start non-null, are not in the list.
     */
    fun hasUnsavedChanges() : Boolean{
        // 尚未加载前
        if(!isDataLoaded) return false
        return listOf(
            taskNameLiveData, taskTypeLiveData, ratingLiveData, memoLiveData,
            mainMediaLiveData, itemListLiveData, remindTypeLiveData,
            endTimeLiveData, cycleListLiveData,
        ).any {
            it.value != null
        }
    }

    /**
     * 开始时间加上预计时长不能超过开始当天
     */
    private fun isStartTimeBeyondToday(): Boolean {
        // 全天计划
        if(wholeDayLiveData.value == true) return false
        // For example, a start at 23:00 with 90 minutes ends at 00:30 the next day, which is past
        // endOfDay, so the toast is posted and true is returned. A null duration counts as 0
        // minutes.
        val endOfStartDay = endOfDay(startTimeLiveData.value)
        val startDate = startTimeLiveData.value
        val estimatedTime = estimatedTimeLiveData.value ?: 0
        val calculatedEndDate = NumberLabelFormatter.helper.addMinutes(startDate,estimatedTime)
        val isBeyond = calculatedEndDate != null && calculatedEndDate > endOfStartDay

        if(isBeyond){
            toast.value = startTimeErrorText
        }

        return isBeyond
    }

    /**
     * 表单是否完整
     */
    fun isFormIncomplete(): Boolean {
        // TextUtils.isEmpty does not trim, so a name of only spaces passes here and becomes empty
        // after buildMissionDetail trims it.
        if (TextUtils.isEmpty(taskNameLiveData.value)) return true
        if (taskTypeLiveData.value == null) return true
        if (estimatedTimeLiveData.value == null) return true
        return false
    }

    fun clearTaskName() {
        taskNameLiveData.value = null
    }


    // 将当前所有维护的变量改为server 格式
    fun buildMissionDetail() : MissionDetailBo{
        // Writes into the loaded detail object in place, and as a side effect may set
        // endTimeLiveData.
        val data : MissionDetailBo = taskDetailLiveData.value ?: MissionDetailBo()
        // 任务名称

        data?.let {
            it.taskName = taskNameLiveData.value?.trim()
            // 执行方式
            it.taskType = taskTypeLiveData.value?.confKey
            // 重要程度：是代表五个星是几星级
            it.ratingLevel = ratingLiveData.value?.toString() ?: "0"
            // 备注

            it.memo = memoLiveData.value

            val mediaUrls: ArrayList<ServerMediaBo> = ArrayList()
            mainMediaLiveData.value?.apply { mediaUrls += this }
            mediaList?.apply { mediaUrls += this }
            it.mediaUrls = mediaUrls

            if (endTimeLiveData.value == null) {
                // For example, a start at 14:00 with 45 minutes sets the end to 14:45; the value
                // stays in the LiveData, so a later change of duration alone does not move it.
                endTimeLiveData.value = NumberLabelFormatter.helper.addMinutes(startTimeLiveData.value,estimatedTimeLiveData.value ?: 0)
            }

            // 任务提醒
            if (wholeDayLiveData.value as Boolean) {
                // A whole-day mission sends an empty remindAheadMins.
                it.isFullDay = MissionDetailBo.IS_FULL_DAY
                // A whole-day plan runs on the day of startTimeLiveData, from the time of the start
                // of a day to the time of its end.
                it.planStartTime = formatMergedDateTime(datePart = startOfDay(Date()),standalone = startTimeLiveData.value)
                it.planEndTime = formatMergedDateTime(datePart = endOfDay(Date()),standalone = startTimeLiveData.value)
                it.remindAheadMins = ""
            } else {
                it.isFullDay = MissionDetailBo.NOT_FULL_DAY
                // Times are sent as formatUtcIso strings of their millisecond values, and a null
                // remind type clears remindAheadMins.
                it.planStartTime = formatUtcIso(startTimeLiveData.value?.time)
                it.planEndTime = formatUtcIso(endTimeLiveData.value?.time)
                // 提醒时间

                remindTypeLiveData.value?.let { now-> it.remindAheadMins = now.confKey }
                if(remindTypeLiveData.value == null ) it.remindAheadMins = ""
            }

            estimatedTimeLiveData.value?.let { now->  it.estimatedTime = now }

            // planStartDay mirrors the start time string just built.
            it.planStartDay = it.planStartTime

            // The end date is sent as the start of that day; without an end date, planEndDay falls
            // back to planStartDay.
            planEndDateLiveData.value?.let { d-> it.planEndDay = formatUtcIso(startOfDay(d)?.time) }

            // 如果日期结束为空，就设为开始日期
            if (planEndDateLiveData.value == null) it.planEndDay = it.planStartDay
            cycleListLiveData.value?.let { now->
                if(!now.isNullOrEmpty()){
                    // For example, entries with keys "a", null and "b" give "a,b". planEndTime
                    // must already be set above, because here its date part is recombined with
                    // planEndDateLiveData through formatMergedDateTime.
                    val ck = ArrayList<String?>()
                    now.map {
                        if(it != null) {
                            ck.add(it.confKey)
                        }
                    }
                    it.taskCycleConf = TextUtils.join(",",ck)
                    it.planEndTime = formatMergedDateTime(datePart = parseTime(it.planEndTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ"),standalone = planEndDateLiveData.value)
                }
                else{
                    it.taskCycleConf = "task_once"
                }
            }

            // 如果用户没有选择执行周期，则默认存为“任务一次”
            if(cycleListLiveData.value == null){
                // A null list, like an empty one above, is saved as a single run.
                it.taskCycleConf = "task_once"
            }
            // 核心任务数据
            coreTaskMapLiveData.value?.let {taskMap->
                if(taskMap != null){
                    // Without a map, the core tasks already on the loaded detail are left as they
                    // were.
                    data?.coreTaskListMap = taskMap
                }
            }
        }
        return data
    }

    // 创建任务，完成
    fun submitCreateMission() {
        // Checks run in order: the incomplete form returns silently, while a start beyond today
        // also posts a toast.
        if (isFormIncomplete()) return
        // 校验计划开始时间
        if(isStartTimeBeyondToday()) return

        val mission = buildMissionDetail()

        // userId, modelKey and guideId are attached only on create; submitUpdateMission does not
        // set them.
        mission.userId = userId ?: UserUtils.getCurrentChildId()

        mission.taskModelKey = modelKey

        mission.guideId = guideId

        AppLog.log("mission: " + AppInit.gson.toJson(mission))
        // loadingDialog is posted before the request returns; success is posted on error as well as
        // on success.
        loadingDialog.postValue(true)
        model.createMission(mission ,object : ResponseCallback<MissionCreateResultBo>{
            override fun onSuccess(data: ResponseData<MissionCreateResultBo>?){
                reportCreateTask()

                success.postValue(true)
                toast.postValue(createSuccessText)
                EventBus.getDefault().post(Marker())
                EventBus.getDefault().post(Noop())
                EventBus.getDefault().post(MissionChangedEvent())
                // The create result from the response travels in MissionCreateHolder, after the
                // three plain events.
                EventBus.getDefault().post(MissionCreateHolder(data?.result))
            }

            override fun onError(e: Throwable?) {
                success.postValue(true)
                if (e != null) {
                    toast.postValue(e.message)
                }
            }
        })
    }
    fun submitUpdateMission() {
        if (isFormIncomplete()) return
        // 校验计划开始时间
        if(isStartTimeBeyondToday()) return
        val mission = buildMissionDetail()

        // The update request wraps the built mission with updateType and its own copies of the
        // plan start and end times.
        val wrap = MissionUpdateBo()
        // 当前任务的更新类型
        wrap.type = updateType
        wrap.planStartTime = mission.planStartTime
        wrap.planEndTime = mission.planEndTime
        wrap.task = mission
        AppLog.log("updateModel:" + AppInit.gson.toJson(wrap))
        loadingDialog.postValue(true)
        model.updateMission(wrap ,object : ResponseCallback<MissionDetailBo>{
            override fun onSuccess(data: ResponseData<MissionDetailBo>?) {
                success.postValue(true)
                toast.postValue(updateSuccessText)
                EventBus.getDefault().post(Marker())
                EventBus.getDefault().post(Noop())
                // Listeners receive planStartDay, taskId and recordId from the server result; any
                // of them is null if the result is missing.
                EventBus.getDefault().post(MissionChangedEvent(data?.result?.planStartDay,data?.result?.taskId,data?.result?.recordId))
            }

            override fun onError(e: Throwable?) {
                success.postValue(true)
                if (e != null) {
                    toast.postValue(e.message)
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()

        // 页面销毁时清除订阅
        repository.clearDisposables()
    }

    /**
     * Takes the first cached remind type, and does nothing when the cache, its task entry or the
     * remind type list is null.
     */
    fun loadRemindTypeDefault() {
        val dicts = getCachedCommonConstants()
        dicts?.task?.let {
            it.remindType?.let {remindType ->
                remindTypeLiveData.value = remindType[0]
            }
        }
    }

    // 重复编辑且非全天时，单次任务不返回结束日期
    val planEndDayText : String? get(){
        // In repeat edit of a non-whole-day mission, a formatted end date is returned only when a
        // loaded detail exists and is not "task_once"; with no loaded detail the result is null.
        return if(isRepeatEdit && !isWholeDayEdit){
            (if(taskDetailLiveData.value?.let { !TextUtils.equals("task_once", it.taskCycleConf) } ?: false) formatUtcIso(planEndDateLiveData.value?.time) else null)
        } else{
            formatUtcIso(planEndDateLiveData.value?.time)
        }
    }

    // 当前页面使用的数据仓库类型
    override fun getModelClass(): Class<MissionRepository> {
        // Supplies MissionRepository as the model class, which matches the type argument of the
        // class.
        return MissionRepository::class.java
    }
}
