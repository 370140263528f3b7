/*
 * Serializable container for two lists of ConstantItemBean, read by CommonConstantsBo as its main
 * section: findMainClassConstant searches classType and findMainRelationConstant searches
 * relationType, each returning null when its list is null or empty.
 */
package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;
import java.util.List;

public class MainConstantBean implements Serializable {
    private List<ConstantItemBean> classType;
    private List<ConstantItemBean> relationType;

    public List<ConstantItemBean> getClassType() {
        return classType;
    }

    public void setClassType(List<ConstantItemBean> classType) {
        this.classType = classType;
    }

    public List<ConstantItemBean> getRelationType() {
        return relationType;
    }

    public void setRelationType(List<ConstantItemBean> relationType) {
        this.relationType = relationType;
    }
}
