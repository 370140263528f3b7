/*
 * Holds one feedback record: child id, parent id, memo and a list of ScoreBo entries, with no
 * checks, so null values pass through.
 */
package com.welranex.cognition.common.http.bean.datafeedbak;

import java.util.List;

/**
 * 数据反馈列表实体类
 *
 */
public class DataFeedbackBo {

    public static final int ITEM_SCORE = 1002;

    private String childId;
    private String memo;
    private String parentId;
    /**
     * Holds ScoreBo objects, not JSON text; the setter keeps the caller's list itself, not a copy.
     */
    private List<ScoreBo> reportJson;

    public String getChildId() {
        return childId;
    }

    public String getMemo() {
        return memo;
    }

    public String getParentId() {
        return parentId;
    }

    public List<ScoreBo> getReportJson() {
        return reportJson;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReportJson(List<ScoreBo> reportJson) {
        this.reportJson = reportJson;
    }

}
