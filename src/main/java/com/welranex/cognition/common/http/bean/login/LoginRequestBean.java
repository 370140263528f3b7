/*
 * Builds the request body for a login: five static factories each create a fresh bean and fill
 * only the fields one login path needs, leaving the rest null. Every factory sets mobile and
 * countryCode; password paths add a password, code paths add smsCode, and some variants add
 * smsCode or inviteCode on top. No factory sets loginType, so it stays null unless setLoginType is
 * called afterward. Values are stored as given, with no trimming or checks.
 */
package com.welranex.cognition.common.http.bean.login;

import app.ui.base.BaseEmpty;

public class LoginRequestBean extends BaseEmpty {

    /**
     * Text values for loginType, so setLoginType(LOGIN_TYPE_SMS) stores "SMS"; no factory applies
     * them.
     */
    public static final String LOGIN_TYPE_PWD = "PWD";
    public static final String LOGIN_TYPE_SMS = "SMS";

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 国家代码
     */
    private String countryCode;
    /**
     * 登录方式 密码PWD  验证码SMS
     */
    private String loginType;

    /**
     * 短信验证码
     */
    private String smsCode;


    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 密码
     */
    private String password;


    /**
     * Leaves smsCode and inviteCode null; mobile, password and countryCode are the only fields
     * set.
     */
    public static LoginRequestBean makePasswordLogin(String mobile, String password, String countryCode) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setPassword(password);
        loginRequestBean.setCountryCode(countryCode);
        return loginRequestBean;
    }

    /**
     * Same as makePasswordLogin plus smsCode; inviteCode stays null.
     */
    public static LoginRequestBean makePasswordLoginWithSmsCode(String mobile, String password, String smsCode, String countryCode) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setPassword(password);
        loginRequestBean.setSmsCode(smsCode);
        loginRequestBean.setCountryCode(countryCode);
        return loginRequestBean;
    }

    /**
     * Sets all five credential fields; only loginType is left null.
     */
    public static LoginRequestBean makePasswordLoginWithSmsInviteCode(String mobile, String password,
                                                                      String smsCode, String inviteCode, String countryCode) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setPassword(password);
        loginRequestBean.setSmsCode(smsCode);
        loginRequestBean.setInviteCode(inviteCode);
        loginRequestBean.setCountryCode(countryCode);
        return loginRequestBean;
    }


    /**
     * Sets no password, so a request built here carries only mobile, smsCode and countryCode.
     */
    public static LoginRequestBean makeVerifyCodeLogin(String mobile, String smsCode, String countryCode) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setSmsCode(smsCode);
        loginRequestBean.setCountryCode(countryCode);
        return loginRequestBean;
    }

    /**
     * Like makeVerifyCodeLogin plus inviteCode; password stays null.
     */
    public static LoginRequestBean makeVerifyCodeLoginWithInviteCode(String mobile, String smsCode,
                                                                     String inviteCode, String countryCode) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setMobile(mobile);
        loginRequestBean.setSmsCode(smsCode);
        loginRequestBean.setInviteCode(inviteCode);
        loginRequestBean.setCountryCode(countryCode);
        return loginRequestBean;
    }


    public String getCountryCode() {
        return countryCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * The only place loginType is assigned; none of the factories above call it.
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
