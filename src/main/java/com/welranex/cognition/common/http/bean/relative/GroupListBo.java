/*
 * Wrapper exposing a list of GroupBo entries under the key result, which is null when absent.
 */
package com.welranex.cognition.common.http.bean.relative;

import java.util.List;

public class GroupListBo {

    private List<GroupBo> result;

    public List<GroupBo> getResult() {
        return result;
    }

    public void setResult(List<GroupBo> result) {
        this.result = result;
    }
}
