/*
 * Shapes questionnaire data into adapter nodes through one shared instance. Answer records are
 * grouped by month, newest first, and each group gets a header node. Questions become nodes that
 * each carry child option nodes. syncQuestionOptionsState reads the optionNodeList that
 * convertQuestionNodeList fills in, so it must run on that method's output to have any effect.
 */
package com.welranex.cognition.common.http.bean.dbo

import android.text.TextUtils
import app.core.util.NumberParser
import app.util.convertDateFormat
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo
import java.util.LinkedList
import java.util.TreeMap

class QuestionDbo {

    object MissionListDboHolder {
        val holder = QuestionDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): QuestionDbo {
            return MissionListDboHolder.holder
        }
    }

    /**
     * 转化为问卷答卷记录页面数据
     */
    fun convert2RecordNodeBoList(bos: List<QuestionRecordBo>?): List<NodeBo<Any>> {
        val data = LinkedList<NodeBo<Any>>()
        //格式化时间 20220101xxx ->202201
        val groupMap = sortAndGroupByTimeDesc()
        // Records whose formatted date is null or shorter than 14 characters are left out. The
        // rest are keyed by their first six digits, read as a Long.
        bos?.forEachIndexed { _, bo ->
            val subBatchNumDate = convertDateFormat(bo?.subBatchNumDate, "yyyyMMddHHmmss")
            if (subBatchNumDate?.length ?: 0 >= 14) {
                val yyyyMM = subBatchNumDate?.substring(0, 6)?.toLong() ?: 0L
                val recordList = groupMap[yyyyMM] ?: ArrayList()
                recordList.add(bo)

                //每组数据需要倒序
                sortByBatchNumDesc(recordList)

                groupMap[yyyyMM] = recordList
            }
        }

        // Keys come out in the map's reversed order, so a 202203 group comes before a 202201
        // group.
        groupMap.keys.forEach { yyyyMMLong ->
            val recordList = groupMap[yyyyMMLong]
            // The header is a blank record that carries only the month in subBatchNum.
            val title = QuestionRecordBo().apply {
                subBatchNum = yyyyMMLong.toString()
            }
            data.add(NodeBo(SimplyRecord.ITEM_TYPE_TIME, title))

            recordList?.forEachIndexed { index, recordData ->
                val bo = NodeBo<Any>(SimplyRecord.ITEM_TYPE_CONTENT, recordData)
                // A single record gets onlyOne. In a group of three, the flags are isFirst on
                // index 0 and isLast on index 2, and neither flag is set on index 1.
                if (recordList.size == 1) {
                    bo.onlyOne = true
                } else {
                    bo.isFirst = index == 0
                    bo.isLast = index == recordList.size - 1
                }

                data.add(bo)
            }
        }
        return data
    }

    class SimplyRecord {
        companion object {
            const val ITEM_TYPE_TIME = 1002
            const val ITEM_TYPE_CONTENT = 1003

        }
    }

    /**
     * 返回按照key倒序的 map
     */
    private fun sortAndGroupByTimeDesc(): TreeMap<Long, java.util.ArrayList<QuestionRecordBo>> {
        // The comparator swaps its arguments, which reverses the natural Long order.
        return TreeMap(
            Comparator{ o1: Long?, o2: Long? -> o2!!.compareTo(o1!!) }
        )
    }

    /**
     * 时间降序
     */
    private fun sortByBatchNumDesc(recordList: ArrayList<QuestionRecordBo>) {
        recordList.sortWith(Comparator { bo1: QuestionRecordBo, bo2: QuestionRecordBo ->
            val subBatchNumLong1 = convertDateFormat(bo1?.subBatchNumDate, "yyyyMMddHHmmss")
            val subBatchNumLong2 = convertDateFormat(bo2?.subBatchNumDate, "yyyyMMddHHmmss")
            // Comparing bo2 against bo1 puts larger date values, which are later times, first.
            NumberParser.parseLong(subBatchNumLong2).compareTo(NumberParser.parseLong(subBatchNumLong1))
        })
    }

    /**
     * 索引转为字母 (0 -> A)
     */
    private fun convertLatterByIndex(index: Int): String {
        // Index 1 gives "B". There is no bound check, so index 26 and above give characters past
        // "Z".
        return (65 + index).toChar().toString()
    }

    /**
     * 转换question列表
     * @param questionList question
     * @return 问题节点列表, 每个问题带有选项节点
     */
    fun convertQuestionNodeList(questionList: List<QuestionBo>?): LinkedList<NodeBo<Any>> {
        val data = LinkedList<NodeBo<Any>>()
        questionList?.forEachIndexed { index, it ->
            //外层
            val node = NodeBo<Any>(it)

            // A question without an optionList keeps whatever optionNodeList it already had.
            // Otherwise the list is replaced, and each option node records its parent question
            // node and its index.
            it?.optionList?.let { optionList ->
                //初始化内层item
                it.optionNodeList = ArrayList()
                optionList.forEachIndexed { index2, optionBo ->
                    val optionNode = NodeBo<Any>(optionBo, node)
                    optionNode.position = index2
                    it.optionNodeList?.add(optionNode)
                }
            }

            data.add(node)
        }
        return data
    }




    /**
     * 根据已选答案同步问题及选项的选中状态
     * @param result 问题id -> 选中的选项id列表
     * @return 传入的节点列表
     */
    fun syncQuestionOptionsState(result: HashMap<String, List<String>>, nodeBoList: List<NodeBo<Any>>?): List<NodeBo<Any>>? {
        // For every selected entry, all questions are scanned and matched by id with null-safe
        // TextUtils.equals. Each matching option node is checked, and so is its question node.
        // Checks are only ever set, never cleared. Example: {"q1": ["o2"]} checks the q1 node and
        // its o2 option. The list is changed in place, so a null list comes back as null.
        result.entries.forEach { entry ->
            nodeBoList?.forEach { outBo ->
                //找问题
                val question = outBo.bean
                if (question is QuestionBo) {
                    if (TextUtils.equals(question.questionId, entry.key)) {
                        //遍历找到选项
                        question.optionNodeList?.forEach { inOptionNode ->
                            val option = inOptionNode.bean
                            if (option is QuestionBo.Option) {
                                entry.value?.forEach {
                                    if (TextUtils.equals(option.questionOptionId, it)) {
                                        //设置checked状态
                                        outBo.isChecked = true
                                        inOptionNode.isChecked = true
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }

        return nodeBoList
    }


}
