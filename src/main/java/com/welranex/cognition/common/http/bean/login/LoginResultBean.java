/*
 * Holds a login response: a TokenBean, a UserBean, a child-account count and a status string, each
 * set and read as-is.
 */
package com.welranex.cognition.common.http.bean.login;

import com.welranex.cognition.base.http.bean.TokenBean;
import com.welranex.cognition.base.http.bean.UserBean;

public class LoginResultBean {


    /**
     * 子账号数量
     */
    private int childsCount;

    /**
     * 状态
     */
    private String loginStatus;


    private TokenBean token;//token

    private UserBean appUser;//父母信息

    public UserBean getAppUser() {
        return appUser;
    }

    /**
     * Returns 0 until setChildsCount runs, since that is the int default, so 0 cannot be told
     * apart from an unset count.
     */
    public int getChildsCount() {
        return childsCount;
    }

    /**
     * loginStatus is a free string; nothing here checks it against a fixed set of values.
     */
    public String getLoginStatus() {
        return loginStatus;
    }

    public TokenBean getToken() {
        return token;
    }

    public void setAppUser(UserBean appUser) {
        this.appUser = appUser;
    }

    public void setChildsCount(int childsCount) {
        this.childsCount = childsCount;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }
}
