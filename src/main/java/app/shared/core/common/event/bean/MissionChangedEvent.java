/*
 * Event value carrying a plan start day, a task id and a record id. The values are set only
 * through the constructor and read through getters, since no setters exist.
 */
package app.shared.core.common.event.bean;

/**
 * 任务创建或修改后发出，列表据此刷新；带上计划开始日、任务 id 与记录 id（可为空）
 */
public class MissionChangedEvent {
    private String planStartDay;
    private String taskId;
    private String recordId;

    /**
     * The no-argument form leaves all three fields null.
     */
    public MissionChangedEvent() {
    }

    public MissionChangedEvent(String planStartDay, String taskId, String recordId) {
        this.planStartDay = planStartDay;
        this.taskId = taskId;
        this.recordId = recordId;
    }

    public String getPlanStartDay() {
        return planStartDay;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getRecordId() {
        return recordId;
    }
}
