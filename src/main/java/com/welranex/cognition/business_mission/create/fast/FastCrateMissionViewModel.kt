/*
 * Supplies a mission-creation screen with three LiveData lists for the view to observe: history
 * nodes, task types and template nodes. loadHistory fetches core task history through the
 * MissionRepository model and converts it into nodes with MissionTemplateListDbo. loadTaskTypes
 * reads the task types from the cached common constants, publishes them and passes the same list
 * to loadTemplateNodes. loadTemplateNodes pairs that list with the fetched template icons.
 * markCompleted only raises the completed flag.
 */
package com.welranex.cognition.business_mission.create.fast

import app.http.callback.ResponseCallback
import app.mission.network.MissionRepository
import app.util.getCachedCommonConstants
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.dbo.MissionTemplateListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo

class FastCrateMissionViewModel :
    BaseViewModel<MissionRepository>() {
    /**
     * Filled by loadHistory; a failed request still publishes a converted empty list, so this
     * never stays unset after a load.
     */
    var historyNodes = MutableLiveData<List<NodeBo<Any>>?>()
    var templateNodes = MutableLiveData<List<NodeBo<Any>>?>()
    var taskTypes = MutableLiveData<List<ConstantItemBean>?>()
    var completed = MutableLiveData<Boolean>()
    var title2 = ""

    /**
     * 历史任务
     */
    fun loadHistory() {
        model.getCoreTaskHistory(object : ResponseCallback<MissionListResultBo?> {
                override fun onSuccess(data: ResponseData<MissionListResultBo?>?) {
                    historyNodes.setValue(MissionTemplateListDbo.getInstance()
                        .convertHistoryNodeList(data?.result?.coreTaskHis))
                }

                override fun onError(e: Throwable) {
                    historyNodes.setValue(
                        MissionTemplateListDbo.getInstance().convertHistoryNodeList(
                            ArrayList<MissionDetailBo>()
                        )
                    )
                }
            })
    }

    fun loadTaskTypes() {
        val constants = getCachedCommonConstants()
        val taskTypes = constants?.task?.taskType
        this.taskTypes.setValue(taskTypes)
        // Templates are built against exactly the list just published, even when that list is null
        // because no constants are cached.
        loadTemplateNodes(taskTypes)
    }

    /**
     * 任务模板
     */
    fun loadTemplateNodes(types: List<ConstantItemBean>?) {
        model?.getMissionTemplateIcons(object : ResponseCallback<List<MissionTemplateBo>> {
            override fun onSuccess(data: ResponseData<List<MissionTemplateBo>>?) {
                templateNodes.setValue(MissionTemplateListDbo.getInstance()
                    .convertMissionTemplateNodeList(types, data?.result as List<MissionTemplateBo>?))
            }

            // A failed template request leaves templateNodes holding whatever value it had before.
            override fun onError(e: Throwable) {
            }
        })

    }

    fun markCompleted() {
        completed?.setValue(true)
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }


}
