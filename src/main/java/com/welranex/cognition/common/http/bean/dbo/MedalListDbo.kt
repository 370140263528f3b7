/*
 * Turns grouped medal results into typed list nodes. The first group becomes a header node and
 * each later group becomes an item node. The header's ownedCount is set to the number of owned
 * medals across all groups. A second method wraps single medals as flexbox list nodes.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class MedalListDbo {

    companion object {
        @JvmStatic
        fun getInstance(): MedalListDbo {
            return MedalListDboHolder.holder
        }

        //item类型中的大项头部
        const val ITEM_TYPE_HEADER = 1002
        //item类型中的大项内容，Header下边的Item
        const val ITEM_TYPE_ITEM = 1003
    }

    object MedalListDboHolder {
        val holder = MedalListDbo()
    }

    /**
     * 数据item类型，其中此处指item在列表中的分类布局
     */
    class ListItem {
        companion object {
            //勋章列表中的单个勋章项
            const val ITEM_TYPE_ITEM_LIST_ITEM = 1004
        }
    }

    /**
     * 数据项转化为列表项Node
     */
    fun convert2NodeList(list: List<MedalListResultBo>?): List<NodeBo<Any?>> {
        var resultList: ArrayList<NodeBo<Any?>> = arrayListOf()
        if (list == null) {
            return resultList
        }
        var header: MedalListResultBo? = null
        //获获得所有拥有的勋章的个数
        var ownedSum = 0
        // Only index 0 can become the header, so if the first group is null no header node exists
        // and the computed total is never stored.
        for ((index, item) in list.withIndex()) {
            //取出集合数据为空，直接跳过
            if (item == null) {
                continue
            }

            if (index == 0) {
                resultList.add(NodeBo(ITEM_TYPE_HEADER, item))
                header = item
            } else {
                resultList.add(NodeBo(ITEM_TYPE_ITEM, item))
            }

            //获取Header中的item大小的数据，进行ownedSum的统计计算
            val subItems = item?.medalList
            // A medal counts as owned only when isOwn is exactly "Y". Counts from every group add
            // up: groups owning 2, 1 and 0 medals give the header ownedCount 3.
            subItems?.forEach { subItem ->
                if (subItem == null) {
                    return@forEach
                }
                //判断是不是拥有的
                if (TextUtils.equals("Y", subItem.isOwn)) {
                    ownedSum++
                }
            }
        }
        // This is assigned after the loop so the header holds the total from all groups, not just
        // its own.
        header?.ownedCount = ownedSum
        return resultList
    }

    fun convertMedalListItemList2NodeList(medalList: List<MedalItemBo>): List<NodeBo<Any?>> {
        var flexboxItemList: ArrayList<NodeBo<Any?>> = arrayListOf()
        // Null medals are dropped, and each remaining medal becomes one node in input order.
        medalList.forEach { subItem ->
            if (subItem == null) {
                return@forEach
            }

            flexboxItemList.add(NodeBo(ListItem.ITEM_TYPE_ITEM_LIST_ITEM, subItem))
        }
        return flexboxItemList
    }
}
