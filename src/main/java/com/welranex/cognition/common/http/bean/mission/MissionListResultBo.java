/*
 * Holds three separate MissionDetailBo lists alongside the int counters current, size and total.
 * No code here relates the counters to the lists, and each field is a plain getter/setter pair, so
 * any consistency between them is up to whoever fills the bean.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class MissionListResultBo {
    private List<MissionDetailBo> coreTaskHis;
    /**
     * The int counters read as 0 when never set, unlike the lists, which stay null.
     */
    private int current;
    private List<MissionDetailBo> records;
    private int size;

    private List<MissionDetailBo> taskList;
    private int total;

    public List<MissionDetailBo> getCoreTaskHis() {
        return coreTaskHis;
    }

    public int getCurrent() {
        return current;
    }

    public List<MissionDetailBo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public List<MissionDetailBo> getTaskList() {
        return taskList;
    }

    public int getTotal() {
        return total;
    }

    public void setCoreTaskHis(List<MissionDetailBo> coreTaskHis) {
        this.coreTaskHis = coreTaskHis;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<MissionDetailBo> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTaskList(List<MissionDetailBo> taskList) {
        this.taskList = taskList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
