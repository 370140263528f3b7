/*
 * Carries the plan calendar query: a start date, an end date and a child user id, all stored as
 * strings behind getters and setters, on top of BaseEmpty.
 */
package com.welranex.cognition.common.http.bean.mission;

import app.ui.base.BaseEmpty;

/**
 * 计划日历请求参数：日期范围（按天或按月）与孩子 id
 */
public class PlanCalendarRequestBo extends BaseEmpty {
    /**
     * Kept as plain strings; nothing here checks their format or that the start comes before the
     * end.
     */
    private String startDate;
    private String endDate;
    private String childUserId;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }
}
