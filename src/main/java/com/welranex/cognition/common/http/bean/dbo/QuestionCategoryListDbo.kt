/*
 * Wraps each question category in a list node of type ITEM_TYPE_ITEM, keeping input order, through
 * one shared instance reached by the companion's instance property; a null input gives an empty
 * list.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo

class QuestionCategoryListDbo {
    object QuestionCategoryListDboHolder {
        val holder = QuestionCategoryListDbo()
    }

    companion object {
        @JvmStatic
        val instance: QuestionCategoryListDbo
            get() = QuestionCategoryListDboHolder.holder

        const val ITEM_TYPE_ITEM: Int = 1002
    }

    fun convert2NodeList(list: List<QuestionCategoryBo>?): List<NodeBo<Any>> {
        val dataList = ArrayList<NodeBo<Any>>()
        list?.forEach {
            dataList.add(NodeBo(ITEM_TYPE_ITEM, it))
        }
        return dataList
    }
}
