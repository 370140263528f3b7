/*
 * Describes one top menu entry of the home screen by id, name, key, icon path, display text and
 * link, all Strings. It shares its first six fields with HomeRecommendSchemeBo but has no section
 * or subtitle. It does not implement Parcelable, so it cannot be written to a Parcel as is.
 */
package com.welranex.cognition.common.http.bean.mission;

public class HomeTopMenuBo {
    /**
     * 主键
     */
    private String id;
    /**
     * 菜单名称
     */
    private String menuName;
    /**
     * 菜单key
     */
    private String menuKey;
    /**
     * 菜单图标
     */
    private String menuIconPath;
    /**
     * 标识描述  信息展示位的文本
     */
    private String markDes;
    /**
     * 菜单链接
     */
    private String menuUrl;

    public String getId() {
        return id;
    }

    public String getMarkDes() {
        return markDes;
    }

    public String getMenuIconPath() {
        return menuIconPath;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkDes(String markDes) {
        this.markDes = markDes;
    }

    public void setMenuIconPath(String menuIconPath) {
        this.menuIconPath = menuIconPath;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }
}
