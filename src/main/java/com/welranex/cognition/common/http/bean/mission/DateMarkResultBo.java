/*
 * Carries a child user id, a start day, an end day and a list of task date strings. All values
 * stay as unparsed Strings with plain getters and setters.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class DateMarkResultBo{
    private String childUserId;
    private String endDay;
    private String startDay;
    /**
     * Each entry is a date kept as a String. The list reference is stored and returned as is, so
     * it is null until set.
     */
    private List<String> taskDates;

    public String getChildUserId() {
        return childUserId;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getStartDay() {
        return startDay;
    }

    public List<String> getTaskDates() {
        return taskDates;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setTaskDates(List<String> taskDates) {
        this.taskDates = taskDates;
    }
}
