/*
 * Mutable holder for one upgrade record: twelve private fields, each exposed through a plain
 * getter and setter with no checks, conversion or logic, so unset fields keep Java defaults (0,
 * false or null). Unlike several sibling beans, it does not implement Serializable.
 */
package com.welranex.cognition.common.http.bean.common;

public class AppUpgradeBo {
    private int delFlag;
    private String appPlatform;
    private String id;
    /**
     * The timestamps createAt and updateAt stay raw Strings and are never parsed here.
     */
    private String createAt;
    /**
     * Kept as a String, not a boolean like force, so any test of it must compare text; the setter
     * stores whatever it is given.
     */
    private String isNeedUpdate;
    private String resourceUrl;
    /**
     * Numeric and separate from the textual appVersion; nothing here keeps the two consistent.
     */
    private int versionCode;
    private boolean force;
    private String updateAt;
    private String environment;
    private String msgContent;
    private String appVersion;

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * This boolean getter uses the JavaBeans is-prefix, so bean tools see the property as force.
     */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
