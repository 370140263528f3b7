/*
 * Describes one profile entry in a tree: the user, counts of pending items, a growth summary and,
 * for the top-level entry, a list of child entries of the same type with their count. The class is
 * Serializable, so Java serialization of a whole tree succeeds only if UserBean and
 * ChildSummaryInfo are serializable too.
 */
package com.welranex.cognition.common.http.bean.profiles;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.common.http.bean.child.ChildSummaryInfo;

import java.io.Serializable;
import java.util.List;

public class ProfilesListBo implements Serializable {
    // 当前用户信息，自己或自己的宝宝。
    private UserBean user;
    
    // 自己不需要这个属性。
    private int childCount;
    
    // 自己不需要这个属性。
    private List<ProfilesListBo> children;
    
    private int desireNeedSureCount;
    
    private int taskNotEvaTotal; // 未评价的任务数量
    
    /**
     * 成长数据概况统计
     */
    private ChildSummaryInfo summary;
    
    /**
     * childCount is stored on its own and is not derived from children, so the two values can
     * differ. Callers that need the real list length should check children, which may be null.
     */
    public int getChildCount(){
        return childCount;
    }
    
    public List<ProfilesListBo> getChildren(){
        return children;
    }
    
    public int getDesireNeedSureCount() {
		return desireNeedSureCount;
	}
	public ChildSummaryInfo getSummary() {
        return summary;
    }
    public int getTaskNotEvaTotal() {
		return taskNotEvaTotal;
	}
	public UserBean getUser(){
        return user;
    }
    public void setChildCount(int childCount){
        this.childCount = childCount;
    }
    public void setChildren(List<ProfilesListBo> children){
        this.children = children;
    }
    public void setDesireNeedSureCount(int desireNeedSureCount) {
		this.desireNeedSureCount = desireNeedSureCount;
	}
    
    public void setSummary(ChildSummaryInfo summary) {
        this.summary = summary;
    }
    
    public void setTaskNotEvaTotal(int taskNotEvaTotal) {
		this.taskNotEvaTotal = taskNotEvaTotal;
	}
	
    public void setUser(UserBean user){
        this.user = user;
    }
}
