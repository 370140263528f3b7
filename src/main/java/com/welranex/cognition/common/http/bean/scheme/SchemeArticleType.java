/*
 * Maps the two article kinds to a wire value and a display name, and turns a wire value back into
 * its display name.
 */
package com.welranex.cognition.common.http.bean.scheme;

import android.text.TextUtils;

public enum SchemeArticleType {
    TYPE_SCHEME("proposal","方案"),
    TYPE_ARTICLE("article","文章");

    private String name;
    private String value;

    SchemeArticleType(String value,String name){
        this.value=value;
        this.name=name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan of the two constants. "article" returns 文章, while null or any unknown value
     * returns null.
     */
    public static String getNameByValue(String value){
        for(SchemeArticleType type:values()){
            if(TextUtils.equals(value,type.value)){
                return type.name;
            }
        }
        return null;
    }
}
