/*
 * Wraps each non-null feedback type entry into a NodeBo row of item type 1001, keeping input
 * order. One shared converter is exposed through the companion's instance property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo

class FeedbackTypeListDbo {
    object FeedbackTypeListDboHolder {
        val holder = FeedbackTypeListDbo()
    }
    fun convert2NodeList(
        it: List<FeedbackTypeListBo>?
    ): MutableList<NodeBo<Any>> {
        val nodes = mutableListOf<NodeBo<Any>>()
        // A null input gives an empty mutable list, and null entries are dropped.
        it?.forEach { item->
            item?.let {
                nodes.add(NodeBo(1001, item))
            }}
        return nodes
    }
    companion object {

        @JvmStatic
        val instance: FeedbackTypeListDbo
            get() {
                return FeedbackTypeListDboHolder.holder
            }
    }
}
