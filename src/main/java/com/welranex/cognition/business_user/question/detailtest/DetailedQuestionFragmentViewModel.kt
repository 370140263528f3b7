/*
 * Holds the option list of one question page. A node passed in is unwrapped into its QuestionBo's
 * option nodes and published through optionNodesLiveData, and getNodeAt bounds-checks a position
 * against a list before reading from it.
 */
package com.welranex.cognition.business_user.question.detailtest

import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo
import app.user.api.UserRepository

class DetailedQuestionFragmentViewModel :
    BaseViewModel<UserRepository>() {
    override fun getModelClass() = UserRepository::class.java

    val optionNodesLiveData = MutableLiveData<List<NodeBo<Any>>>()

    fun setOptionsFromNode(nodeBo: NodeBo<Any>?) {
        // Nothing is posted unless the node, a QuestionBo bean and its option list all exist;
        // otherwise the previous value stays.
        nodeBo?.let {
            (it.bean as? QuestionBo)?.let {
                it.optionNodeList?.let { it1 ->
                    optionNodesLiveData?.value = it1
                }
            }
        }
    }

    fun getNodeAt(position: Int, list: List<NodeBo<Any>>?): NodeBo<Any>? {
        return list?.run {
            // Only the upper bound is checked: with 3 items, position 3 gives null.
            if (position < size) {
                get(position)
            } else {
                null
            }
        }
    }
}
