/*
 * Serializable summary record for one user: three long counters, a record id, the owning user id,
 * and creation and update times. The times are kept as plain strings, so no date parsing happens
 * here. With no declared constructor it has the implicit no-arg one, so counters start at 0 and
 * strings at null until set.
 */
package com.welranex.cognition.common.http.bean.child;

import java.io.Serializable;

public class ChildSummaryInfo implements Serializable {
    /**
     * The counters are long, so values beyond int range fit.
     */
    private long childOwnTotalEf;
    private String createTime;
    private String id;
    private long medalTotal;
    private long parentIssuableEf;
    private String updateTime;
    private String userId;

    public long getChildOwnTotalEf() {
        return this.childOwnTotalEf;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public long getMedalTotal() {
        return this.medalTotal;
    }

    public long getParentIssuableEf() {
        return this.parentIssuableEf;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setChildOwnTotalEf(long childOwnTotalEf) {
        this.childOwnTotalEf = childOwnTotalEf;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedalTotal(long medalTotal) {
        this.medalTotal = medalTotal;
    }

    public void setParentIssuableEf(long parentIssuableEf) {
        this.parentIssuableEf = parentIssuableEf;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
