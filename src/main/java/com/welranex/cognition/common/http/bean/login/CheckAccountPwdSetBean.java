/*
 * Holds three boolean account-check flags and an int password marker, which isPasswordNotSet turns
 * into a yes or no answer.
 */
package com.welranex.cognition.common.http.bean.login;

import java.io.Serializable;

public class CheckAccountPwdSetBean implements Serializable {
    /**
     * 是否是新用户
     */
    private boolean isNewUser;
    /**
     * 是否需要邀请码
     */
    private boolean isCheckInviteCode;
    /**
     * 密码是否存在
     */
    private int pwdIsExist;

    /**
     * 短信验证码是否合法
     */
    private boolean isMsgCodeLegal;

    public int getPwdIsExist() {
        return pwdIsExist;
    }

    public boolean isCheckInviteCode() {
        return isCheckInviteCode;
    }

    public boolean isMsgCodeLegal() {
        return isMsgCodeLegal;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * 密码是否没设置
     */
    public boolean isPasswordNotSet() {
        // Only 0 counts as unset, so 1, 2 or -1 all give false; since an int starts at 0, a bean
        // whose marker was never set reports no password.
        return pwdIsExist == 0;
    }

    public void setCheckInviteCode(boolean checkInviteCode) {
        isCheckInviteCode = checkInviteCode;
    }

    public void setMsgCodeLegal(boolean msgCodeLegal) {
        isMsgCodeLegal = msgCodeLegal;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setPwdIsExist(int pwdIsExist) {
        this.pwdIsExist = pwdIsExist;
    }
}
