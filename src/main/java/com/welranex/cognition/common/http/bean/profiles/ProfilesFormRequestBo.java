/*
 * Carries the fields of a profile form: String values such as name, sex, birth, class number,
 * relationship, group id and icon path, plus display data marked transient (class type, relation
 * type, title, group count and user type). All fields are public, so callers can read or write
 * them directly as well as through the getters and setters. The accessors add no checks. Two
 * item-type constants are declared on the class itself.
 */
package com.welranex.cognition.common.http.bean.profiles;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class ProfilesFormRequestBo {

    public String birth;

    /**
     * 班级编号
     */
    public String classNo;
    /**
     * 班级类型
     */
    public transient ConstantItemBean classType;

    /**
     * 已选择群数量
     */
    public transient int groupCount;

    public String groupId;
    /**
     * 头像文件路径
     */
    public String iconPath;
    
    
    public String parentId;

    public String path;
    
    /**
     * 亲属关系
     */
    public transient ConstantItemBean relationType;
    
    public String relationship;
    
    public transient CharSequence title;
    
    public String userName;
    
    public String userSex;
    /**
     * The transient fields (this one, title, groupCount, relationType and classType) are left out
     * by serializers that honor the modifier, such as Gson with its default settings.
     */
    public transient int userType;

    /**
     * These are static class-level constants, not per-form data, so they are never part of any
     * instance's serialized state.
     */
    public static final transient int ITEM_TYPE_PROFILE_FORM_HEADER = 1002;
    public static final transient int ITEM_TYPE_PROFILE_FORM_BODY = 1003;
	public String getBirth() {
		return birth;
	}
	public String getClassNo() {
		return classNo;
	}
	public ConstantItemBean getClassType() {
		return classType;
	}
	public int getGroupCount() {
		return groupCount;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getIconPath() {
		return iconPath;
	}
	public String getParentId() {
		return parentId;
	}
	public String getPath() {
		return path;
	}
	public ConstantItemBean getRelationType() {
		return relationType;
	}
	public String getRelationship() {
		return relationship;
	}
	public CharSequence getTitle() {
		return title;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserSex() {
		return userSex;
	}
	public int getUserType() {
		return userType;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	
	/**
	 * Writes the same field as setBirth, so whichever of the two is called last sets the value
	 * that getBirth returns.
	 */
	public void setBirthday(String birth) {
		this.birth = birth;
	}
	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}
	public void setClassType(ConstantItemBean classType) {
		this.classType = classType;
	}
	public void setGroupCount(int groupCount) {
		this.groupCount = groupCount;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setRelationType(ConstantItemBean relationType) {
		this.relationType = relationType;
	}
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	public void setTitle(CharSequence title) {
		this.title = title;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
    
    
}
