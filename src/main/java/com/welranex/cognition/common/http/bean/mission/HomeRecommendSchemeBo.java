/*
 * Describes one recommended menu entry by id, name, key, icon path, display text, link, section
 * name and subtitle, all Strings. It implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field added, removed or
 * reordered must change both methods together, or values land in the wrong fields.
 */
package com.welranex.cognition.common.http.bean.mission;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeRecommendSchemeBo implements Parcelable {
    /**
     * Android reads this static field to rebuild instances from a Parcel and to make typed arrays.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<HomeRecommendSchemeBo> CREATOR = new Creator<HomeRecommendSchemeBo>() {
        @Override
        public HomeRecommendSchemeBo createFromParcel(Parcel source) {
            return new HomeRecommendSchemeBo(source);
        }

        @Override
        public HomeRecommendSchemeBo[] newArray(int size) {
            return new HomeRecommendSchemeBo[size];
        }
    };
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
    /**
     * 分区名称
     */
    private String menuPart;
    /**
     * 副标题
     */
    private String menuSubName;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. It is the only constructor,
     * so instances come from a Parcel.
     */
    public HomeRecommendSchemeBo(Parcel in) {
        id = in.readString();
        menuName = in.readString();
        menuKey = in.readString();
        menuIconPath = in.readString();
        markDes = in.readString();
        menuUrl = in.readString();
        menuPart = in.readString();
        menuSubName = in.readString();
    }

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

    public String getMenuPart() {
        return menuPart;
    }

    public String getMenuSubName() {
        return menuSubName;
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

    public void setMenuPart(String menuPart) {
        this.menuPart = menuPart;
    }

    public void setMenuSubName(String menuSubName) {
        this.menuSubName = menuSubName;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor depends on. writeString accepts null,
        // and readString returns it as null.
        dest.writeString(id);
        dest.writeString(menuName);
        dest.writeString(menuKey);
        dest.writeString(menuIconPath);
        dest.writeString(markDes);
        dest.writeString(menuUrl);
        dest.writeString(menuPart);
        dest.writeString(menuSubName);
    }
}
