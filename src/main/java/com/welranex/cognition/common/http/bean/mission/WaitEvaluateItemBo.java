/*
 * Groups a list of MissionDetailBo entries under a single execution date string; the list and the
 * date are set and read independently.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class WaitEvaluateItemBo {

    private List<MissionDetailBo> evaList;

    /**
     * 任务执行日期
     */
    private String executeDate;

    public List<MissionDetailBo> getEvaList() {
        return evaList;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public void setEvaList(List<MissionDetailBo> evaList) {
        this.evaList = evaList;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
    }
}
