/*
 * Serializable container for three lists of ConstantItemBean, used by CommonConstantsBo as its
 * task section. Each list has its own finder there (type, week, remind), and each finder returns
 * null when its list is null or empty.
 */
package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;
import java.util.List;

public class MissionConstantBean implements Serializable {

    private List<ConstantItemBean> taskType;
    private List<ConstantItemBean> weeklist;
    private List<ConstantItemBean> remindType;


    public List<ConstantItemBean> getTaskType() {
        return taskType;
    }

    public void setTaskType(List<ConstantItemBean> taskType) {
        this.taskType = taskType;
    }

    public List<ConstantItemBean> getWeeklist() {
        return weeklist;
    }

    public void setWeeklist(List<ConstantItemBean> weeklist) {
        this.weeklist = weeklist;
    }

    public List<ConstantItemBean> getRemindType() {
        return remindType;
    }

    public void setRemindType(List<ConstantItemBean> remindType) {
        this.remindType = remindType;
    }
}
