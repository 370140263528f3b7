/*
 * Gathers the data for one home screen: top menu entries, recommended schemes, today's tasks and a
 * survey flag. Each list is stored by reference and starts null.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class HomeDetailBo {
    /**
     * 是否需要填写信息   true：不需要  false：需要
     */
    private boolean hasFinishedSimpleSurvey;
    /**
     * 首页顶部菜单列表
     */
    private List<HomeTopMenuBo> pageMenuList;
    /**
     * 推荐菜单 列表
     */
    private List<HomeRecommendSchemeBo> recommendList;
    /**
     * 今日任务 列表
     */
    private List<MissionDetailBo> todayTaskList;

    public List<HomeTopMenuBo> getPageMenuList() {
        return pageMenuList;
    }

    public List<HomeRecommendSchemeBo> getRecommendList() {
        return recommendList;
    }

    public List<MissionDetailBo> getTodayTaskList() {
        return todayTaskList;
    }

    /**
     * Boolean getter keeps the is prefix in front of the field name.
     */
    public boolean isHasFinishedSimpleSurvey() {
        return hasFinishedSimpleSurvey;
    }

    public void setHasFinishedSimpleSurvey(boolean hasFinishedSimpleSurvey) {
        this.hasFinishedSimpleSurvey = hasFinishedSimpleSurvey;
    }

    public void setPageMenuList(List<HomeTopMenuBo> pageMenuList) {
        this.pageMenuList = pageMenuList;
    }

    public void setRecommendList(List<HomeRecommendSchemeBo> recommendList) {
        this.recommendList = recommendList;
    }

    public void setTodayTaskList(List<MissionDetailBo> todayTaskList) {
        this.todayTaskList = todayTaskList;
    }
}
