/*
 * Holds one questionnaire record row for a list. The batch, sub-batch, user, title and completion
 * fields are plain strings kept as received, while time, content and the header and footer flags
 * are the only fields marked with Gson's @Expose. When a Gson instance is built to exclude fields
 * without @Expose, only those four fields are written or read, and every other field stays null.
 * The header and footer flags let one list mix heading and closing rows with ordinary record rows.
 */
package com.welranex.cognition.common.http.bean.question.record;

import com.google.gson.annotations.Expose;

public class QuestionRecordBo {

    private String batchNum;//问卷批次
    private String batchNumDate;
    private String childUserId;
    private String dimensionName;//问卷标题
    /**
     * Kept as a String, so any arithmetic on the completion value needs parsing by the caller; it
     * is null when the field is absent.
     */
    private String finishedPercent;//完成度
    private String parentUserId;
    private String subBatchNum;
    private String subBatchNumDate;//子批次创建日期
    /**
     * A count held as text rather than an int; it is never converted here.
     */
    private String subBatchNums;//子批次数量
    private String subDimensionName;
    private String surveyId;
    @Expose
    private String time;
    @Expose
    private String content;
    @Expose
    private boolean isHeader;//这里只是标识这一条目是否是头
    @Expose
    private boolean isFooter;
    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getBatchNumDate() {
        return batchNumDate;
    }

    public void setBatchNumDate(String batchNumDate) {
        this.batchNumDate = batchNumDate;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public String getFinishedPercent() {
        return finishedPercent;
    }

    public void setFinishedPercent(String finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getSubBatchNum() {
        return subBatchNum;
    }

    public void setSubBatchNum(String subBatchNum) {
        this.subBatchNum = subBatchNum;
    }

    public String getSubBatchNumDate() {
        return subBatchNumDate;
    }

    public void setSubBatchNumDate(String subBatchNumDate) {
        this.subBatchNumDate = subBatchNumDate;
    }

    public String getSubBatchNums() {
        return subBatchNums;
    }

    public void setSubBatchNums(String subBatchNums) {
        this.subBatchNums = subBatchNums;
    }

    public String getSubDimensionName() {
        return subDimensionName;
    }

    public void setSubDimensionName(String subDimensionName) {
        this.subDimensionName = subDimensionName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The getter and setter drop the is prefix, but the field itself is named isHeader, so under
     * Gson's default naming the JSON key is isHeader rather than header.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }
}
