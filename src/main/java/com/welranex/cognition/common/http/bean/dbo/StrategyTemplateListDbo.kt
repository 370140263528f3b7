/*
 * Builds node lists for an expandable filter panel and for strategy templates, through one shared
 * instance. convertFilter2NodeList makes a level-0 parent per filter, attaches its values as
 * level-1 children in childNode rather than inlining them, and follows each parent with a footer
 * node. convertTag2NodeList takes such a list back and keeps only the level-0 parents, rewrapped
 * with their children and expansion state.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.strategy.FilterBo
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo
import java.util.LinkedList

class StrategyTemplateListDbo {
    object StrategyTemplateListDboHolder {
        val holder = StrategyTemplateListDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): StrategyTemplateListDbo =
            StrategyTemplateListDboHolder.holder

    }

    fun convertFilter2NodeList(data: List<FilterBo?>?): List<NodeBo<Any>> {
        val dataResult: MutableList<NodeBo<Any>> = ArrayList()
        if (data != null) {
            // A null filter still yields a parent with a null bean and no children, plus its
            // footer.
            for (filterBo in data) {
                val cBeanList: MutableList<NodeBo<Any>> = ArrayList()
                val clist: List<ConstantItemBean>? = filterBo?.values
                if (clist != null) {
                    for (cb in clist) {
                        val itemNode: NodeBo<Any> =
                            NodeBo(FilterBo.ITEM_TYPE_LV_1, cb)
                        cBeanList.add(itemNode)
                    }
                }

                val parentNode: NodeBo<Any> = NodeBo(FilterBo.ITEM_TYPE_LV_0, filterBo)
                parentNode.childNode = cBeanList
                // Every parent starts out expanded.
                parentNode.isExpanded = true

                dataResult.add(parentNode)

                // Each filter gives two entries, so 3 filters produce 6 nodes.
                val parentFooterNode: NodeBo<Any> = NodeBo(FilterBo.ITEM_TYPE_LV_0_FOOTER, null)
                dataResult.add(parentFooterNode)

            }
        }

        return dataResult
    }

    fun convertTag2NodeList(data: List<NodeBo<Any>?>?): List<NodeBo<Any>> {
        val resultData: MutableList<NodeBo<Any>> = ArrayList()

        if (data != null) {
            for (bo1 in data) {
                // Footers and null entries are dropped; the new node gets the same childNode list
                // reference, not a copy.
                if (bo1 != null && bo1.itemType == FilterBo.ITEM_TYPE_LV_0) {
                    val parentNode: NodeBo<Any> = NodeBo(bo1.bean)
                    parentNode.childNode = bo1.childNode
                    parentNode.isExpanded = bo1.isExpanded

                    resultData.add(parentNode)
                }
            }
        }

        return resultData
    }

    fun convertStrategyTemplateNodeList(groupList: List<StrategyTemplateBo>?): LinkedList<NodeBo<Any>> {
        val data: LinkedList<NodeBo<Any>> = LinkedList()
        if (groupList != null) {
            val iterator = groupList.iterator()
            while (iterator.hasNext()) {
                val bo = iterator.next()
                // One node per template, in input order, through the one-argument constructor.
                data.add(NodeBo<Any>(bo))
            }
        }
        return data
    }
}
