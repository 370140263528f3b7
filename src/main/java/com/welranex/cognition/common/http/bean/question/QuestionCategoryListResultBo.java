/*
 * Wraps a list of QuestionCategoryBo entries in a single result field. The list is null until set
 * and is returned as stored.
 */
package com.welranex.cognition.common.http.bean.question;

import java.util.List;

/**
 * 问题种类
 */
public class QuestionCategoryListResultBo {

    private List<QuestionCategoryBo> result;

    public List<QuestionCategoryBo> getResult() {
        return result;
    }

    public void setResult(List<QuestionCategoryBo> result) {
        this.result = result;
    }
}
