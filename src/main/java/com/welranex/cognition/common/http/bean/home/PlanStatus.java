/*
 * Links three forms of each plan state: a string value, a display name and an int status code. The
 * static lookups scan values() in declaration order and return null or -1 when nothing matches.
 */
package com.welranex.cognition.common.http.bean.home;

import android.text.TextUtils;

/**
 * 计划相关状态
 *
 */
public enum PlanStatus {
    /**
     * FINISHED and JOB_FINISHED share the display name 已完成, so a name does not identify a single
     * state; the values and the codes are all distinct.
     */
    UNSTART("unstart", "暂未开始", 2), PROGRESSING("progressing", "进行中", 1), FINISHED("finished", "已完成", 3),EXPIRED
            ("expired", "已过期", 4),SUSPEND("suspend", "暂停", 5),JOB_FINISHED("jobFinished", "已完成", 6);

    private String value;
    private String name;
    private int status;

    PlanStatus(String value, String name, int status) {
        this.value = value;
        this.name = name;
        this.status = status;
    }

    public static String getNameByValue(String value) {
        for (PlanStatus status : PlanStatus.values()) {
            if (TextUtils.equals(value, status.getValue())) {
                return status.getName();
            }
        }
        return null;
    }

    /**
     * For example "expired" gives 4, while an unknown string or null gives -1.
     */
    public static int getStatusByValue(String value) {
        for (PlanStatus status : PlanStatus.values()) {
            if (TextUtils.equals(value, status.getValue())) {
                return status.getStatus();
            }
        }
        return -1;
    }

    /**
     * For example 6 gives "jobFinished" and 0 gives null.
     */
    public static String getValueByStatus(int status) {
        for (PlanStatus planStatus : PlanStatus.values()) {
            if (status == planStatus.getStatus()) {
                return planStatus.getValue();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}
