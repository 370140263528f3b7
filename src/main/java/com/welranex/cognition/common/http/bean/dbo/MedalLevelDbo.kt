/*
 * Wraps medal items in NodeBo nodes for display and checks each node whose item matches the given
 * medal on both level and type; a null list yields an empty list.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import java.util.LinkedList

class MedalLevelDbo {

    companion object {
        @JvmStatic
        fun getInstance(): MedalLevelDbo {
            return MedalLevelDboHolder.holder
        }
    }

    object MedalLevelDboHolder {
        val holder = MedalLevelDbo()
    }

    /**
     * 把数据列表的数据转换到提供给中间展示的列表上
     */
    fun convertMedalLevelNodeList(list: List<MedalItemBo>?, medalDto: MedalItemBo?): LinkedList<NodeBo<Any>> {
        val nodeList: LinkedList<NodeBo<Any>> = LinkedList<NodeBo<Any>>()
        list?.forEach { item ->
            val node: NodeBo<Any> = NodeBo(item)
            // TextUtils.equals treats two nulls as equal, so a null medalDto checks any item whose
            // level and type are both null. Several items can end up checked if they share the
            // same level and type.
            if (TextUtils.equals(item?.medalLevel, medalDto?.medalLevel) && TextUtils.equals(item?.medalType, medalDto?.medalType)) {
                node.isChecked = true
            }
            nodeList.add(node)
        }
        return nodeList
    }

}
