/*
 * Wraps one list of ScoreBo entries; skillMap is a List, not a Map, and stays null until set.
 */
package com.welranex.cognition.common.http.bean.datafeedbak;

import java.util.List;

public class ScoreListBo {

    private List<ScoreBo> skillMap;

    public List<ScoreBo> getSkillMap() {
        return skillMap;
    }

    public void setSkillMap(List<ScoreBo> skillMap) {
        this.skillMap = skillMap;
    }

}
