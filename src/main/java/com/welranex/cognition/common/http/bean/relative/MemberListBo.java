package com.welranex.cognition.common.http.bean.relative;

import com.welranex.cognition.base.http.bean.UserBean;

import java.io.Serializable;
import java.util.List;

/**
 * The members of a family group (parents and children).
 */
public class MemberListBo implements Serializable {

    private List<UserBean> result;

    public List<UserBean> getResult() {
        return result;
    }

    public void setResult(List<UserBean> result) {
        this.result = result;
    }
}
