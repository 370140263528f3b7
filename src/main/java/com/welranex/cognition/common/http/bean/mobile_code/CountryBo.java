/*
 * Describes one calling-code region by its code and names, and adds two display helpers: one
 * prefixes the code with a plus sign, the other picks a name by the device's system language.
 */
package com.welranex.cognition.common.http.bean.mobile_code;

import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;

public class CountryBo{

    /**
     * area_code : 86
     * area_name : 中国大陆
     * area_name_en : mainland China
     * area_name_zh : 中国大陆
     */

    private String area_code;
    private String area_name;
    private String area_name_en;
    private String area_name_zh;

    /**
     * Concatenates without checks, so an area_code of 86 gives +86.
     */
    public String getAreaCodeWithPlus(){
        return "+" + area_code;
    }
    /**
     * Compares the lowercased system language with zh: a Chinese system gets area_name, any other
     * gets area_name_en, and area_name_zh is never chosen here.
     */
    public String getAreaNameAutomaticLocalLanguage(){
        String language = LanguageUtils.getSystemLanguage().getLanguage();
        boolean isLanguageZh = TextUtils.equals(language.toLowerCase(),"zh");
        return isLanguageZh ? area_name:area_name_en;
    }


    public String getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_name_en() {
        return area_name_en;
    }

    public String getArea_name_zh() {
        return area_name_zh;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_name_en(String area_name_en) {
        this.area_name_en = area_name_en;
    }

    public void setArea_name_zh(String area_name_zh) {
        this.area_name_zh = area_name_zh;
    }

    public CountryBo() {
    }

    /**
     * Argument order matches the fields: code, name, English name, Chinese name.
     */
    public CountryBo(String area_code, String area_name, String area_name_en, String area_name_zh) {
        this.area_code = area_code;
        this.area_name = area_name;
        this.area_name_en = area_name_en;
        this.area_name_zh = area_name_zh;
    }

}
