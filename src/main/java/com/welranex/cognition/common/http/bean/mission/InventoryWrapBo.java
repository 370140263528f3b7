/*
 * Groups a list of InventoryBo items under one checklist type string. The list is held by
 * reference, and nothing here checks that each item's listType matches missionInventoryType.
 */
package com.welranex.cognition.common.http.bean.mission;

import java.util.List;

public class InventoryWrapBo {
    private List<InventoryBo> inventoryBos;
    /**
     * 清单类型
     */
    private String missionInventoryType;

    public List<InventoryBo> getInventoryBos() {
        return inventoryBos;
    }

    public String getMissionInventoryType() {
        return missionInventoryType;
    }

    public void setInventoryBos(List<InventoryBo> inventoryBos) {
        this.inventoryBos = inventoryBos;
    }

    public void setMissionInventoryType(String missionInventoryType) {
        this.missionInventoryType = missionInventoryType;
    }
}
