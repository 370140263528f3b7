/*
 * Carries one list of MissionDetailBo entries for today's tasks; the setter stores the given
 * reference as is, null included.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class CheckTodayMissionListBo {
    /**
     * 今日任务列表
     */
    private List<MissionDetailBo> checkTaskList;

    public List<MissionDetailBo> getCheckTaskList() {
        return checkTaskList;
    }

    public void setCheckTaskList(List<MissionDetailBo> checkTaskList) {
        this.checkTaskList = checkTaskList;
    }
}
