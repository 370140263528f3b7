/*
 * Summarises grouped medal results into a single display node. It is an empty-state node when no
 * medal in any group is owned; otherwise it is a header node carrying all groups and the owned
 * total. A second method flattens every group's owned medals into list-item nodes. One instance is
 * kept by the nested holder object.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class RalteBexListDbo {

    companion object {
        @JvmStatic
        fun getInstance(): RalteBexListDbo {
            // Returns the single instance held by this class's own nested MedalListDboHolder.
            return MedalListDboHolder.holder
        }

        //item类型中的大项头部
        const val ITEM_TYPE_HEADER = 1002
        //item类型中的大项内容，Header下边的Item
        const val ITEM_TYPE_ITEM = 1003
        //无数据的空状态
        const val ITEM_TYPE_EMPTY = 1004
    }

    object MedalListDboHolder {
        val holder = RalteBexListDbo()
    }

    /**
     * 数据item类型，其中此处指item在列表中的分类布局
     */
    class ListItem {
        companion object {
            //已拥有勋章列表中的单个勋章项
            const val ITEM_TYPE_ITEM_LIST_ITEM = 1005
            //item类型中的大项内容，Header下边需要补的Item
            const val ITEM_TYPE_ITEM_LIST_ITEM_SUPPLEMENT = 1006
        }
    }

    /**
     * 数据项转化为列表项Node
     */
    fun convert2NodeList(list: List<MedalListResultBo>?): List<NodeBo<Any?>> {
        var resultList: ArrayList<NodeBo<Any?>> = arrayListOf()
        //获取所有拥有的勋章的个数
        var ownedSum = 0
        list?.forEach { item ->
            if (item == null) {
                return@forEach
            }

            //获取Header中的item大小的数据，进行ownedSum的统计计算
            val subItems = item?.medalList
            subItems?.forEach { subItem ->
                if (subItem == null) {
                    return@forEach
                }
                //判断是不是拥有的
                if (TextUtils.equals("Y", subItem.isOwn)) {
                    ownedSum++
                }
            }

            // ownedSum is not reset per group, so each group's ownedCount receives the running
            // total so far. Groups owning 2, 0 and 3 medals get 2, 2 and 5.
            item.ownedCount = ownedSum
        }

        // A null or empty list, or one with no "Y" medals, reaches here with zero and yields only
        // the empty-state node, with a null bean.
        if (ownedSum <= 0) {
            //添加一个空状态
            resultList.add(NodeBo(ITEM_TYPE_EMPTY, null))
        } else {
            // The header is a new object, so the input groups are reached through
            // medalListResultBoList rather than being placed in separate nodes.
            val header = MedalListResultBo()
            header.medalListResultBoList = list
            header.ownedCount = ownedSum
            resultList.add(NodeBo(ITEM_TYPE_HEADER, header))
        }
        return resultList
    }

    fun convertRalteBexListItemList2NodeList(medalListResult: List<MedalListResultBo>): List<NodeBo<Any?>> {
        var flexboxItemList: ArrayList<NodeBo<Any?>> = arrayListOf()
        medalListResult.forEach { headerItem ->
            var filledSize = 0
            // Only medals whose isOwn is exactly "Y" become nodes, appended in group order and
            // then medal order; filledSize counts them for the current group.
            headerItem?.medalList?.forEach { subItem ->
                if (subItem == null) {
                    return@forEach
                }
                //当拥有的时候，进行放入
                if(TextUtils.equals("Y", subItem.isOwn)){
                    flexboxItemList.add(NodeBo(ListItem.ITEM_TYPE_ITEM_LIST_ITEM, subItem))
                    filledSize++
                }
            }
            //总数不是三的整数倍时，计算需要补充的空白数
            val supplement = filledSize % 3
            val supplementSize = if (supplement == 0) 0 else 3 - supplement
            for (i in 0..supplementSize) {
                if(i < supplementSize){

                }
            }
        }

        return flexboxItemList
    }
}
