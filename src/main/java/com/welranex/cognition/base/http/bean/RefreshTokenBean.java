/*
 * Wraps a single TokenBean, which is read and written under the field name token.
 */
package com.welranex.cognition.base.http.bean;

public class RefreshTokenBean {

    private TokenBean token;

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

}
