/*
 * Carries a mission update: a type, a start date, planned start and end times as Strings, and the
 * full MissionDetailBo under one object, with nothing converted or checked here.
 */
package com.welranex.cognition.common.http.bean.mission;

import com.google.gson.annotations.SerializedName;

public class MissionUpdateBo {
    private String planEndTime;
    private String planStartTime;
    private String startDate;
    /**
     * Gson reads and writes this field under the JSON key taskVo, so renaming the Java field is
     * harmless but changing the annotation changes the wire name.
     */
    @SerializedName("taskVo")
    private MissionDetailBo task;
    private String type;

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public MissionDetailBo getTask() {
        return task;
    }

    public String getType() {
        return type;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTask(MissionDetailBo task) {
        this.task = task;
    }

    public void setType(String type) {
        this.type = type;
    }

}
