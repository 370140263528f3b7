/*
 * Filters coin change records by a mode value and turns the kept records into NodeBo rows. Records
 * are matched on efChangeType, and the last kept record is retyped as FOOTER. When nothing is
 * kept, the result is a single FOOTER_EMPTY row, so the returned list is never empty. One shared
 * converter comes from a nested holder object.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo
import java.util.LinkedList

/**
 * 任务类型前端展示dbo
 *
 */
class EfCoinListDbo {

    /**
     * 任务类型业务处理
     *
     * 按isAll筛选数据，放进不同的集合，最后一条作为脚部，无数据时显示脚部空布局
     * @param typeList 原始的数据集合
     * @param isAll 筛选类型：0 全部，1 增加，2 减少
     */
    fun convert2NodeList(typeList: List<EfCoinDetailBo>?, isAll: Int?): LinkedList<NodeBo<Any>> {
        //是否显示脚部空布局
        var isShowEmptyFooter = true
        val nodeList = LinkedList<NodeBo<Any>>()
        //所有数据节点
        val realNodeList = mutableListOf<NodeBo<Any>>()
        //初始任务记录数据
        val initNodeList = mutableListOf<NodeBo<Any>>()
        //增加任务记录
        val increaseNodeList = mutableListOf<NodeBo<Any>>()
        //减少任务记录
        val reduceNodeList = mutableListOf<NodeBo<Any>>()

        typeList?.forEach {
            // Mode 2 keeps only REDUCE records, mode 1 only ADD records, and mode 0 keeps every
            // record. A null mode or any other value keeps nothing.
            when (isAll) {
                2 -> {
                    if (TextUtils.equals("REDUCE", it?.efChangeType)){
                        reduceNodeList.add(NodeBo<Any>(ITEM, it))
                    }
                }
                1 -> {
                    if (TextUtils.equals("ADD", it?.efChangeType)){
                        increaseNodeList.add(NodeBo<Any>(ITEM, it))
                    }
                }
                0 -> {
                    initNodeList.add(NodeBo<Any>(ITEM, it))
                }
            }
        }
        // Only the list for the current mode can be filled, so one branch applies. For example,
        // mode 1 with ADD, REDUCE, ADD gives an ITEM row and then a FOOTER row, and the footer
        // still carries its record.
        if (isAll == 1) {
            if (increaseNodeList.size > 0) {
                increaseNodeList.last().itemType = FOOTER
                realNodeList.addAll(increaseNodeList)
                isShowEmptyFooter = false
            }
        } else if (isAll == 2) {
            if (reduceNodeList.size > 0) {
                reduceNodeList.last().itemType = FOOTER
                realNodeList.addAll(reduceNodeList)
                isShowEmptyFooter = false
            }
        } else if (isAll == 0) {
            if (initNodeList.size > 0) {
                initNodeList.last().itemType = FOOTER
                realNodeList.addAll(initNodeList)
                isShowEmptyFooter = false
            }
        }

        nodeList.addAll(realNodeList)

        // Reached for a null or empty input, when no record matches, or for an unknown mode.
        if (isShowEmptyFooter) {
            nodeList.add(NodeBo<Any>(FOOTER_EMPTY, null))
        }
        return nodeList
    }

    object PlanCalendar2DboDboHolder {
        val holder = EfCoinListDbo()
    }

    companion object {

        @JvmStatic
        val instance: EfCoinListDbo
            get() = PlanCalendar2DboDboHolder.holder
        /**
         * ITEM, FOOTER and FOOTER_EMPTY are the item types this converter assigns.
         */
        const val ITEM = 1001
        const val FOOTER = 1002
        const val FOOTER_EMPTY = 1003
    }
}
