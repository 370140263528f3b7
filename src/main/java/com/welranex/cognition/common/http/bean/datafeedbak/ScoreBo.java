/*
 * Holds one skill entry: a key and value string plus two float scores, parentScore and
 * systemSkillScore, with plain getters and setters and no validation or rounding.
 */
package com.welranex.cognition.common.http.bean.datafeedbak;

public class ScoreBo {

    /**
     * Both float scores read 0.0 until set, so an unset score cannot be told apart from a real
     * zero.
     */
    private float parentScore;
    private String skillKey;
    private String skillValue;
    private float systemSkillScore;

    public float getParentScore() {
        return parentScore;
    }

    public String getSkillKey() {
        return skillKey;
    }

    public String getSkillValue() {
        return skillValue;
    }

    public float getSystemSkillScore() {
        return systemSkillScore;
    }

    public void setParentScore(float parentScore) {
        this.parentScore = parentScore;
    }

    public void setSkillKey(String skillKey) {
        this.skillKey = skillKey;
    }

    public void setSkillValue(String skillValue) {
        this.skillValue = skillValue;
    }

    public void setSystemSkillScore(float systemSkillScore) {
        this.systemSkillScore = systemSkillScore;
    }

}
