/*
 * Wrapper holding a recommendation list under recommendList, typed with HomeRecommendSchemeBo from
 * the mission package; it is null when the key is missing.
 */
package com.welranex.cognition.common.http.bean.scheme;

import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo;

import java.util.List;

public class SchemeTabListBo {
    private List<HomeRecommendSchemeBo> recommendList;

    public List<HomeRecommendSchemeBo> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<HomeRecommendSchemeBo> recommendList) {
        this.recommendList = recommendList;
    }
}
