/*
 * Holds one banner's image, URL and type string; the two constructors let it be built empty or
 * from an image and type.
 */
package com.welranex.cognition.common.http.bean.home;

/**
 * 首页引导图bean
 *
 */

public class HomeBannerBo {

    public static final String TYPE_EF_EVALUATION = "ef_evaluation";
    public static final String TYPE_ABOUT_EF = "about_ef";

    private int bannerImage;
    private String bannerUrl;
    private String type;

    public int getBannerImage() {
        return bannerImage;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getType() {
        return type;
    }

    public void setBannerImage(int bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves bannerUrl null; only setBannerUrl fills it.
     */
    public HomeBannerBo(int bannerImage, String type) {
        this.bannerImage = bannerImage;
        this.type = type;
    }
    /**
     * Leaves bannerImage at 0 and both strings null until the setters run.
     */
    public HomeBannerBo() {

    }
}
