/*
 * Holds one task as a serializable bean: plan settings, status, parent and child evaluations,
 * media attachments and a map of step lists keyed "beforeHand", "processingHand" and "afterHand".
 * Most members are plain accessors. The logic lies in derived checks that read these fields:
 * attachment types through FileUploader.MediaTypes, status through PlanStatus, and whether
 * evaluations are present. findListTypeStr walks the step map in a fixed key order to title a list
 * position, while convertKeyToStr and convertStrToKey translate between those keys and
 * string-resource titles. getPlanStartTimeMillis caches a computed time in a transient field that
 * setPlanStartTime clears.
 */
package com.welranex.cognition.common.http.bean.mission;

import android.text.TextUtils;

import app.core.util.CollectionUtils;
import app.core.util.NumberParser;
import app.upload.listener.FileUploader;
import app.util.DateUtilsKt;
import app.wish.text.span.SpanStringUtils;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;
import com.welranex.cognition.common.http.bean.home.PlanStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Every non-transient field is written by Java serialization, so the ServerMediaBo,
 * ConstantItemBean, InventoryBo and MissionCycleInfoBo objects held here must themselves be
 * serializable whenever they are non-null, or writing the bean fails.
 */
public class MissionDetailBo implements Serializable {

    /**
     * Marker values for isFullDay; isWholeDay compares only against IS_FULL_DAY, so NOT_FULL_DAY,
     * null and any other text all read as not full day.
     */
    public static String IS_FULL_DAY = "Y";
    public static String NOT_FULL_DAY = "N";

    private String taskId;
    /**
     * Starts as "0" rather than null, so a bean built by either constructor has a record id until
     * setRecordId or a deserializer replaces it.
     */
    private String recordId = "0";   //任务记录id
    private String parentId;
    private String id;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 任务类型
     */
    private String taskType;
    /**
     * 任务等级（重要度）
     */
    private String ratingLevel;
    /**
     * 达成标准
     */
    private String desire;
    /**
     * 家长的文字留言
     */
    private String memo;
    /**
     * 任务附件地址
     */
    private List<ServerMediaBo> mediaUrls;
    /**
     * 是否为全天Y N
     */
    private String isFullDay;
    /**
     * 提醒时间
     */
    private String remindAheadMins;
    /**
     * 计划周期，多个逗号分隔
     * task_once为单次
     */
    private String taskCycleConf;

    private String taskScore;
    /**
     * 任务状态，见PlanStatus
     */
    private String taskStatus;

    /**
     * 评分
     */
    private float parentEvaluationScore;
    /**
     * 评分标签
     */
    private String parentEvaluationLabel;
    /**
     * 评论
     */
    private String parentEvaluationText;
    /**
     * 评论（语音/文字）附件地址
     */
    private List<ServerMediaBo> parentEvaluationUrls;
    /**
     * 成长币
     */
    private String awardScore;

    private String actualExecuteStartTime;

    private String actualExecuteEndTime;
    /**
     * 来源愿想中的心愿id
     */
    private String desireId;

    private String desireName;
    /**
     * 实际执行时间
     */
    private String executeTime;
    /**
     * 计划执行开始时间 ,时分秒
     */
    private String planExecuteStartTime;
    /**
     * 计划执行结束时间,时分秒
     */
    private String planExecuteEndTime;
    /**
     * 孩子对完成情况的自评结果
     */
    private String childSelfEvaStatus;
    private List<ConstantItemBean> fittingExecutiveSkillsObject; // 适配的执行力技能集合
    private List<ServerMediaBo> childEvaluationUrls; // 孩子完成情况的附件
    private String childEvaluationRateLevel; // 孩子的评分等级
    private String childEvaluationText; // 孩子对此任务的文字描述
    private String guideName; // 指导手册名
    private String guideId; // 指导手册id
    private String guideUrl; // 指导手册正文地址
    private String guideTitlePicUrl; // 指导手册标题图地址
    private String createTime; // 任务创建时间
    private String updateTime; // 任务最后一次修改时间
    /**
     * findListTypeStr and convertKeyToStr only look up the keys "beforeHand", "processingHand" and
     * "afterHand", while hasMissionList counts a non-empty list under any key.
     */
    private HashMap<String, LinkedList<InventoryBo>> coreTaskListMap; // 任务前、中、后
    private MissionCycleInfoBo taskFinishedRateRes;
    private String taskModelKey;
    private String taskModelIconPath;
    private String childSelfEvaluationScore;
    private String executeDate;
    private String deadlineTime;
    /**
     * Plain int, so an absent value reads as 0 rather than null.
     */
    private int estimatedTime;
    private String userId;
    /**
     * 计划开始/结束时间
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * 计划开始/结束日
     */
    private String planStartDay;
    private String planEndDay;

    /**
     * Cache for getPlanStartTimeMillis, where 0 means not yet computed; being transient, it is
     * skipped by Java serialization and comes back as 0, which forces a recompute.
     */
    private transient long planStartTimeMillis;

    public MissionDetailBo() {
    }

    /**
     * Sets only the eleven plan fields it takes; status, evaluation and id fields stay null or 0,
     * recordId stays "0", and the millis cache stays 0 so it is computed from the given
     * planStartTime on first use.
     */
    public MissionDetailBo(String taskName, String taskType, String ratingLevel, String desire, String memo, List<ServerMediaBo> mediaUrls, String isFullDay, String remindAheadMins, String taskCycleConf, String planStartTime, String planEndTime) {
        this.taskName = taskName;
        this.taskType = taskType;
        this.ratingLevel = ratingLevel;
        this.desire = desire;
        this.memo = memo;
        this.mediaUrls = mediaUrls;
        this.isFullDay = isFullDay;
        this.remindAheadMins = remindAheadMins;
        this.taskCycleConf = taskCycleConf;
        this.planStartTime = planStartTime;
        this.planEndTime = planEndTime;
    }


    /**
     * 任务 准备、执行、完成情况 的列表
     *
     * @param position 列表中的位置
     */
    public String findListTypeStr(int position) {
        // With no map, or an empty one, no section exists, so every position gets an empty title.
        if (CollectionUtils.isEmpty(coreTaskListMap)) {
            return "";
        }
        // 开头
        int currentNum = position - 1;
        // Position is taken as 1-based: currentNum counts down once per non-empty section in this
        // fixed order, and the section where it is 0 gives the title. Example: beforeHand empty,
        // processingHand and afterHand filled; position 1 skips beforeHand and returns the
        // execution-steps title, position 2 returns the afterwards title, and position 0 or 3
        // never reaches 0 on a filled section and returns "".
        String[] keys = new String[]{"beforeHand", "processingHand", "afterHand"};
        for (int i = 0; i < 3; i++) {
            LinkedList<InventoryBo> taskList2 = coreTaskListMap.get(keys[i]);
            // 准备/执行/完成情况中 未必都有内容，相应的也未必显示标题
            if (!CollectionUtils.isEmpty(taskList2)) {
                if (currentNum == 0) {
                    return convertKeyToStr(keys[i]);
                }
                currentNum = currentNum - 1;
            }
        }

        return "";
    }

    /**
     * Maps a step key to its title from string resources; null or any other key yields "", the
     * same result convertStrToKey gives for an unknown title, so the two round-trip only for the
     * three known keys.
     */
    public static String convertKeyToStr(String key) {
        if (TextUtils.equals("beforeHand", key)) {
            return SpanStringUtils.getString3(R.string.mission_detail_advance_preparation);

        } else if (TextUtils.equals("processingHand", key)) {
            return SpanStringUtils.getString3(R.string.mission_detail_advance_exe_steps);

        } else if (TextUtils.equals("afterHand", key)) {
            return SpanStringUtils.getString3(R.string.mission_detail_advance_afterwards);
        }
        return "";
    }


    /**
     * The title must match the resource text exactly, with no trimming or case folding; anything
     * else yields "".
     */
    public static String convertStrToKey(String title) {
        // The "" + prefix turns a null result from getString3 into the text "null" rather than
        // null. Without it, a null string resource would compare equal to a null title.
        if (TextUtils.equals("" + SpanStringUtils.getString3(R.string.mission_detail_advance_preparation), title)) {
            return "beforeHand";

        } else if (TextUtils.equals("" + SpanStringUtils.getString3(R.string.mission_detail_advance_exe_steps), title)) {
            return "processingHand";

        } else if (TextUtils.equals("" + SpanStringUtils.getString3(R.string.mission_detail_advance_afterwards), title)) {
            return "afterHand";
        }
        return "";
    }


    public String getActualExecuteEndTime() {
        return actualExecuteEndTime;
    }

    public String getActualExecuteStartTime() {
        return actualExecuteStartTime;
    }

    public String getAwardScore() {
        return awardScore;
    }

    public String getChildEvaluationRateLevel() {
        return childEvaluationRateLevel;
    }

    public String getChildEvaluationText() {
        return childEvaluationText;
    }

    public List<ServerMediaBo> getChildEvaluationUrls() {
        return childEvaluationUrls;
    }

    public String getChildSelfEvaStatus() {
        return childSelfEvaStatus;
    }

    public String getChildSelfEvaluationScore() {
        return childSelfEvaluationScore;
    }

    /**
     * Returns the map itself, so changes the caller makes alter this bean's sections.
     */
    public HashMap<String, LinkedList<InventoryBo>> getCoreTaskListMap() {
        return coreTaskListMap;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getDesire() {
        return desire;
    }

    public String getDesireId() {
        return desireId;
    }

    public String getDesireName() {
        return desireName;
    }

    public int getEstimatedTime() {
        return estimatedTime;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public List<ConstantItemBean> getFittingExecutiveSkillsObject() {
        return fittingExecutiveSkillsObject;
    }

    public String getGuideId() {
        return guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getGuideTitlePicUrl() {
        return guideTitlePicUrl;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsFullDay() {
        return isFullDay;
    }

    public List<ServerMediaBo> getMediaUrls() {
        return mediaUrls;
    }

    public String getMemo() {
        return memo;
    }

    public String getParentEvaluationLabel() {
        return parentEvaluationLabel;
    }

    public float getParentEvaluationScore() {
        return parentEvaluationScore;
    }

    public String getParentEvaluationText() {
        return parentEvaluationText;
    }

    public List<ServerMediaBo> getParentEvaluationUrls() {
        return parentEvaluationUrls;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPlanEndDay() {
        return planEndDay;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanExecuteEndTime() {
        return planExecuteEndTime;
    }

    public String getPlanExecuteStartTime() {
        return planExecuteStartTime;
    }

    public String getPlanStartDay() {
        return planStartDay;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    /**
     * 取计划开始时间，精确到毫秒，计算后缓存
     */
    public long getPlanStartTimeMillis() {
        // 0 marks the cache as empty. planStartTime and the current date go to
        // DateUtilsKt.applyTimeOfDay. A null result leaves the cache at 0, so the next call tries
        // again. A non-null result is kept until setPlanStartTime clears it, even for calls made
        // on a later day.
        if (planStartTimeMillis == 0) {
            Date targetDate = DateUtilsKt.applyTimeOfDay(planStartTime, new Date());
            if (targetDate != null) {
                planStartTimeMillis = targetDate.getTime();
            }
        }
        return planStartTimeMillis;
    }

    public String getRatingLevel() {
        return ratingLevel;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRemindAheadMins() {
        return remindAheadMins;
    }

    public String getTaskCycleConf() {
        return taskCycleConf;
    }

    public MissionCycleInfoBo getTaskFinishedRateRes() {
        return taskFinishedRateRes;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskModelIconPath() {
        return taskModelIconPath;
    }

    public String getTaskModelKey() {
        return taskModelKey;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskScore() {
        return taskScore;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True at the first audio item in mediaUrls; a null or empty list gives false.
     */
    public boolean hasAudioAttachment() {
        if (CollectionUtils.isEmpty(mediaUrls)) {
            return false;
        }

        for (ServerMediaBo mediaBo : mediaUrls) {
            if (FileUploader.MediaTypes.isAudio(mediaBo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasAudioAttachment, but over the child's evaluation media.
     */
    public boolean hasChildEvaluateAudio() {
        if (CollectionUtils.isEmpty(childEvaluationUrls)) {
            return false;
        }

        for (ServerMediaBo mediaBo : childEvaluationUrls) {
            if (FileUploader.MediaTypes.isAudio(mediaBo)) {
                return true;
            }
        }
        return false;
    }

    // 是否有孩子的反馈内容
    public boolean hasChildEvaluateContent() {
        // True if the child left any media, a rate level or a self score; childEvaluationText
        // alone does not count, nor does childSelfEvaStatus.
        return !CollectionUtils.isEmpty(childEvaluationUrls) || !TextUtils.isEmpty(childEvaluationRateLevel) || !TextUtils.isEmpty(childSelfEvaluationScore);
    }

    /**
     * Pictures and videos both count here, unlike hasPicAttachment, which checks pictures only and
     * reads mediaUrls.
     */
    public boolean hasChildEvaluatePic() {
        if (CollectionUtils.isEmpty(childEvaluationUrls)) {
            return false;
        }

        for (ServerMediaBo mediaBo : childEvaluationUrls) {
            if (FileUploader.MediaTypes.isPicture(mediaBo)
                    || FileUploader.MediaTypes.isVideo(mediaBo)) {
                return true;
            }
        }
        return false;
    }

    // 是否有评分反馈
    public boolean hasChildEvaluateRate() {
        // Either rating field is enough; an empty string counts as absent, the same as null.
        return !TextUtils.isEmpty(childEvaluationRateLevel)
                || !TextUtils.isEmpty(childSelfEvaluationScore);
    }

    // 是否有任务的准备/执行/完成后的内容
    public boolean hasMissionList() {
        // Any non-empty list counts, under any key, including keys findListTypeStr never reads.
        if (CollectionUtils.isEmpty(coreTaskListMap)) {
            return false;
        }
        for (LinkedList<InventoryBo> list : coreTaskListMap.values()) {
            if (!CollectionUtils.isEmpty(list)) {
                return true;
            }
        }
        return false;
    }

    // 家长的文字留言
    public boolean hasParentInjunction() {
        // An empty string and null both mean no message.
        return !TextUtils.isEmpty(memo);
    }

    public boolean hasPicAttachment() {
        if (CollectionUtils.isEmpty(mediaUrls)) {
            return false;
        }

        for (ServerMediaBo mediaBo : mediaUrls) {
            if (FileUploader.MediaTypes.isPicture(mediaBo)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPicVideoAttachment() {
        // Combines the two single-type scans, so mediaUrls may be walked twice.
        return hasPicAttachment() || hasVideoAttachment();
    }

    /**
     * True if a reminder is set or the cycle is a real repeat; a null or empty cycle, or exactly
     * "task_once", means no cycle. Example: remindAheadMins null with taskCycleConf "task_once"
     * gives false, and the same with any other non-empty cycle text gives true.
     */
    public boolean hasRemindCycle() {
        return !TextUtils.isEmpty(remindAheadMins)
                || !(TextUtils.isEmpty(taskCycleConf) || TextUtils.equals("task_once", taskCycleConf));
    }

    public boolean hasVideoAttachment() {
        if (CollectionUtils.isEmpty(mediaUrls)) {
            return false;
        }

        for (ServerMediaBo mediaBo : mediaUrls) {
            if (FileUploader.MediaTypes.isVideo(mediaBo)) {
                return true;
            }
        }
        return false;
    }

    public boolean isMissionFinish() {
        // Exact, case-sensitive match of the raw taskStatus string against PlanStatus.FINISHED's
        // value; isMissionJobFinish does the same for JOB_FINISHED.
        return TextUtils.equals(PlanStatus.FINISHED.getValue(), taskStatus);
    }

    public boolean isMissionJobFinish() {
        return TextUtils.equals(PlanStatus.JOB_FINISHED.getValue(), taskStatus);
    }

    /**
     * Any one sign of a parent evaluation makes it published: text, media, a score above 0, or
     * awardScore parsing to an int above 0. A score of exactly 0 on its own does not count.
     */
    public boolean isParentEvaluatePublished() {
        return !TextUtils.isEmpty(parentEvaluationText) || !CollectionUtils.isEmpty(parentEvaluationUrls)
                || parentEvaluationScore > 0 || NumberParser.parseInt(awardScore) > 0;
    }

    public boolean isWholeDay() {
        return TextUtils.equals(IS_FULL_DAY, isFullDay);
    }

    // 是否显示展开以更多的反馈栏
    public boolean needShowInfoExpand() {
        // Only finished tasks can expand. For those, the row shows if any of memo, reminder, a
        // non-null cycle other than "task_once", or mediaUrls is present; with all four absent it
        // stays hidden.
        if (isMissionFinish()) {
            return !(TextUtils.isEmpty(memo) && TextUtils.isEmpty(remindAheadMins)
                    && (taskCycleConf == null || TextUtils.equals("task_once", taskCycleConf))
                    && CollectionUtils.isEmpty(mediaUrls))
                    ;
        }

        return false;
    }

    public boolean planIsExprired() {
        // These three checks compare the int code from PlanStatus.getStatusByValue with the fixed
        // codes 4, 1 and 2, whereas isMissionFinish and isMissionJobFinish compare the raw status
        // string.
        return 4 == PlanStatus.getStatusByValue(taskStatus);
    }

    public boolean planIsIng() {
        return 1 == PlanStatus.getStatusByValue(taskStatus);
    }

    public boolean planIsUnStart() {
        return 2 == PlanStatus.getStatusByValue(taskStatus);
    }

    /**
     * Returns null, not an empty list, when taskCycleConf is null or empty, so callers must check
     * for null. Otherwise split gives a fixed-size list that rejects add and remove. Items are not
     * trimmed and trailing empty items are dropped, so "a, b," becomes "a" and " b".
     */
    public List<String> provideCycleKeyList() {
        if (TextUtils.isEmpty(taskCycleConf)) {
            return null;
        }
        return Arrays.asList(taskCycleConf.split(","));
    }

    public String provideStatusText() {
        return PlanStatus.getNameByValue(taskStatus);
    }

    public void setActualExecuteEndTime(String actualExecuteEndTime) {
        this.actualExecuteEndTime = actualExecuteEndTime;
    }

    public void setActualExecuteStartTime(String actualExecuteStartTime) {
        this.actualExecuteStartTime = actualExecuteStartTime;
    }

    public void setAwardScore(String awardScore) {
        this.awardScore = awardScore;
    }

    public void setChildEvaluationRateLevel(String childEvaluationRateLevel) {
        this.childEvaluationRateLevel = childEvaluationRateLevel;
    }

    public void setChildEvaluationText(String childEvaluationText) {
        this.childEvaluationText = childEvaluationText;
    }

    public void setChildEvaluationUrls(List<ServerMediaBo> childEvaluationUrls) {
        this.childEvaluationUrls = childEvaluationUrls;
    }

    public void setChildSelfEvaStatus(String childSelfEvaStatus) {
        this.childSelfEvaStatus = childSelfEvaStatus;
    }

    public void setChildSelfEvaluationScore(String childSelfEvaluationScore) {
        this.childSelfEvaluationScore = childSelfEvaluationScore;
    }

    public void setCoreTaskListMap(HashMap<String, LinkedList<InventoryBo>> coreTaskListMap) {
        this.coreTaskListMap = coreTaskListMap;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setDesire(String desire) {
        this.desire = desire;
    }

    public void setDesireId(String desireId) {
        this.desireId = desireId;
    }

    public void setDesireName(String desireName) {
        this.desireName = desireName;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setFittingExecutiveSkillsObject(List<ConstantItemBean> fittingExecutiveSkillsObject) {
        this.fittingExecutiveSkillsObject = fittingExecutiveSkillsObject;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setGuideTitlePicUrl(String guideTitlePicUrl) {
        this.guideTitlePicUrl = guideTitlePicUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFullDay(String isFullDay) {
        this.isFullDay = isFullDay;
    }

    public void setMediaUrls(List<ServerMediaBo> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setParentEvaluationLabel(String parentEvaluationLabel) {
        this.parentEvaluationLabel = parentEvaluationLabel;
    }

    public void setParentEvaluationScore(float parentEvaluationScore) {
        this.parentEvaluationScore = parentEvaluationScore;
    }

    public void setParentEvaluationText(String parentEvaluationText) {
        this.parentEvaluationText = parentEvaluationText;
    }

    public void setParentEvaluationUrls(List<ServerMediaBo> parentEvaluationUrls) {
        this.parentEvaluationUrls = parentEvaluationUrls;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPlanEndDay(String planEndDay) {
        this.planEndDay = planEndDay;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanExecuteEndTime(String planExecuteEndTime) {
        this.planExecuteEndTime = planExecuteEndTime;
    }

    public void setPlanExecuteStartTime(String planExecuteStartTime) {
        this.planExecuteStartTime = planExecuteStartTime;
    }

    public void setPlanStartDay(String planStartDay) {
        this.planStartDay = planStartDay;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
        // Clears the cached millis so the next getPlanStartTimeMillis call derives it from the new
        // time; no other setter touches that cache.
        this.planStartTimeMillis = 0;
    }

    public void setRatingLevel(String ratingLevel) {
        this.ratingLevel = ratingLevel;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRemindAheadMins(String remindAheadMins) {
        this.remindAheadMins = remindAheadMins;
    }

    public void setTaskCycleConf(String taskCycleConf) {
        this.taskCycleConf = taskCycleConf;
    }

    public void setTaskFinishedRateRes(MissionCycleInfoBo taskFinishedRateRes) {
        this.taskFinishedRateRes = taskFinishedRateRes;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskModelIconPath(String taskModelIconPath) {
        this.taskModelIconPath = taskModelIconPath;
    }

    public void setTaskModelKey(String taskModelKey) {
        this.taskModelKey = taskModelKey;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskScore(String taskScore) {
        this.taskScore = taskScore;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
