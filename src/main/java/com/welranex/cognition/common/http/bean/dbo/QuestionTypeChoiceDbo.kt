/*
 * Supplies the fixed list for choosing a questionnaire type: one simple node and then one detail
 * node, each with a null bean, through a shared instance. The companion also holds the survey type
 * strings and item type codes.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.NodeBo

class QuestionTypeChoiceDbo {
    object QuestionTypeChoiceDboHolder {
        val holder = QuestionTypeChoiceDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): QuestionTypeChoiceDbo {
            return QuestionTypeChoiceDboHolder.holder
        }

        //问卷类型枚举
        const val QUESTION_TYPE_SIMPLY = "simply_survey" //简易问卷
        const val QUESTION_TYPE_DETAIL = "detail_survey" //详细问卷

        //notice
        const val ITEM_TYPE_NOTICE = 1002
        const val ITEM_TYPE_SIMPLE = 1003
        const val ITEM_TYPE_DETAIL = 1004

    }


    fun convert2NodeList(): List<NodeBo<Any>> {
        val dataList = ArrayList<NodeBo<Any>>()
        dataList.add(NodeBo(ITEM_TYPE_SIMPLE, null))
        dataList.add(NodeBo(ITEM_TYPE_DETAIL, null))

        return dataList
    }


}
