/*
 * Bundles a group key with the list of CountryBo regions filed under it; both are set and read
 * independently.
 */
package com.welranex.cognition.common.http.bean.mobile_code;

import java.util.List;

public class MobileCodeBo {

    private List<CountryBo> groupList;
    private String groupKey;

    public String getGroupKey() {
        return groupKey;
    }

    public List<CountryBo> getGroupList() {
        return groupList;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setGroupList(List<CountryBo> groupList) {
        this.groupList = groupList;
    }

    public MobileCodeBo() {
    }

    /**
     * Takes the list before the key; both arguments are stored by reference.
     */
    public MobileCodeBo(List<CountryBo> groupList, String groupKey) {
        this.groupList = groupList;
        this.groupKey = groupKey;
    }
}
