/*
 * Wraps wish-detail and mission-detail lists one-to-one into NodeBo lists through the one-argument
 * constructor, keeping input order. A null input gives an empty list. The single instance is held
 * by a nested object and is read through the instance property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import java.util.LinkedList

class WishDbo {
    object StrategyTemplateListDboHolder {
        val holder = WishDbo()
    }

    companion object {
        @JvmStatic
        val instance: WishDbo
            get() = StrategyTemplateListDboHolder.holder
    }

    fun convertWishNodeList(groupList: List<WishDetailBo>?): LinkedList<NodeBo<Any>> {
        val data: LinkedList<NodeBo<Any>> = LinkedList()
        if (groupList != null) {
            val iterator = groupList.iterator()
            while (iterator.hasNext()) {
                val bo = iterator.next()
                data.add(NodeBo<Any>(bo))
            }
        }
        return data
    }

    fun convertMissionNodeList(groupList: List<MissionDetailBo>?): LinkedList<NodeBo<Any>> {
        val data: LinkedList<NodeBo<Any>> = LinkedList()
        if (groupList != null) {
            val iterator = groupList.iterator()
            while (iterator.hasNext()) {
                val bo = iterator.next()
                data.add(NodeBo<Any>(bo))
            }
        }
        return data
    }
}
