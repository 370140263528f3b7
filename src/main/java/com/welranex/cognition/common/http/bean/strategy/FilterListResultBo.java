/*
 * Wraps the list of filter groups, which starts as null until set.
 */
package com.welranex.cognition.common.http.bean.strategy;

import java.util.List;

public class FilterListResultBo {
    private List<FilterBo> list;

    public List<FilterBo> getList() {
        return list;
    }

    public void setList(List<FilterBo> list) {
        this.list = list;
    }
}
