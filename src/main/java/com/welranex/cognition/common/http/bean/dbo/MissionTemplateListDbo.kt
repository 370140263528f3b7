/*
 * Turns mission data into flat, typed node lists for grouped display. History conversion emits one
 * gap node and then one item node per detail. Template conversion runs in two passes: it first
 * sorts the config entries of every template into six buckets keyed by task type string, then
 * walks the category list in order, emitting a header node for each category followed by child
 * nodes of type 1003 for the bucket whose key equals that category's confKey. Each child node
 * carries its header's index in position and its own index within the bucket in childNode.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.welranex.cognition.common.http.bean.base.Node
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo
import java.util.ArrayList
import java.util.LinkedList

/**
 *  @Desc :  助手
 */
class MissionTemplateListDbo {
    object MissionListDboHolder {
        val holder =
            MissionTemplateListDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): MissionTemplateListDbo =
            MissionListDboHolder.holder

        /**
         * View-type codes for the history list; here 1003 is the gap, while in
         * convertMissionTemplateNodeList the literal 1003 marks child items.
         */
        const val HISTORY_MISSION_ITEM = 1002
        const val HISTORY_MISSION_HORIZONTAL_GAP_16 = 1003

    }

    /**
     * A non-empty list yields one leading gap node, then one HISTORY_MISSION_ITEM node per
     * element, nulls included; null or empty input returns an empty list. For three details the
     * result has four nodes.
     */
    fun convertHistoryNodeList(list: List<MissionDetailBo>?): LinkedList<NodeBo<Any>> {
        val resultList = LinkedList<NodeBo<Any>>()
        val size = list?.size ?: 0
        if (size > 0) {
            resultList.add(
                NodeBo(
                    HISTORY_MISSION_HORIZONTAL_GAP_16,
                    null
                )
            )
        }

        list?.forEachIndexed { index, newGroup ->
            resultList.add(
                NodeBo(
                    HISTORY_MISSION_ITEM,
                    newGroup
                )
            )
        }


        return resultList
    }


    fun convertMissionTemplateNodeList(
        taskTypes1: List<ConstantItemBean>?,
        list: List<MissionTemplateBo>?,
    ): LinkedList<NodeBo<Any>> {
        // One bucket per known task type; entries of templates whose taskType matches none of the
        // six strings are dropped.
        val habitArray = ArrayList<MissionTemplateBo>()
        val morautyArray = ArrayList<MissionTemplateBo>()

        val educationArray = ArrayList<MissionTemplateBo>()
        val warndArray = ArrayList<MissionTemplateBo>()

        val fineArtArray = ArrayList<MissionTemplateBo>()
        val inputitionArray = ArrayList<MissionTemplateBo>()

        // Several templates with the same taskType append to the same bucket in input order, and a
        // null template or null taskType matches no branch.
        list?.forEach { newGroup ->
            when (newGroup?.taskType) {
                "task_type_habit" -> {
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        habitArray.add(missionDetailBo)
                    }
                }
                "task_type_morality" -> {
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        morautyArray.add(missionDetailBo)
                    }

                }

                "task_type_craft" -> {
                    // Craft entries go to inputitionArray, sports to warndArray, aesthetic to
                    // fineArtArray and intelligence to educationArray; the second pass reads the
                    // buckets with the same pairing.
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        inputitionArray.add(missionDetailBo)
                    }

                }

                "task_type_sports" -> {
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        warndArray.add(missionDetailBo)
                    }

                }

                "task_type_aesthetic" -> {
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        fineArtArray.add(missionDetailBo)
                    }

                }

                "task_type_intelligence" -> {
                    newGroup?.taskModelConfVoList?.forEachIndexed { index, missionDetailBo ->
                        educationArray.add(missionDetailBo)
                    }

                }

            }
        }


        // Example: taskTypes1 [habit, sports] with two habit entries and one sports entry gives
        // header 1004 at position 0, two 1003 children at position 0 with child indices 0 and 1,
        // header 1002 at position 1, then one 1003 child at position 1 with child index 0.
        val resultList = LinkedList<NodeBo<Any>>()
        // Output follows taskTypes1 order, not template order: each category adds one header node,
        // then the children of the bucket whose key equals its confKey, or none when no bucket
        // matches.
        taskTypes1?.forEachIndexed { index, newGroup ->
            // the first group uses its own view type
            val parentItem = if (index == 0) {
                NodeBo<Any>(
                    1004,
                    newGroup
                )
            } else {
                NodeBo<Any>(
                    1002,
                    newGroup
                )
            }

            // Children of this header get the same position, which is the category's index in
            // taskTypes1.
            parentItem!!.position = index
            resultList.add(parentItem);
            // 子条目
            when (newGroup?.confKey) {

                "task_type_habit" -> {
                    // Each entry is changed in place to point back at its category and title, so
                    // the input template objects are modified; if a confKey repeats in taskTypes1,
                    // the bucket is emitted again and the later category overwrites these fields.
                    habitArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        // The entry's index inside its bucket is wrapped in a NodeBo and stored as
                        // the only element of childNode; the cast is unchecked, so the list's
                        // element type is not verified and the index sits in that first element.
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?

                        resultList.add((nodeBo))
                    }
                }
                "task_type_morality" -> {
                    morautyArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?
                        resultList.add((nodeBo))
                    }
                }

                "task_type_craft" -> {
                    inputitionArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?
                        resultList.add((nodeBo))
                    }
                }

                "task_type_sports" -> {
                    warndArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?
                        resultList.add((nodeBo))
                    }
                }

                "task_type_aesthetic" -> {
                    fineArtArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?
                        resultList.add((nodeBo))
                    }
                }

                "task_type_intelligence" -> {
                    educationArray.forEachIndexed { childIndex, missionDetailBo ->
                        missionDetailBo?.parentType = newGroup
                        missionDetailBo?.groupTitle = newGroup?.confValue

                        val nodeBo = NodeBo<Any>(
                            1003,
                            missionDetailBo
                        )
                        nodeBo!!.position = index
                        val intArray = ArrayList<Any>()
                        intArray.add(NodeBo(childIndex))
                        nodeBo.childNode = intArray as List<NodeBo<Any>>?
                        resultList.add((nodeBo))
                    }
                }
            }
        }

        return resultList
    }

}
