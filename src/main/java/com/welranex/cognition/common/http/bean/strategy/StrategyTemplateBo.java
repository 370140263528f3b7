/*
 * Carries one strategy template as flat fields: task timing, reminder and cycle settings, guide
 * content, fitting audience lists and popularity counters. Every field is read and written through
 * a plain getter and setter pair with no checks or conversions, so a value comes back exactly as
 * it was stored. Fields left unset stay at Java defaults: null for the String and List fields and
 * 0 for the two int counters.
 */
package com.welranex.cognition.common.http.bean.strategy;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

import java.util.List;

public class StrategyTemplateBo {

    /**
     * Kept as a String, so any numeric or format rules for the identifier are up to the code that
     * reads it.
     */
    private String desireId;

    private String desireName;

    /**
     * An int counter that reads 0 when never set, unlike the String fields, which read null.
     */
    private int favoriteCount;

    /**
     * Each of the three fitting lists is returned as the same reference that was stored, so
     * changes made through a getter's result show up in this object too.
     */
    private List<ConstantItemBean> fittingAges;

    private List<ConstantItemBean> fittingExecutiveSkillsObject;

    private List<ConstantItemBean> fittingSexs;

    /**
     * A free-form String; nothing here checks it against taskCycleConf or taskType.
     */
    private String frequency;


    private String guideContent;

    private String guideId;

    private String guideName;

    private String guideTitlePicUrl;

    private String guideUrl;

    /**
     * Stored as a String rather than a boolean, so callers must compare its text themselves.
     */
    private String isFullDay;

    /**
     * A single String here, while the wish detail class keeps its media as a list of media
     * objects; code moving data between the two cannot assign one to the other.
     */
    private String mediaUrls;

    private String memo;

    /**
     * Day and time for the start and end are held in four separate Strings, and nothing here
     * combines or orders them, so an end before the start is stored as given.
     */
    private String planEndDay;

    private String planEndTime;

    private String planStartDay;

    private String planStartTime;

    /**
     * A String, so any ordering of levels has to be done by the reader after parsing.
     */
    private String ratingLevel;


    /**
     * Like favoriteCount, an int that defaults to 0 when never set.
     */
    private int recommendedCount;

    /**
     * Holds the minutes as text; a reader doing arithmetic on it must parse it first and handle
     * null or non-numeric text.
     */
    private String remindAheadMins;

    /**
     * Opaque String; its contents are not parsed or checked anywhere in this class.
     */
    private String taskCycleConf;

    private String taskName;

    private String taskType;

    /**
     * Stored as given, with no link checked against the desire or guide identifiers.
     */
    private String userId;

    public String getDesireId() {
        return desireId;
    }

    public String getDesireName() {
        return desireName;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public List<ConstantItemBean> getFittingAges() {
        return fittingAges;
    }

    public List<ConstantItemBean> getFittingExecutiveSkillsObject() {
        return fittingExecutiveSkillsObject;
    }

    public List<ConstantItemBean> getFittingSexs() {
        return fittingSexs;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGuideContent() {
        return guideContent;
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

    public String getIsFullDay() {
        return isFullDay;
    }

    public String getMediaUrls() {
        return mediaUrls;
    }

    public String getMemo() {
        return memo;
    }

    public String getPlanEndDay() {
        return planEndDay;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanStartDay() {
        return planStartDay;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public String getRatingLevel() {
        return ratingLevel;
    }


    public int getRecommendedCount() {
        return recommendedCount;
    }

    public String getRemindAheadMins() {
        return remindAheadMins;
    }

    public String getTaskCycleConf() {
        return taskCycleConf;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUserId() {
        return userId;
    }

    public void setDesireId(String desireId) {
        this.desireId = desireId;
    }

    public void setDesireName(String desireName) {
        this.desireName = desireName;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFittingAges(List<ConstantItemBean> fittingAges) {
        this.fittingAges = fittingAges;
    }

    public void setFittingExecutiveSkillsObject(List<ConstantItemBean> fittingExecutiveSkillsObject) {
        this.fittingExecutiveSkillsObject = fittingExecutiveSkillsObject;
    }

    public void setFittingSexs(List<ConstantItemBean> fittingSexs) {
        this.fittingSexs = fittingSexs;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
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

    public void setIsFullDay(String isFullDay) {
        this.isFullDay = isFullDay;
    }

    public void setMediaUrls(String mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPlanEndDay(String planEndDay) {
        this.planEndDay = planEndDay;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanStartDay(String planStartDay) {
        this.planStartDay = planStartDay;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setRatingLevel(String ratingLevel) {
        this.ratingLevel = ratingLevel;
    }

    public void setRecommendedCount(int recommendedCount) {
        this.recommendedCount = recommendedCount;
    }

    public void setRemindAheadMins(String remindAheadMins) {
        this.remindAheadMins = remindAheadMins;
    }

    public void setTaskCycleConf(String taskCycleConf) {
        this.taskCycleConf = taskCycleConf;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
