/*
 * Wraps mission details and tag items as NodeBo nodes, one per kept input element, through one
 * shared instance from getInstance. Mission lists can have matching nodes marked checked; tag
 * lists keep only the first three positions.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.Node
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.util.LinkedList

/**
 *  @Desc : 任务列表 助手
 */
class MissionListDbo {
    object MissionListDboHolder {
        val holder = MissionListDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): MissionListDbo = MissionListDboHolder.holder
    }

    /**
     * Passing a null desireId means no node is ever marked checked.
     */
    fun convertMissionNodeList(list: List<MissionDetailBo>?) = convertMissionNodeList(list, null)

    fun convertTagNodeList(list: List<ConstantItemBean>?): LinkedList<NodeBo<Any>> {
        val resultList = LinkedList<NodeBo<Any>>()
        // The index counts null items too, so only indices 0 to 2 are examined: for [a, null, b,
        // c] the result is [a, b].
        list?.forEachIndexed { index, newGroup ->
            if (index <= 2 && newGroup != null) {
                resultList.add(NodeBo(newGroup))
            }
        }
        return resultList
    }

    fun convertMissionNodeList(list: List<MissionDetailBo>?, desireId: String?): LinkedList<NodeBo<Any>> {
        val resultList = LinkedList<NodeBo<Any>>()
        list?.forEach { newGroup ->
            val itemNode: Node<*> = NodeBo(newGroup)
            // Every element whose desireId equals the given one is checked, so duplicates are all
            // marked; an element with a null desireId never matches.
            if (desireId != null && TextUtils.equals(desireId, newGroup?.desireId)){
                itemNode.isChecked = true
            }
            resultList.add(itemNode as NodeBo<Any>)
        }
        return resultList
    }
}
