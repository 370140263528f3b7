/*
 * Pairs each SMS purpose with a string value and a display name.
 */
package com.welranex.cognition.common.http.bean.login;

import android.text.TextUtils;

public enum SmsType {
    LOGIN("login", "登录"), USER_CANCELLATION("userCancellation", "账户注销");

    private String value;
    private String name;

    SmsType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Compares with TextUtils.equals, so "login" matches LOGIN, while "Login", an unknown string
     * or null returns null.
     */
    public static String getNameByValue(String value) {
        for (SmsType status : SmsType.values()) {
            if (TextUtils.equals(value, status.getValue())) {
                return status.getName();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
