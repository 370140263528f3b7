/*
 * Describes one coin score change entry as plain String fields: when it happened, whether it was
 * an increase or a decrease and by how much, which task module it came from, and what media and
 * text go with it. Every value, the score change included, is a String, so callers must parse
 * numbers themselves. The class has only an empty constructor, getters and setters with no
 * defaults, so any field not set stays null.
 */
package com.welranex.cognition.common.http.bean.mission;

import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import java.util.List;

public class EfCoinDetailBo {
    /**
     * 获取月份
     */
    private String createDateMonth;
    /**
     * 获得时间
     */
    private String createTime;
    /**
     * 月份中文
     */
    private String dateMonthZn;
    /**
     * 增加还是减少信息
     */
    private String efChangeType;
    /**
     * 效率币计分
     */
    private String efChangeValue;

    /**
     * 自定义模块
     */
    private String efViewType;
    /**
     * 媒体信息
     */
    private List<ServerMediaBo> mediaUrls;

    /**
     * 模块的图标路径
     */
    private String taskModelIconPath;

    /**
     * 模块的key
     */
    private String taskModelKey;
    /**
     * 任务类型
     */
    private String taskType;
    /**
     * 时间图片描述
     */
    private String viewDesc;
    /**
     * 获取时间是几号
     */
    private String viewTime;

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public EfCoinDetailBo() {

    }

    public String getCreateDateMonth() {
        return createDateMonth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDateMonthZn() {
        return dateMonthZn;
    }

    public String getEfChangeType() {
        return efChangeType;
    }

    public String getEfChangeValue() {
        return efChangeValue;
    }

    public String getEfViewType() {
        return efViewType;
    }

    public List<ServerMediaBo> getMediaUrls() {
        return mediaUrls;
    }

    public String getTaskModelIconPath() {
        return taskModelIconPath;
    }

    public String getTaskModelKey() {
        return taskModelKey;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getViewDesc() {
        return viewDesc;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setCreateDateMonth(String createDateMonth) {
        this.createDateMonth = createDateMonth;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDateMonthZn(String dateMonthZn) {
        this.dateMonthZn = dateMonthZn;
    }

    public void setEfChangeType(String efChangeType) {
        this.efChangeType = efChangeType;
    }

    public void setEfChangeValue(String efChangeValue) {
        this.efChangeValue = efChangeValue;
    }

    public void setEfViewType(String efViewType) {
        this.efViewType = efViewType;
    }

    public void setMediaUrls(List<ServerMediaBo> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setTaskModelIconPath(String taskModelIconPath) {
        this.taskModelIconPath = taskModelIconPath;
    }

    public void setTaskModelKey(String taskModelKey) {
        this.taskModelKey = taskModelKey;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setViewDesc(String viewDesc) {
        this.viewDesc = viewDesc;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }
}
