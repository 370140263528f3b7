/*
 * Holds one skill entry of a figure; it is Serializable so that FigureBo, which keeps a list of
 * these, can be serialized whole.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.io.Serializable;

public class FigureSkillBo implements Serializable {

    /**
     * figureId : 1
     * skillKey : LEVEL
     * skillRate : 32
     * skillDes : 对自己的认知度
     */

    private int figureId;
    private String skillKey;
    private String skillRate;
    /**
     * floatSkillRate is separate from the String skillRate: nothing here parses one into the
     * other, so it stays 0.0f until setFloatSkillRate is called.
     */
    private float floatSkillRate;
    private String skillDes;

    public int getFigureId() {
        return figureId;
    }

    public float getFloatSkillRate() {
        return floatSkillRate;
    }

    public String getSkillDes() {
        return skillDes;
    }

    public String getSkillKey() {
        return skillKey;
    }

    public String getSkillRate() {
        return skillRate;
    }

    public void setFigureId(int figureId) {
        this.figureId = figureId;
    }

    public void setFloatSkillRate(float floatSkillRate) {
        this.floatSkillRate = floatSkillRate;
    }

    public void setSkillDes(String skillDes) {
        this.skillDes = skillDes;
    }

    public void setSkillKey(String skillKey) {
        this.skillKey = skillKey;
    }

    /**
     * Setting skillRate does not update floatSkillRate.
     */
    public void setSkillRate(String skillRate) {
        this.skillRate = skillRate;
    }

}
