/*
 * Holds one mission template as a plain bean: each field is exposed through a matching getter and
 * setter, with no validation, parsing or defaults beyond Java's own (null for objects, 0 for
 * estimatedTime). Templates can nest because taskModelConfVoList holds further MissionTemplateBo
 * objects. A group and its entries therefore form a tree that callers walk recursively. Media
 * links, the keyed InventoryBo lists and the parent ConstantItemBean are kept by reference, so a
 * change a caller makes to a returned list or map is seen by every holder of this object.
 */
package com.welranex.cognition.common.http.bean.mission;

import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MissionTemplateBo {

    /**
     * These are three consecutive int codes, 1002 to 1004, that no field of this class stores;
     * they exist only for callers to compare against, so changing a value changes every match made
     * with it.
     */
    public static final int ITEM_TITLE = 1002;
    public static final int ITEM = 1003;
    /**
     * 分组标题,无任务类型，不展示
     */
    public static final int ITEM_TITLE_INVISIBLE = 1004;
    /**
     * The audit fields createAt, updateAt, createUser and delFlag stay as raw Strings; nothing
     * here parses a time or turns delFlag into a boolean.
     */
    private String createAt;
    private String createUser;
    private String delFlag;

    /**
     * estimatedTime is the only primitive field, so a template whose value was never set reads as
     * 0 rather than null.
     */
    private int estimatedTime;
    private String id;
    private String isFullDay;
    private String memo;
    private String orderNumber;
    private ConstantItemBean parentType;
    /**
     * 任务的计划结束日期，为从任务开始日期往后延的天数，例如20210820，从20210806开始，这个值为14
     */
    private String planEndDay;
    /**
     * Every plan field is a String, so the day and hour offsets described beside them must be
     * parsed before any arithmetic. By those descriptions, a start of 217 plus an end offset of 14
     * gives day 231 after the base date. taskCycleConf codes such as 2 likewise arrive as text,
     * not an int.
     */
    private String planEndTime;
    /**
     * 任务的计划开始日期，为从20210101开始往后延的天数，例如20210806，从20210101开始，这个值为217
     */
    private String planStartDay;
    /**
     * 从每天的1:00开始的第几个小时，例如每天3:00，这个值为2
     */
    private String planStartTime;
    private String ratingLevel;
    /**
     * 任务重复类型 0:不显示|1:daily|2:weekly|3:monthly
     */
    private String taskCycleConf;
    private String taskModelIconPath;
    /**
     * 任务的模板Key
     */
    private String taskModelKey;
    /**
     * Localized and English names are held side by side; nothing in this class picks one for the
     * current locale.
     */
    private String taskModelName;
    private String taskModelNameEn;
    private String taskType;
    private String updateAt;
    private String groupTitle;
    /**
     * Child templates of the same type, null until set; this is what turns a group template into a
     * tree.
     */
    private List<MissionTemplateBo> taskModelConfVoList;
    /**
     * 事件记录列表
     */
    private HashMap<String, LinkedList<InventoryBo>> coreTaskListMap;
    /**
     * 图片或视频链接，也可能是空
     */
    private List<ServerMediaBo> mediaUrls;

    /**
     * Returns the stored map itself, not a copy, so edits to it or its lists change this template.
     */
    public HashMap<String, LinkedList<InventoryBo>> getCoreTaskListMap() {
        return coreTaskListMap;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getEstimatedTime() {
        return estimatedTime;
    }

    public String getGroupTitle() {
        return groupTitle;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public ConstantItemBean getParentType() {
        return parentType;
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

    public String getTaskCycleConf() {
        return taskCycleConf;
    }

    public List<MissionTemplateBo> getTaskModelConfVoList() {
        return taskModelConfVoList;
    }

    public String getTaskModelIconPath() {
        return taskModelIconPath;
    }

    public String getTaskModelKey() {
        return taskModelKey;
    }

    public String getTaskModelName() {
        return taskModelName;
    }

    public String getTaskModelNameEn() {
        return taskModelNameEn;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * The parameter types are the concrete HashMap and LinkedList, so callers holding other Map or
     * List implementations must copy into these classes first.
     */
    public void setCoreTaskListMap(HashMap<String, LinkedList<InventoryBo>> coreTaskListMap) {
        this.coreTaskListMap = coreTaskListMap;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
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

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParentType(ConstantItemBean parentType) {
        this.parentType = parentType;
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

    public void setTaskCycleConf(String taskCycleConf) {
        this.taskCycleConf = taskCycleConf;
    }

    /**
     * Replaces the whole child list by reference; later edits to the passed list show through
     * getTaskModelConfVoList.
     */
    public void setTaskModelConfVoList(List<MissionTemplateBo> taskModelConfVoList) {
        this.taskModelConfVoList = taskModelConfVoList;
    }

    public void setTaskModelIconPath(String taskModelIconPath) {
        this.taskModelIconPath = taskModelIconPath;
    }

    public void setTaskModelKey(String taskModelKey) {
        this.taskModelKey = taskModelKey;
    }

    public void setTaskModelName(String taskModelName) {
        this.taskModelName = taskModelName;
    }

    public void setTaskModelNameEn(String taskModelNameEn) {
        this.taskModelNameEn = taskModelNameEn;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

}
