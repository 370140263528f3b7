/*
 * Groups the tasks of one day: planExecuteStartDay holds the day as text and taskList holds
 * MissionDetailBo entries, with no check tying the two together.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class MissionList2Bo {

    private String planExecuteStartDay;

    private List<MissionDetailBo> taskList;

    public String getPlanExecuteStartDay() {
        return planExecuteStartDay;
    }

    public List<MissionDetailBo> getTaskList() {
        return taskList;
    }

    public void setPlanExecuteStartDay(String planExecuteStartDay) {
        this.planExecuteStartDay = planExecuteStartDay;
    }

    public void setTaskList(List<MissionDetailBo> taskList) {
        this.taskList = taskList;
    }
}
