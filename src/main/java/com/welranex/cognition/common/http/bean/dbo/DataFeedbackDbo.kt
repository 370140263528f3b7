/*
 * Converts score entries into NodeBo rows of item type 1002, one per entry in input order. The
 * single converter is held by a nested holder object and exposed through the companion's instance
 * property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo
import java.util.LinkedList

/**
 * 数据反馈
 */
class DataFeedbackDbo {

    object DataFeedbackDboHolder {
        val holder = DataFeedbackDbo()
    }
    fun convertDataFeedbackScoreList2NodeList(
        it: List<ScoreBo>?
    ): LinkedList<NodeBo<Any>> {
        val nodes = LinkedList<NodeBo<Any>>()
        // A null list gives an empty LinkedList instead of failing.
        it?.forEach {node ->
            nodes.add(
                NodeBo(
                    1002, node
                )
            )
        }


        return nodes
    }
    companion object {

        @JvmStatic
        val instance: DataFeedbackDbo
            get() {
                return DataFeedbackDboHolder.holder
            }

    }
}
