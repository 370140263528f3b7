/*
 * Serializable container for three lists of ConstantItemBean; CommonConstantsBo reads it as its
 * guide section.
 */
package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;
import java.util.List;

public class GuideConstantBean implements Serializable {
    /**
     * Only this list is searched, by CommonConstantsBo.findGuideExeFuncConstant; the other two are
     * reached only through their getters.
     */
    private List<ConstantItemBean> fittingExecutiveSkills;
    private List<ConstantItemBean> fittingSexs;
    private List<ConstantItemBean> fittingAges;

    public List<ConstantItemBean> getFittingExecutiveSkills() {
        return fittingExecutiveSkills;
    }

    /**
     * Setters store the list reference as given; a null or empty list makes the guide finder
     * return null.
     */
    public void setFittingExecutiveSkills(List<ConstantItemBean> fittingExecutiveSkills) {
        this.fittingExecutiveSkills = fittingExecutiveSkills;
    }

    public List<ConstantItemBean> getFittingSexs() {
        return fittingSexs;
    }

    public void setFittingSexs(List<ConstantItemBean> fittingSexs) {
        this.fittingSexs = fittingSexs;
    }

    public List<ConstantItemBean> getFittingAges() {
        return fittingAges;
    }

    public void setFittingAges(List<ConstantItemBean> fittingAges) {
        this.fittingAges = fittingAges;
    }
}
