/*
 * Holds one user's account and profile data as a Serializable bean, filled and read through plain
 * getters and setters. The only logic turns the stored sex string into a localized label. Two
 * variants of that label read different string resources, so the same "boy" value can show a
 * child-facing word or a user-facing one. A user may point to another UserBean as its current
 * child, so one object can carry a nested profile.
 */
package com.welranex.cognition.base.http.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import com.welranex.cognition.base.R;

import java.io.Serializable;

/**
 * Every field, including the nested currentChild, goes through default Java serialization, so a
 * field of a non-serializable type would fail at runtime with NotSerializableException. With no
 * serialVersionUID declared, the id is computed from the class shape, and adding or removing a
 * field makes older serialized copies unreadable.
 */
public class UserBean implements Serializable {

    /**
     * There are two identifier fields, int id and long userId, which are set independently; no
     * method here relates them.
     */
    private int id;
    private int delFlag;
    private String createTime;
    private String updateTime;
    /**
     * username and userName are separate fields with separate accessors, getUsername and
     * getUserName, so an edit must pick the right one.
     */
    private String username;
    private String password;
    private boolean enabled;
    private boolean accountNonExpired;
    private boolean credentialsNonExpired;
    private boolean accountNonLocked;
    private String orderBy;
    private String authorities;

    private long userId;
    private String userName;
    private String userNickName;
    /**
     * The raw value is stored unchanged, and the gender label methods lowercase and trim it, so "
     * BOY " still matches "boy".
     */
    private String userSex;
    private String classNo;
    /**
     * The numeric fields default to 0 when never set, which cannot be told apart from a real 0.
     */
    private int userType;
    private String title;
    private String iconPath;
    private int medalCount;

    private String currentLevel;
    private String groupId;
    private String inviteCode;
    private String address;
    private String relationship;
    private int totalTime;
    /**
     * The getter and setter use this same spelling, so renaming the field also changes the
     * property name that reflection-based mappers see.
     */
    private String myIniviteCode;
    private String parentId;
    private String parentUserId;
    private String birth;
    private String edu;
    private String enmo;
    private String mobile;
    private String countryCode;
    private String occup;

    private int taskCount;
    private int taskEf;

    /**
     * The field is named isChild, but the accessors are isChild() and setChild(boolean), so
     * bean-style tools see a property named "child".
     */
    private boolean isChild;

    /**
     * This is another UserBean, so serialization recurses into it. If a child points back to its
     * parent, Java serialization writes a back-reference instead of looping.
     */
    private UserBean currentChild;


    public String getAddress() {
        return address;
    }

    public String getAuthorities() {
        return authorities;
    }

    public String getBirth() {
        return birth;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public UserBean getCurrentChild() {
        return currentChild;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getEdu() {
        return edu;
    }

    public String getEnmo() {
        return enmo;
    }

    /**
     * A null or empty userSex returns "". Otherwise "Girl" gives the female child label, "boy" the
     * male one, and any other value, such as "male", returns "".
     */
    public String getGenderCn() {
        if(TextUtils.isEmpty(userSex))return "";
        String temp = userSex.toLowerCase().trim();
        String sex = "";
        // The label comes from the string resources reached through Utils.getApp(), so it follows the
        // app's current language.
        if(TextUtils.equals(temp, "boy")) sex = Utils.getApp().getString(R.string.child_gender_male);
        if(TextUtils.equals(temp, "girl")) sex = Utils.getApp().getString(R.string.child_gender_female);
        return sex;
    }

    /**
     * Follows the same matching rules as getGenderCn, but reads the user_gender_* resources
     * instead of the child_gender_* ones.
     */
    public String getGenderCnForParent() {
        if(TextUtils.isEmpty(userSex))return "";
        String temp = userSex.toLowerCase().trim();
        String sex = "";
        if(TextUtils.equals(temp, "boy")) sex = Utils.getApp().getString(R.string.user_gender_male);
        if(TextUtils.equals(temp, "girl")) sex = Utils.getApp().getString(R.string.user_gender_female);
        return sex;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMyIniviteCode() {
        return myIniviteCode;
    }

    public String getOccup() {
        return occup;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public String getPassword() {
        return password;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public int getTaskEf() {
        return taskEf;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserSex() {
        return userSex;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
    }

    public void setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthorities(String authorities) {
        this.authorities = authorities;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * This setter writes the isChild field, the flag that isChild() reads.
     */
    public void setChild(boolean child) {
        isChild = child;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    /**
     * Only the reference is stored, so later changes to the passed object show through this one.
     */
    public void setCurrentChild(UserBean currentChild) {
        this.currentChild = currentChild;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnmo(String enmo) {
        this.enmo = enmo;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyIniviteCode(String myIniviteCode) {
        this.myIniviteCode = myIniviteCode;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setTaskEf(int taskEf) {
        this.taskEf = taskEf;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * userId is a long, unlike the int id, so values above Integer.MAX_VALUE fit only here.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * No value is checked here, so anything other than boy or girl (in any case) makes both gender
     * methods return "".
     */
    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
