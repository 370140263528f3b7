/*
 * Pairs a task record id with a new status code, both as Strings, set either through the setters
 * or the two-argument constructor.
 */
package com.welranex.cognition.common.http.bean.mission;

public class MissionUpdateStatusBo {

    private String taskRecordId;//任务记录ID
    private String taskStatus;//	任务状态	0 未完成/ 3 跳过

    public String getTaskRecordId() {
        return taskRecordId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskRecordId(String taskRecordId) {
        this.taskRecordId = taskRecordId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public MissionUpdateStatusBo() {
    }

    /**
     * Arguments follow field order, id then status; swapping them still compiles because both are
     * Strings.
     */
    public MissionUpdateStatusBo(String taskRecordId, String taskStatus) {
        this.taskRecordId = taskRecordId;
        this.taskStatus = taskStatus;
    }
}
