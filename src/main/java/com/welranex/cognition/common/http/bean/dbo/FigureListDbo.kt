/*
 * Wraps each non-null figure into a NodeBo row of item type 1001, in input order. One shared
 * converter is reached through the companion's instance property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo

/**
 * @Describe: 共同关联集合 业务类
 */
class FigureListDbo {
    object FigureListDboHolder {
        val holder = FigureListDbo()
    }
    fun convert2NodeList(
        it: MutableList<FigureBo>?
    ): MutableList<NodeBo<Any>> {
        val nodes = mutableListOf<NodeBo<Any>>()
        // A null list gives an empty result, and null entries are dropped instead of wrapped.
        it?.forEach { item->
            item?.let {
                nodes.add(NodeBo(1001, item))
            }}
        return nodes
    }
    companion object {

        @JvmStatic
        val instance: FigureListDbo
            get() {
                return FigureListDboHolder.holder
            }
    }
}
