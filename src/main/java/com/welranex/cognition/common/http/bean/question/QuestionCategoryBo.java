/*
 * Describes one scale category: batch and sub-batch numbers, a date string, dimension names and an
 * icon value, all Strings, plus an autoNextTodo flag. Each field has a plain getter and setter.
 */
package com.welranex.cognition.common.http.bean.question;

import com.google.gson.annotations.Expose;

/**
 * 量表类型
 *
 */
public class QuestionCategoryBo {

    private String batchNum;

    private String dimensionChineseName;
    private String dimensionName;
    private String dimensionNameIcon;
    private String subBatchNum;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String subBatchNumDate;
    
    @Expose
    private boolean autoNextTodo = false;
    
    public String getBatchNum() {
        return batchNum;
    }

    public String getDimensionChineseName() {
        return dimensionChineseName;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public String getDimensionNameIcon() {
        return dimensionNameIcon;
    }

    public String getSubBatchNum() {
        return subBatchNum;
    }

    public String getSubBatchNumDate() {
        return subBatchNumDate;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public void setDimensionChineseName(String dimensionChineseName) {
        this.dimensionChineseName = dimensionChineseName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public void setDimensionNameIcon(String dimensionNameIcon) {
        this.dimensionNameIcon = dimensionNameIcon;
    }

    public void setSubBatchNum(String subBatchNum) {
        this.subBatchNum = subBatchNum;
    }

    public void setSubBatchNumDate(String subBatchNumDate) {
        this.subBatchNumDate = subBatchNumDate;
    }

	public boolean isAutoNextTodo() {
		return autoNextTodo;
	}

	public void setAutoNextTodo(boolean autoNextTodo) {
		this.autoNextTodo = autoNextTodo;
	}

    
}
