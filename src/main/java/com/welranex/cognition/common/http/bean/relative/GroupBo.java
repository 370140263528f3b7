package com.welranex.cognition.common.http.bean.relative;

import java.io.Serializable;

/**
 * A family group: its name, who created it (a user id) and how many parents and children are in
 * it. groupId is a client-side copy of id.
 */
public class GroupBo implements Serializable {

    private String id;
    private String groupId;
    private String groupName;
    private String createdBy;
    private int parentCount;
    private int childCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public int getParentCount() {
        return parentCount;
    }

    public void setParentCount(int parentCount) {
        this.parentCount = parentCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }
}
