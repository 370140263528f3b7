/*
 * Mutable holder of two Strings, share text and an introduction URL, with plain getters and
 * setters, no validation and no Serializable; both stay null until set.
 */
package com.welranex.cognition.common.http.bean.common;

public class ShareInvitationCodeResult {

    private String shareContent;
    private String activityIntroductionUrl;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getActivityIntroductionUrl() {
        return activityIntroductionUrl;
    }

    public void setActivityIntroductionUrl(String activityIntroductionUrl) {
        this.activityIntroductionUrl = activityIntroductionUrl;
    }
}
