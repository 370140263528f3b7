/*
 * Holds one score as unparsed text; callers convert it if they need a number.
 */
package com.welranex.cognition.common.http.bean.mission;

public class MissionPredictEFScoreBo {
    private String efScore; // 预测分

    public String getEfScore() {
        return efScore;
    }

    public void setEfScore(String efScore) {
        this.efScore = efScore;
    }
}
