/*
 * Mutable holder of seven fields with plain getters and setters, plus a toString that renders
 * every field as text. It holds media entries as ServerMediaBo objects rather than bare strings,
 * and it does not implement Serializable.
 */
package com.welranex.cognition.common.http.bean.common;

import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import java.util.List;

public class FeedbackRequestBo {
    private String mei;
    private String concatNumber;
    private String createUser;
    private String confKey;
    private String feedDes;
    private String systemVersion;
    /**
     * The setter stores the list reference as given, not a copy, so later changes to the caller's
     * list show through.
     */
    private List<ServerMediaBo> mediaUrls;

    public String getMei() {
        return mei;
    }

    public void setMei(String mei) {
        this.mei = mei;
    }

    public String getConcatNumber() {
        return concatNumber;
    }

    public void setConcatNumber(String concatNumber) {
        this.concatNumber = concatNumber;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getConfKey() {
        return confKey;
    }

    public void setConfKey(String confKey) {
        this.confKey = confKey;
    }

    public String getFeedDes() {
        return feedDes;
    }

    public void setFeedDes(String feedDes) {
        this.feedDes = feedDes;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public List<ServerMediaBo> getMediaUrls() {
        return mediaUrls;
    }

    public void setMediaUrls(List<ServerMediaBo> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    @Override
    public String toString() {
        // Prints mediaUrls right after createUser, not in declaration order. String fields are
        // wrapped in single quotes, so a null shows as 'null', while the list appears through its
        // own toString, or as null.
        return "FeedbackRequestBo{" +
                "mei='" + mei + '\'' +
                ", concatNumber='" + concatNumber + '\'' +
                ", createUser='" + createUser + '\'' +
                ", mediaUrls=" + mediaUrls +
                ", confKey='" + confKey + '\'' +
                ", feedDes='" + feedDes + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                '}';
    }
}
