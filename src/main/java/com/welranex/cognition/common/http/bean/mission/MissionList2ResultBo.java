/*
 * Wraps a list of MissionList2Bo day groups as one result; the list stays null until set.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class MissionList2ResultBo {
    private List<MissionList2Bo> taskDayList;

    public List<MissionList2Bo> getTaskDayList() {
        return taskDayList;
    }

    public void setTaskDayList(List<MissionList2Bo> taskDayList) {
        this.taskDayList = taskDayList;
    }

}
