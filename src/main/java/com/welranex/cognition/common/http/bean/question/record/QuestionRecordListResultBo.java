/*
 * Wrapper that carries the record list under the key surveybatchs; the list is null when the key
 * is missing.
 */
package com.welranex.cognition.common.http.bean.question.record;

import java.util.List;

public class QuestionRecordListResultBo {
    private List<QuestionRecordBo> surveybatchs;

    public List<QuestionRecordBo> getSurveybatchs() {
        return surveybatchs;
    }

    public void setSurveybatchs(List<QuestionRecordBo> surveybatchs) {
        this.surveybatchs = surveybatchs;
    }
}
