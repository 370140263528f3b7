/*
 * Builds and updates the node list for a mission inventory screen with three sections keyed
 * "beforeHand", "processingHand" and "afterHand". Each section is a TITLE node, then one DONE node
 * per inventory entry, then an ADD node. The TITLE and ADD nodes of a section share one
 * InventoryWrapBo that carries the section's entries and key. initInventoryDataList lays out all
 * three sections and initInventoryDataListByMapKey lays out one, while add2DisplayDataList inserts
 * a new entry into such a list by finding the matching ADD node.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.InventoryBo
import com.welranex.cognition.common.http.bean.mission.InventoryWrapBo
import java.util.LinkedList

class MissionInventoryDbo {

    companion object {
        @JvmStatic
        fun getInstance(): MissionInventoryDbo {
            return InventoryDboHolder.holder
        }

        // 占位12
        const val GAP_12 = 1001
        // 占位8
        const val GAP_8 = 1005
        // 完成项
        const val DONE = 1002
        // 新增项占位
        const val ADD = 1003
        // 列表标题
        const val TITLE = 1004
        // 0 无操作
        const val OPTION_NONE = 0
        // 1 添加
        const val OPTION_ADD = 1
        // 2 更新
        const val OPTION_UPDATE = 2
        // -1 删除
        const val OPTION_REMOVE = -1
    }

    object InventoryDboHolder {
        val holder = MissionInventoryDbo()
    }


    // 数据结构
    fun initInventoryDataList(map: HashMap<String, LinkedList<InventoryBo?>?>?): LinkedList<NodeBo<Any>> {
        // Sections always come in the fixed order before, processing, after, separated by GAP_8,
        // with no gap after the last. A null map or a missing key still yields that section's
        // TITLE and ADD nodes, with null entries. Example: two beforeHand entries and empty others
        // give 11 nodes: GAP_12, TITLE, DONE, DONE, ADD, GAP_8, TITLE, ADD, GAP_8, TITLE, ADD.
        val resList: LinkedList<NodeBo<Any>> = LinkedList()
        resList.add(NodeBo(GAP_12, null))
        // beforeHand start
        val beforeHand = map?.get("beforeHand")
        val beforeHandWrap = InventoryWrapBo().apply {
            this.inventoryBos = beforeHand
            this.missionInventoryType = "beforeHand"
        }
        resList.add(NodeBo(TITLE, beforeHandWrap))
        // beforeHand Items
        beforeHand?.forEach {
            // Null entries in the list still get a DONE node, with a null bean.
            resList.add(NodeBo(DONE, it))
        }
        // beforeHand end
        val node1 = NodeBo<Any>(ADD, beforeHandWrap)
        // The ADD node starts unchecked; add2DisplayDataList later checks the one that received a
        // new entry.
        node1.isChecked = false
        resList.add(node1)
        resList.add(NodeBo(GAP_8, null))

        // processingHand start
        val processingHand = map?.get("processingHand")
        val processingHandWrap = InventoryWrapBo().apply {
            this.inventoryBos = processingHand
            this.missionInventoryType = "processingHand"
        }
        resList.add(NodeBo(TITLE, processingHandWrap))
        // processingHand Items
        processingHand?.forEach {
            resList.add(NodeBo(DONE, it))
        }
        // processingHand end
        val node2 = NodeBo<Any>(ADD, processingHandWrap)
        node2.isChecked = false
        resList.add(node2)
        resList.add(NodeBo(GAP_8, null))

        // afterHand start
        val afterHand = map?.get("afterHand")
        val afterHandWrap = InventoryWrapBo().apply {
            this.inventoryBos = afterHand
            this.missionInventoryType = "afterHand"
        }
        resList.add(NodeBo(TITLE, afterHandWrap))
        // afterHand Items
        afterHand?.forEach {
            resList.add(NodeBo(DONE, it))
        }
        // afterHand end
        val node3 = NodeBo<Any>(ADD, afterHandWrap)
        node3.isChecked = false
        resList.add(node3)

        return resList
    }

    /**
     * 按像征label获取对应数据列表
     * @param map 输入列表数据
     * @param type label
     */
    fun initInventoryDataListByMapKey(map: HashMap<String, LinkedList<InventoryBo?>?>?, type: String?): LinkedList<NodeBo<Any>> {
        val resList: LinkedList<NodeBo<Any>> = LinkedList()
        resList.add(NodeBo(GAP_12, null))
        // A null or unknown type matches no branch and returns only the GAP_12 node. A match gives
        // GAP_12, TITLE, the DONE nodes and ADD, with no GAP_8.
        when (type) {
            "afterHand" -> {  // afterHand start
                val afterHand = map?.get("afterHand")
                val afterHandWrap = InventoryWrapBo().apply {
                    this.inventoryBos = afterHand
                    this.missionInventoryType = "afterHand"
                }
                resList.add(NodeBo(TITLE, afterHandWrap))
                // afterHand Items
                afterHand?.forEach {
                    resList.add(NodeBo(DONE, it))
                }
                // afterHand end
                resList.add(NodeBo(ADD, afterHandWrap))
            }
            "beforeHand" -> {  // beforeHand start
                val beforeHand = map?.get("beforeHand")
                val beforeHandWrap = InventoryWrapBo().apply {
                    this.inventoryBos = beforeHand
                    this.missionInventoryType = "beforeHand"
                }
                resList.add(NodeBo(TITLE, beforeHandWrap))
                // beforeHand Items
                beforeHand?.forEach {
                    resList.add(NodeBo(DONE, it))
                }
                // beforeHand end
                resList.add(NodeBo(ADD, beforeHandWrap))
            }
            "processingHand" -> {  // processingHand start
                val processingHand = map?.get("processingHand")
                val processingHandWrap = InventoryWrapBo().apply {
                    this.inventoryBos = processingHand
                    this.missionInventoryType = "processingHand"
                }
                resList.add(NodeBo(TITLE, processingHandWrap))
                // processingHand Items
                processingHand?.forEach {
                    resList.add(NodeBo(DONE, it))
                }
                // processingHand end
                resList.add(NodeBo(ADD, processingHandWrap))
            }
        }
        return resList
    }

    /**
     * 根据用户操作更新展示数据列表
     * @param list 输入数据列表
     * @param inventory 操作数据
     */
    fun add2DisplayDataList(list: LinkedList<NodeBo<Any>>?, inventory: InventoryBo?): LinkedList<NodeBo<Any>>? {
        // Mutates and returns the same list. If no ADD node's section key equals
        // inventory.listType, the only change is that every node is unchecked.
        if (list == null) return list
        for (i in 0 until list.size) {
            var j = i + 1
            val node: NodeBo<Any>? = list[i]
            // Nodes are unchecked as the scan passes them, while nodes after the match keep their
            // previous state.
            node?.isChecked = false
            val et = node?.bean
            // Requiring itemType ADD skips the TITLE node, which carries the same wrap.
            if (et is InventoryWrapBo && node?.itemType == ADD) {
                // add
                if (TextUtils.equals(inventory?.listType, et?.missionInventoryType)) {
                    // Inserting at i puts the new DONE node before the ADD node, making it the
                    // last entry of its section, and shifts the ADD node to j = i + 1. Example: in
                    // the 11-node list above, listType "processingHand" matches at i = 7. The DONE
                    // node goes to index 7, and the ADD node, now at 8, is checked. Only the node
                    // list changes; the wrap's inventoryBos is not touched.
                    list.add(i, NodeBo(DONE, inventory))
                    val nodeNext = list[j]
                    // mark the following ADD node as checked
                    if (nodeNext.itemType == ADD) {
                        nodeNext.isChecked = true
                        list[j] = nodeNext
                    }
                    // Only the first matching section receives the entry.
                    break
                }
            }
        }
        return list
    }
}
