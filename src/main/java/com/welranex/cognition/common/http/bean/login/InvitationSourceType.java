/*
 * Maps each login source to an int code and a display name; the codes run 1 to 3 and are distinct.
 */
package com.welranex.cognition.common.http.bean.login;

public enum InvitationSourceType {
    SOURCE_TYPE_PASSWORD(1, "密码登录"), SOURCE_TYPE_SMS(2, "// 验证码登录"), SOURCE_TYPE_SET(3, "新用户设置密码");

    private int value;
    private String name;

    InvitationSourceType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Scans the constants in order, so 2 gives SOURCE_TYPE_SMS's name and any code outside 1 to 3
     * gives null.
     */
    public static String getNameByValue(int value) {
        for (InvitationSourceType type : InvitationSourceType.values()) {
            if (value == type.getValue()) {
                return type.getName();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
