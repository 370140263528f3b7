/*
 * Holds one checklist item tied to a task and a check-in record, with its content, type, sort
 * value, checked state and delete flag. It implements Serializable, so it can travel through Java
 * serialization. All fields are set and read through plain accessors.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.io.Serializable;

public class InventoryBo implements Serializable {
    /**
     * 是否删除
     */
    private int delFlag;
    /**
     * 主键
     */
    private String id = "0";
    /**
     * 是否选中
     */
    private String isChecked;
    /**
     * 清单内容
     */
    private String listContent;
    /**
     * 清单类型
     */
    private String listType;
    /**
     * 排序值
     */
    private int orderBy;
    /**
     * 打卡id
     */
    private String recordId;
    /**
     * 任务id
     */
    private String taskId;

    /**
     * Leaves id as "0", both ints at 0 and the other Strings null.
     */
    public InventoryBo() {

    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getListContent() {
        return listContent;
    }

    public String getListType() {
        return listType;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setListContent(String listContent) {
        this.listContent = listContent;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
