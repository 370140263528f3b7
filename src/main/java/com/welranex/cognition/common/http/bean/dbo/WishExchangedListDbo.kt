/*
 * Wraps exchanged wish details into nodes in input order, each tagged ITEM_TYPE_ITEM, and returns
 * an empty list for null input, through one shared instance.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import java.util.LinkedList

class WishExchangedListDbo {
    object WishExchangedListDboHolder {
        val holder = WishExchangedListDbo()
    }

    companion object {
        @JvmStatic
        val instance: WishExchangedListDbo
            get() = WishExchangedListDboHolder.holder

        /**
         * Has the same value as RelativeDbo.ITEM.
         */
        const val ITEM_TYPE_ITEM: Int = 1002

    }

    fun convert2NodeList(data: List<WishDetailBo>?): LinkedList<NodeBo<Any>> {
        val dataResult: LinkedList<NodeBo<Any>> = LinkedList()
        if (data != null) {
            for (bo in data) {
                val parentNode: NodeBo<Any> = NodeBo(ITEM_TYPE_ITEM, bo)

                dataResult.add(parentNode)
            }
        }

        return dataResult
    }

}
