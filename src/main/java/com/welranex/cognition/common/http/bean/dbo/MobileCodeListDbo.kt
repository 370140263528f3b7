/*
 * Flattens calling-code groups into one node list: each group gives a TITLE node followed by a
 * COUNTRY node per entry of its groupList, and one shared counter numbers every node.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo
import java.util.LinkedList

/**
 *  @Desc : 国际电话区号 助手
 */
class MobileCodeListDbo {
    object MobileCodeListDboHolder {
        val holder = MobileCodeListDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): MobileCodeListDbo = MobileCodeListDboHolder.holder

        const val TITLE = 1001
        const val COUNTRY = 1002
    }

    fun convert2NodeList(list: List<MobileCodeBo?>?): LinkedList<NodeBo<Any?>> {
        val resultList = LinkedList<NodeBo<Any?>>()

        var firstLevelPosition = 0
        list?.forEach { newGroup ->
            val catelog = NodeBo<Any?>(
                TITLE,
                newGroup
            )
            // The counter makes each position equal its list index: groups A with two entries and
            // B with one give A at 0, its entries at 1 and 2, B at 3, its entry at 4.
            catelog.position = firstLevelPosition++

            resultList.add((catelog))

            // A null group still adds a TITLE node holding null, with no children after it.
            newGroup?.groupList?.forEach { concrete ->
                val item = NodeBo<Any?>(
                    COUNTRY,
                    concrete
                )
                item.position = firstLevelPosition++
                resultList.add(item)
            }
        }

        return resultList
    }
}
