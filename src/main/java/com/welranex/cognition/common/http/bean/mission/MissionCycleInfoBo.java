/*
 * Describes a task's repeat cycle: its cycle type string and how many runs of the current cycle
 * are done out of the total. isCycleMission tests the type string, and the two counts are
 * primitive ints that start at 0.
 */
package com.welranex.cognition.common.http.bean.mission;

import android.text.TextUtils;

import java.io.Serializable;

public class MissionCycleInfoBo implements Serializable {
    /**
     * 当前周期完成次数
     */
    private int finishedCount;
    /**
     * 任务周期类型  task_cycle周期任务
     */
    private String taskCycleType;
    /**
     * 当前周期总次数
     */
    private int tasktotalCount;

    public int getFinishedCount() {
        return finishedCount;
    }

    public String getTaskCycleType() {
        return taskCycleType;
    }

    public int getTasktotalCount() {
        return tasktotalCount;
    }

    /**
     * 判断是否为周期任务
     */
    public boolean isCycleMission() {
        // TextUtils.equals returns false when taskCycleType is null, so an unset type means not a
        // cycle task. The match is exact and case-sensitive.
        return TextUtils.equals("task_cycle", taskCycleType);
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setTaskCycleType(String taskCycleType) {
        this.taskCycleType = taskCycleType;
    }

    public void setTasktotalCount(int tasktotalCount) {
        this.tasktotalCount = tasktotalCount;
    }
}
