/*
 * Wraps each non-null GroupBo into a NodeBo row of type ITEM_TYPE_ITEM, keeping input order. One
 * shared converter is reached through the companion's instance property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 用户关联集体列表dbo
 */
class ChildHomeGroupListDbo {

    /**
     * 处理关联集体列表数据,封装为node
     */
    fun convert2NodeList(mutableList: MutableList<GroupBo>): MutableList<NodeBo<Any>> {
        return mutableListOf<NodeBo<Any>>().apply {
            // An empty input gives an empty list, with no placeholder row.
            mutableList.forEach{ group->
                group?.let{
                    add(NodeBo<Any>(ITEM_TYPE_ITEM,it))
                }
            }
        }
    }

    object ChildHomeGroupListDboHolder {
        val holder = ChildHomeGroupListDbo()
    }

    companion object {

        @JvmStatic
        val instance: ChildHomeGroupListDbo get() = ChildHomeGroupListDboHolder.holder

        const val ITEM_TYPE_ITEM = 1002
    }
}
