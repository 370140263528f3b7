/*
 * Plain holder for a list of HomeRecommendSchemeBo. The getter returns the stored reference, which
 * is null after the no-argument constructor.
 */
package app.home.adapter;

import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo;

import java.util.List;

public class HomeRecommendSchemeList {

    public List<HomeRecommendSchemeBo> getSchemes() {
        return schemes;
    }

    public List<HomeRecommendSchemeBo> schemes;
    public HomeRecommendSchemeList() {
    }

    public HomeRecommendSchemeList(List<HomeRecommendSchemeBo> schemes) {
        this.schemes = schemes;
    }
}
