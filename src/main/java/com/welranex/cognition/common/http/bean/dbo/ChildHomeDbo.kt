/*
 * Turns the child home page's user, figure, medal, wish and group data into a flat list of NodeBo
 * rows, each tagged with an integer item type from the nested constant holders. The five-argument
 * convert2NodeList builds the full page in this order: the info row, the figure row, an optional
 * medal row, the wish section and then the group section. The medal and figure rows carry whole
 * lists. convert2MedalItemNodeList and convert2FigureItemNodeList expand those lists into per-item
 * rows in separate calls. The class keeps no state between calls, and one shared object is reached
 * through the companion's instance property.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import java.util.LinkedList

/**
 * 孩子模式主页业务
 *
 */
class ChildHomeDbo {

    /**
     * 处理用户基本信息，返回node
     */
    fun convert2NodeList(bean: UserBean?): MutableList<NodeBo<Any>> {
        // Yields exactly one info row; a null bean is stored as it is.
        return mutableListOf<NodeBo<Any>>().apply {
            add(NodeBo<Any>(ChildHomeDbo.ITEM_TYPE_INFO, bean))
        }
    }

    /**
     * 处理目标信息显示
     */
    fun convert2NodeList(bean: UserBean?,
                         bo: WishListResultBo?,
                         medalList: List<MedalItemBo>?,
                         figureList: List<FigureBo>?,
                         groupList: List<GroupBo>?): MutableList<NodeBo<Any>> {
        return mutableListOf<NodeBo<Any>>().apply {

            add(NodeBo<Any>(ChildHomeDbo.ITEM_TYPE_INFO, bean))
            // The figure row is added even when figureList is null or empty, unlike the medal row
            // below.
            add(NodeBo<Any>(ChildHomeDbo.Figure.ITEM_TYPE_FIGURE, figureList))

            // A medal row appears only for a non-null, non-empty list, so otherwise the page has
            // no medal section at all.
            medalList?.let {
                if (it.isNotEmpty()) {
                    add(NodeBo<Any>(ChildHomeDbo.Medal.ITEM_TYPE_MEDAL, it))
                }
            }

            // The wish section always comes before the group section, and each helper opens its
            // section with its own title row.
            addAll(convert2WishNodeList(bo))
            addAll(convert2GroupNodeList(groupList))
        }
    }

    /**
     * 处理心愿目标信息显示区域的node
     */
    private fun convert2WishNodeList(bo: WishListResultBo?): MutableList<NodeBo<Any>> {
        // The wish title row is always present. A null or empty record list adds one empty-state
        // row in place of item rows.
        val nodeList = mutableListOf<NodeBo<Any>>().apply {
            add(NodeBo<Any>(Wish.ITEM_TYPE_WISH_TITLE, null))
            val list = bo?.records
            if (list?.isNotEmpty() == true) {
                list.forEachIndexed { index, wishDetailBo ->
                    wishDetailBo?.let {
                        // The last index gets the LAST type. For example, with three records,
                        // indices 0 and 1 become ITEM_TYPE_WISH_ITEM and index 2 becomes
                        // ITEM_TYPE_WISH_ITEM_LAST.
                        val bean = if (index + 1 == list.size) {
                            NodeBo<Any>(Wish.ITEM_TYPE_WISH_ITEM_LAST, wishDetailBo)
                        } else {
                            NodeBo<Any>(Wish.ITEM_TYPE_WISH_ITEM, wishDetailBo)
                        }
                        // position keeps the index in the source list, so skipped null records
                        // leave gaps in the numbering.
                        bean.position = index
                        add(bean)
                    }
                }
            } else {
                add(NodeBo<Any>(Wish.ITEM_TYPE_WISH_ITEM_EMPTY, null))
            }
        }
        return nodeList
    }

    /**
     * 处理关联信息显示区域的node
     */
    private fun convert2GroupNodeList(groupList: List<GroupBo>?): MutableList<NodeBo<Any>> {
        val nodeList = mutableListOf<NodeBo<Any>>().apply {
            add(NodeBo<Any>(Group.ITEM_TYPE_GROUP_TITLE, null))
            // Unlike the wish section, a null or empty group list leaves only the title row, with
            // no empty-state row.
            if (groupList?.isNotEmpty() == true) {
                groupList.forEachIndexed { index, groupBo ->
                    groupBo?.let {
                        // Same LAST rule as the wish section, based on the index within groupList.
                        val bean = if (index + 1 == groupList.size) {
                            NodeBo<Any>(Group.ITEM_TYPE_GROUP_ITEM_LAST, it)
                        } else {
                            NodeBo<Any>(Group.ITEM_TYPE_GROUP_ITEM, it)
                        }
                        bean.position = index
                        add(bean)
                    }
                }
            }
        }
        return nodeList
    }

    /**
     * 处理形象勋章信息,封装为node
     * 最多只显示个CHILD_HOME_MEDAL_MAX_COUNT个勋章
     */
    fun convert2MedalItemNodeList(medalList: List<MedalItemBo>): MutableList<NodeBo<Any>> {
        val nodeList = mutableListOf<NodeBo<Any>>().apply {
            val iterator = medalList.listIterator()
            var increase = 0
            // Stops after CHILD_HOME_MEDAL_MAX_COUNT non-null medals. Nulls are skipped without
            // counting, so [a, null, b, c, d] yields rows for a, b and c.
            while (iterator.hasNext() && increase < CHILD_HOME_MEDAL_MAX_COUNT) {
                val bean = iterator.next()
                bean?.let {
                    add(NodeBo<Any>(Medal.ITEM_TYPE_MEDAL_ITEM, it))
                    increase++
                }
            }
        }
        return nodeList
    }

    /**
     * 处理关联人物数据信息,封装为node
     */
    fun convert2FigureItemNodeList(figureList: LinkedList<FigureBo>): MutableList<NodeBo<Any>> {
        return mutableListOf<NodeBo<Any>>().apply {
            // Every non-null figure becomes an item row, with no upper limit.
            figureList?.forEach {
                it?.let {
                    add(NodeBo<Any>(ChildHomeDbo.Figure.ITEM_TYPE_FIGURE_ITEM, it))
                }
            }
        }
    }


    /**
     * 仅组装头部信息，隐私类型占位
     */
    fun convert2Home2NodeList(bean: UserBean?): MutableList<NodeBo<Any>> {
        // Builds the info row plus an other-type row carrying the same user bean, with no wish,
        // medal, figure or group sections.
        return mutableListOf<NodeBo<Any>>().apply {
            add(NodeBo<Any>(ChildHomeDbo.ITEM_TYPE_INFO, bean))
            add(NodeBo<Any>(ChildHomeDbo.Other.ITEM_TYPE_OTHER, bean))
        }
    }

    /**
     * 心愿数据类型定义
     */
    class Wish {
        companion object {
            const val ITEM_TYPE_WISH_TITLE = 1007
            const val ITEM_TYPE_WISH_ITEM = 1008
            const val ITEM_TYPE_WISH_ITEM_LAST = 1009
            const val ITEM_TYPE_WISH_ITEM_EMPTY = 1010

        }
    }

    /**
     * 形象数据类型定义
     */
    class Figure {
        companion object {
            const val ITEM_TYPE_FIGURE = 1003
            const val ITEM_TYPE_FIGURE_ITEM = 1004
        }
    }

    /**
     * 勋章数据类型定义
     */
    class Medal {
        companion object {
            const val ITEM_TYPE_MEDAL = 1005
            const val ITEM_TYPE_MEDAL_ITEM = 1006
        }
    }

    /**
     * 关联数据类型定义
     */
    class Group {
        companion object {
            const val ITEM_TYPE_GROUP_TITLE = 1011
            const val ITEM_TYPE_GROUP_ITEM = 1012
            const val ITEM_TYPE_GROUP_ITEM_LAST = 1013
        }
    }

    /**
     * 其他数据类型定义
     */
    class Other {
        companion object {
            const val ITEM_TYPE_OTHER = 1013
        }
    }

    /**
     * The JVM initialises this object once, on first access, so every instance lookup returns the
     * same ChildHomeDbo.
     */
    object ChildHomeDboHolder {
        val holder = ChildHomeDbo()
    }

    companion object {

        @JvmStatic
        val instance: ChildHomeDbo get() = ChildHomeDboHolder.holder

        /**
         * 用户基本信息
         */
        const val ITEM_TYPE_INFO = 1002

        /**
         * 首页用户勋章页显示上限个数
         */
        const val CHILD_HOME_MEDAL_MAX_COUNT = 3
        const val CHILD_HOME_GROUP_MAX_COUNT = 3
    }
}
