/*
 * Request parameters for deleting a task: a delete type, the task id and a start date, all
 * Strings, in a class extending BaseEmpty. It can be built empty and filled by setters, or filled
 * at once through the three-argument constructor.
 */
package com.welranex.cognition.common.http.bean.mission;

import app.ui.base.BaseEmpty;

/**
 * 任务删除请求参数
 */
public class MissionDeleteBo extends BaseEmpty {
    /**
     * 删除类型  单次任务删除 / 之后的任务都删除
     */
    private String delType;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 开始日期
     */
    private String startDate;

    public MissionDeleteBo() {

    }

    public String getDelType() {
        return delType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDelType(String delType) {
        this.delType = delType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Arguments go in the order delType, taskId, startDate. All three are Strings, so swapped
     * arguments still compile.
     */
    public MissionDeleteBo(String delType, String taskId, String startDate) {
        this.delType = delType;
        this.taskId = taskId;
        this.startDate = startDate;
    }
}
