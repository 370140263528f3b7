/*
 * Maps a fixed code to a display name for three wish condition kinds, and looks up a name from its
 * code.
 */
package com.welranex.cognition.common.http.bean.wish;

import android.text.TextUtils;

public enum  WishConditionType {
    EF("EF", "ef币"),
    FIGURE("FIGURE", "形象"),
    MEDAL("MEDAL", "勋章");


    private String value;
    private String name;


    WishConditionType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first name whose code matches
     * exactly, case included, so "MEDAL" matches but "medal" returns null, as does any unmatched
     * code.
     */
    public static String getNameByValue(String value) {
        for (WishConditionType item : WishConditionType.values()) {
            if (TextUtils.equals(value, item.value)) {
                return item.name;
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
