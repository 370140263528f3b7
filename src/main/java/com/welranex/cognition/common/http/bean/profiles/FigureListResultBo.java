/*
 * Wraps the list of FigureBo items held under a single result field.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.util.List;

public class FigureListResultBo {

    private List<FigureBo> result;

    public List<FigureBo> getResult() {
        return result;
    }

    public void setResult(List<FigureBo> result) {
        this.result = result;
    }
}
