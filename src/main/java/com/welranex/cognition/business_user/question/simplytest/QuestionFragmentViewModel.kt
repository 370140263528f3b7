/*
 * Holds the option list for one question page. loadOptions fills it from the optionNodeList of a
 * QuestionBo node. Other bean types, a null node or a null option list leave the current value as
 * it is. getNodeAt gives bounds-checked lookup into a node list.
 */
package com.welranex.cognition.business_user.question.simplytest

import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo

class QuestionFragmentViewModel : BaseViewModel<UserRepository>() {

    private var optionList = MutableLiveData<List<NodeBo<Any>>>()

    fun getOptionList(): MutableLiveData<List<NodeBo<Any>>> {
        return optionList
    }

    /**
     * 获取option list
     */
    fun loadOptions(node: NodeBo<Any>?) {
        // The smart cast on bean gives access to optionNodeList only in the QuestionBo branch.
        when (val bean: Any? = node?.bean) {
            is QuestionBo -> {
                bean.optionNodeList?.let {
                    getOptionList()?.value = it
                }
            }
            else -> {

            }
        }
    }

    /**
     * 根据索引
     */
    fun getNodeAt(index: Int, nodes: List<NodeBo<Any>>? ): NodeBo<Any>? {
        // A null list maps to -1 so it returns null at once; for example, with 3 nodes, index 3
        // also returns null because it is not below the size.
        var size = nodes?.size ?: -1
        if (size < 0) {
            return null
        }
        if(index < size){
            return nodes?.get(index)
        }
        return null
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
