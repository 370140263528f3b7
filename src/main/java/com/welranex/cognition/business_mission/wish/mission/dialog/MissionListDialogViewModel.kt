/*
 * Keeps a dialog's node selection in three LiveData holders: checked nodes mapped to their index,
 * unchecked nodes mapped to their index, and the ordered node list. refreshSelection sorts an
 * incoming map by index, stores that same map instance as checkedNodes, and publishes its keys as
 * nodeList. toggleItemChecked then moves single nodes between the two maps and sets checkedNodes
 * again so that observers fire.
 */
package com.welranex.cognition.business_mission.wish.mission.dialog

import app.mission.network.MissionRepository
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.util.Collections
import java.util.LinkedList

class MissionListDialogViewModel : BaseViewModel<MissionRepository>() {
    var checkedNodes = MutableLiveData<LinkedHashMap<NodeBo<Any>, Int>?>(
        LinkedHashMap<NodeBo<Any>, Int>()
    )
    var nodeList = MutableLiveData<List<NodeBo<Any>>?>(
        ArrayList<NodeBo<Any>>()
    )
    var uncheckedNodes = MutableLiveData<LinkedHashMap<NodeBo<Any>, Int>?>(
        LinkedHashMap<NodeBo<Any>, Int>()
    )

    /**
     * Order matters: the map is sorted in place before it is stored, so nodeList gets its keys in
     * ascending index order, e.g. {A=2, B=0, C=1} yields B, C, A.
     */
    fun refreshSelection(map: LinkedHashMap<NodeBo<Any>, Int>?) {
        sortMapByValue(map)
        setCheckedNodes(map)
        setNodeList(extractNodeKeys(map))
    }

    // 按值对 map 中的条目重新排序
    fun sortMapByValue(map: LinkedHashMap<NodeBo<Any>, Int>?) {
        // 1. 将 LinkedHashMap 转为 List<Pair<K, V>>
        val entryList: List<Pair<NodeBo<Any>, Int>>? = map?.toList()

        // 2. 按值对列表进行排序
        Collections.sort(entryList, Comparator { o1: Any?, o2: Any? ->
            compareEntries(
                o1,
                o2
            )
        })


        // 3. 清空 map 并按照排序后的顺序重新添加元素
        map?.clear()
        // Reinserting after clear() is what gives the LinkedHashMap its new iteration order; the
        // sort is stable, so entries that compare as 0 keep their relative order.
        entryList?.map { map?.put(it.first, it.second) }
    }

    // 设置可选中的列的条目
    fun setNodeList(list: List<NodeBo<Any>>?) {
        nodeList.setValue(list)
    }

    // 当条目被选择后, 需要重新刷新 checkedNodes 对象，以触发 liveData 的变化
    fun <T : NodeBo<Any>> toggleItemChecked(
        missionDetailBo: MissionDetailBo,
        item: T,
        helper: BaseViewHolder
    ) {
        val map1 = checkedNodes.getValue()
        val map = uncheckedNodes.getValue()
        if (item.isChecked) {
            // 条目被勾选时, 从已记录的两个 map 中找回它原来的索引
            val map2 = LinkedHashMap<NodeBo<Any>, Int>()
            checkedNodes.getValue()
                ?.let { map2.putAll(it) }
            uncheckedNodes.getValue()
                ?.let { map2.putAll(it) }

            // 如果索引没有在目前记录的列表中, 则设置为0
            val index: Int
            // The unchecked map is merged second, so its index wins when a node appears in both
            // maps; a node found in neither gets 0.
            val number = map2[item]
            index = number ?: 0
            map1?.put(item, index)
        } else {
            // The index is read before the node is removed from the checked map, so it carries
            // over to the unchecked map; a node not in the checked map gets 0.
            val index: Int = checkedNodes.getValue()
                ?.get(item) ?: 0
            map?.put(item, index)
            map1?.remove(item)
        }
        // Setting the same, mutated instance again is what notifies observers of the change.
        checkedNodes.setValue(map1)
    }

    fun setCheckedNodes(map: LinkedHashMap<NodeBo<Any>, Int>?) {
        checkedNodes.setValue(map)
    }

    /**
     * 提取出map中的key值
     */
    fun extractNodeKeys(map: LinkedHashMap<NodeBo<Any>, Int>?): LinkedList<NodeBo<Any>> {
        val list = LinkedList<NodeBo<Any>>()
        if (map != null) {
            for (entry in map.entries) {
                list.add(entry.key)
            }
        }
        return list
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    companion object {
        @JvmStatic
        fun compareEntries(o1: Any?, o2: Any?): Int {
            try {
                if (o1 is Pair<*, *> && o2 is Pair<*, *>) {
                    val o3 = o1.second
                    val o4 = o2.second
                    if (o3 is Int && o4 is Int) {
                        return o3.compareTo(o4)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}
