/*
 * Combines a paged recommendation list with a plain list of top-used schemes. The fields are
 * declared after their accessors, and either one is null when absent.
 */
package com.welranex.cognition.common.http.bean.scheme;

import java.util.List;

public class SchemeResultListBo {
    public SchemeListBo getRecommandPageList() {
        return recommandPageList;
    }

    public void setRecommandPageList(SchemeListBo recommandPageList) {
        this.recommandPageList = recommandPageList;
    }

    public List<SchemeBo> getTopUsedList() {
        return topUsedList;
    }

    public void setTopUsedList(List<SchemeBo> topUsedList) {
        this.topUsedList = topUsedList;
    }

    private SchemeListBo recommandPageList;
    private List<SchemeBo> topUsedList;
}
