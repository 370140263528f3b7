/*
 * Holds one filter group as a title, a title key and a list of option items, with getters and
 * setters that store and return the values as given.
 */
package com.welranex.cognition.common.http.bean.strategy;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

import java.util.List;

public class FilterBo {

    /**
     * Three distinct item-type codes, 1001 to 1003; nothing in this class reads them, and being
     * static but not final they can be reassigned.
     */
    public static int ITEM_TYPE_LV_1 = 1001;
    public static int ITEM_TYPE_LV_0 = 1002;
    public static int ITEM_TYPE_LV_0_FOOTER = 1003;

    private String title;
    private String titleKey;
    /**
     * Starts as null and stays null until setValues is called.
     */
    private List<ConstantItemBean> values;

    public String getTitle() {
        return title;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public List<ConstantItemBean> getValues() {
        return values;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setValues(List<ConstantItemBean> values) {
        this.values = values;
    }
}
