/*
 * Serializable holder for one entry in a two-level list: its own key, value and type fields plus
 * childFeedList, a list of ConstantItemBean entries beneath it. There is no logic; getters return
 * fields as stored.
 */
package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;
import java.util.List;

public class FeedbackTypeListBo implements Serializable {
    /**
     * id is a String here but a long in ConstantItemBean.
     */
    private String id;
    /**
     * Unlike ConstantItemBean, where conf is a ConstantConfigBean, here it is a plain String, so
     * no color parsing is available at this level.
     */
    private String conf;
    private String parentType;
    private String childType;
    private String confKey;
    private String confValue;
    private List<ConstantItemBean> childFeedList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public String getConfKey() {
        return confKey;
    }

    public void setConfKey(String confKey) {
        this.confKey = confKey;
    }

    public String getConfValue() {
        return confValue;
    }

    public void setConfValue(String confValue) {
        this.confValue = confValue;
    }

    public List<ConstantItemBean> getChildFeedList() {
        return childFeedList;
    }

    public void setChildFeedList(List<ConstantItemBean> childFeedList) {
        this.childFeedList = childFeedList;
    }
}
