/*
 * Result of a group join attempt, with the group name, the inviting user's name and a flag string
 * that isResultSuccess reads.
 */
package com.welranex.cognition.common.http.bean.relative;

import android.text.TextUtils;

public class JoinGroupResultBo {

    private String groupName;
    private String inviteFlag;
    private String invitingUserName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getInviteFlag() {
        return inviteFlag;
    }

    public void setInviteFlag(String inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public String getInvitingUserName() {
        return invitingUserName;
    }

    public void setInvitingUserName(String invitingUserName) {
        this.invitingUserName = invitingUserName;
    }

    /**
     * TextUtils.equals accepts null, so a missing flag yields false. The match is exact and
     * case-sensitive, so "Success" also yields false.
     */
    public boolean isResultSuccess(){
        return TextUtils.equals("success",inviteFlag);
    }
}
