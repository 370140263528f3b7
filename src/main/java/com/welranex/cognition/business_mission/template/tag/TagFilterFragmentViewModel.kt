/*
 * Holds the children of the most recently clicked node for a tag filter screen, starting from an
 * empty list.
 */
package com.welranex.cognition.business_mission.template.tag

import androidx.lifecycle.MutableLiveData
import app.mission.network.MissionRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class TagFilterFragmentViewModel : BaseViewModel<MissionRepository>(){
    val childNodesLiveData = MutableLiveData<List<NodeBo<Any>>>(mutableListOf())

    fun updateChildNodes(clickNodeBo : NodeBo<Any>?) {
        // A null node, or a node without children, leaves the current list unchanged rather than
        // clearing it.
        clickNodeBo?.apply {
            childNode?.let {
                this@TagFilterFragmentViewModel.childNodesLiveData.setValue(it)
            }
        }
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }
}
