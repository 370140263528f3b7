/*
 * Wraps medal type groups in NodeBo nodes for display and checks each node whose medalType matches
 * the selected group's; a null list yields an empty list.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import java.util.LinkedList

class MedalTypeDbo {

    companion object {
        @JvmStatic
        fun getInstance(): MedalTypeDbo {
            return MedalTypeDboHolder.holder
        }
    }

    object MedalTypeDboHolder {
        val holder = MedalTypeDbo()
    }

    /**
     * 把数据列表的数据转换到提供给中间展示的列表上
     */
    fun convertMedalTypeNodeList(list: List<MedalListResultBo>?, medalTitleDto: MedalListResultBo?): LinkedList<NodeBo<Any>> {
        val nodeList: LinkedList<NodeBo<Any>> = LinkedList<NodeBo<Any>>()
        list?.forEach { item ->
            val node: NodeBo<Any> = NodeBo(item)
            // Only medalType is compared. Because TextUtils.equals treats two nulls as equal, a
            // null selection checks items whose medalType is null.
            if (TextUtils.equals(item?.medalType, medalTitleDto?.medalType)) {
                node.isChecked = true
            }
            nodeList.add(node)
        }
        return nodeList
    }

}
