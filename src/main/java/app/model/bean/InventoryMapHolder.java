/*
 * Wraps a map from a category key to an ordered list of InventoryBo items; the constructor keeps
 * the given map itself and does not copy it.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.mission.InventoryBo;

import java.util.HashMap;
import java.util.LinkedList;

public class InventoryMapHolder {

    public HashMap<String, LinkedList<InventoryBo>> inventoryByCategory;

    public InventoryMapHolder(HashMap<String, LinkedList<InventoryBo>> inventoryByCategory) {
        this.inventoryByCategory = inventoryByCategory;
    }
}
