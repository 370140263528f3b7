/*
 * Pairs an estimated score, held as a String rather than a number, with a list of parent label
 * strings. Both start null and are set and read through plain accessors.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class EvaluateLabelScoreBo {
    /**
     * 预估分数
     */
    private String estimatedScore;
    /**
     * 父标签
     */
    private List<String> parentLabelList;

    public String getEstimatedScore() {
        return estimatedScore;
    }

    public List<String> getParentLabelList() {
        return parentLabelList;
    }

    public void setEstimatedScore(String estimatedScore) {
        this.estimatedScore = estimatedScore;
    }

    public void setParentLabelList(List<String> parentLabelList) {
        this.parentLabelList = parentLabelList;
    }
}
