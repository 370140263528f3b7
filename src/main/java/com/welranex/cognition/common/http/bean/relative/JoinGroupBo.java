/*
 * Holds the data for joining a group: the group, the inviting user, the user, a nickname, an icon
 * path and a relationship, all as strings.
 */
package com.welranex.cognition.common.http.bean.relative;

public class JoinGroupBo {

    private String groupId;
    /**
     * This is separate from userId, and both are plain String constructor arguments, so swapping
     * them in the five-argument constructor compiles without error.
     */
    private String invitedUserId;
    private String relationship;
    private String userId;
    private String userNickName;
    private String iconPath;

    /**
     * Empty constructor for filling every field through setters.
     */
    public JoinGroupBo() {
    }

    /**
     * Sets five of the six fields. relationship is left null here, so callers that need it must
     * call setRelationship afterwards.
     */
    public JoinGroupBo(String groupId, String invitedUserId, String userId, String userNickName, String iconPath) {
        this.groupId = groupId;
        this.invitedUserId = invitedUserId;
        this.userId = userId;
        this.userNickName = userNickName;
        this.iconPath = iconPath;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
