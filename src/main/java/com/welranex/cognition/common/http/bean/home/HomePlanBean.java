/*
 * Carries today's task list as MissionDetailBo entries alongside a set of numeric plan status
 * codes.
 */
package com.welranex.cognition.common.http.bean.home;

import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import java.util.List;

public class HomePlanBean {

    /**
     * These codes 1 through 6 equal PlanStatus's status numbers, so for example
     * PlanStatus.getValueByStatus(STATUS_EXPIRED) returns "expired".
     */
    public static final int STATUS_ING = 1;
    public static final int STATUS_UN_START = 2;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_EXPIRED = 4;
    public static final int STATUS_SUSPEND = 5;
    public static final int STATUS_JOB_FINISHED = 6;

    private List<MissionDetailBo> todayTaskList;

    public List<MissionDetailBo> getTodayTaskList() {
        return todayTaskList;
    }

    public void setTodayTaskList(List<MissionDetailBo> todayTaskList) {
        this.todayTaskList = todayTaskList;
    }

}
