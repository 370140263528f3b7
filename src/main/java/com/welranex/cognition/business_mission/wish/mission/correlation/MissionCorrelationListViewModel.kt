/*
 * Receives the checked nodes of a mission list over EventBus and turns them into the final
 * selection. onBusEvent stores the checked map and sets allSelected when as many nodes are checked
 * as exist. submitSelected then collects the MissionDetailBo beans from that map in insertion
 * order, posts them as one event and closes the page.
 */
package com.welranex.cognition.business_mission.wish.mission.correlation

import app.model.bean.MissionDetailListHolder
import app.model.bean.NodeListHolder
import app.mission.network.MissionRepository
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

/**
 * wish 选择 mission 列表 viewModel
 **/
class MissionCorrelationListViewModel : BaseViewModel<MissionRepository>() {

    val checkedNodes = MutableLiveData(LinkedHashMap<NodeBo<Any>, Int>())
    /**
     * Changed only by toggleSelectAll. A null value counts as false, so it becomes true.
     */
    val selectAll = MutableLiveData(false)
    val allSelected = MutableLiveData(false)

    fun submitSelected(){
        val missionList= LinkedList<MissionDetailBo>()
        checkedNodes.getValue()?.forEach {
            val nodeBo= it.key
            val mission = nodeBo.bean
            if(mission is MissionDetailBo){
                missionList.add(mission)
            }
        }
        // Nothing is posted for an empty selection, but the page is closed in both cases.
        if(missionList.size>0){
            EventBus.getDefault().post(MissionDetailListHolder(missionList))
        }
        requestClosePage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventMission: NodeListHolder) {
        this@MissionCorrelationListViewModel.checkedNodes.setValue(eventMission.nodeCounts)
        // Null lists count as size 0, so two null lists also give true.
        allSelected.setValue((eventMission.nodes?.size ?: 0) ==(eventMission.nodeCounts?.size ?: 0))
    }

    fun toggleSelectAll(){
        selectAll.setValue(!(selectAll.getValue()?:false))
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<MissionRepository>? {
        return MissionRepository::class.java
    }
}
