/*
 * Keeps three inventory lists, one per phase key ("beforeHand", "processingHand", "afterHand"),
 * plus a flat NodeBo list for display that MissionInventoryDbo builds from them. Callers set the
 * ids and listType first; loadMissionDetail then fetches the detail, replaces only the list for
 * listType and rebuilds the display list. Add, update and remove edit a phase list and the display
 * list together, and refreshInventoryListMap then puts the three list objects into
 * inventoryListMap. commitInventory sends the edited phase, with the other phases taken from the
 * loaded detail, and onDestroy can post the map over EventBus.
 */
package com.welranex.cognition.business_mission.detail.inventory

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.http.callback.SimpleResponseCallback
import app.mission.network.MissionRepository
import app.shared.core.common.event.bean.MissionChangedEvent
import app.model.bean.InventoryMapHolder
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MissionInventoryDbo
import com.welranex.cognition.common.http.bean.mission.InventoryBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.LinkedList

class MissionInventoryViewModel : BaseViewModel<MissionRepository>() {
    /**
     * Flat list the screen shows; after an add or remove, the parent of its first node is set to a
     * NodeBo tagged 1 or -1 with the affected bean.
     */
    var displayDataList = MutableLiveData<LinkedList<NodeBo<Any>>?>()
    private var listType: String? = null
    var loadingState = MutableLiveData<Int>()
    /**
     * mission状态, 完成, 展示数据
     */
    var recordStatus: Int? = null
        private set
    /**
     * Read only in onDestroy, together with recordStatus.
     */
    private var needRefresh = false
    /**
     * Holds the same list objects as the three phase LiveData fields, so later in-place edits to
     * those lists show through without another refresh.
     */
    var inventoryListMap = MutableLiveData<HashMap<String, LinkedList<InventoryBo?>?>?>()
    /**
     * Starts as an empty list, not null, so addInventoryItem can append before any detail has
     * loaded.
     */
    private var beforeHandList = MutableLiveData<LinkedList<InventoryBo?>?>(LinkedList())
    private var processingHandList = MutableLiveData<LinkedList<InventoryBo?>?>(LinkedList())
    private var afterHandList = MutableLiveData<LinkedList<InventoryBo?>?>(LinkedList())

    private var missionId: String? = null
    private var recordId: String? = null
    private var taskId: String? = null

    var missionDetail = MutableLiveData<MissionDetailBo?>()

    fun postInventoryEvent() {
        EventBus.getDefault().post(InventoryMapHolder(
            refreshInventoryListMap()))
    }

    var loadingFlag = MutableLiveData<Boolean?>()

    fun commitInventory() {
        refreshInventoryListMap()
        // Starts from all three local lists; for a known listType the two other keys are then
        // overwritten below with the server copies from missionDetail, so only the current phase
        // carries local edits.
        val map = HashMap<String, List<InventoryBo?>?>()
        if (inventoryListMap.value?.get("beforeHand") != null) {
            map["beforeHand"] = inventoryListMap.value?.get("beforeHand")
        }
        if (inventoryListMap.value?.get("processingHand") != null) {
            map["processingHand"] = inventoryListMap.value?.get("processingHand")
        }
        if (inventoryListMap.value?.get("afterHand") != null) {
            map["afterHand"] = inventoryListMap.value?.get("afterHand")
        }
        // Example: with listType "beforeHand", beforeHand comes from the local list, and
        // processingHand and afterHand come from coreTaskListMap when those keys are non-null.
        // Otherwise the local entries stay. With any other listType, all three local lists are
        // sent.
        when (listType) {
            "processingHand" -> {
                if (missionDetail.value?.coreTaskListMap?.get("beforeHand") != null) {
                    map["beforeHand"] = missionDetail.value?.coreTaskListMap?.get("beforeHand")
                }
                if (missionDetail.value?.coreTaskListMap?.get("afterHand") != null) {
                    map["afterHand"] = missionDetail.value?.coreTaskListMap?.get("afterHand")
                }

            }
            "beforeHand" -> {
                if (missionDetail.value?.coreTaskListMap?.get("processingHand") != null) {
                    map["processingHand"] = missionDetail.value?.coreTaskListMap?.get("processingHand")
                }
                if (missionDetail.value?.coreTaskListMap?.get("afterHand") != null) {
                    map["afterHand"] = missionDetail.value?.coreTaskListMap?.get("afterHand")
                }
            }
            "afterHand" -> {
                if (missionDetail.value?.coreTaskListMap?.get("beforeHand") != null) {
                    map["beforeHand"] = missionDetail.value?.coreTaskListMap?.get("beforeHand")
                }
                if (missionDetail.value?.coreTaskListMap?.get("processingHand") != null) {
                    map["processingHand"] = missionDetail.value?.coreTaskListMap?.get("processingHand")
                }
            }
        }

        // The ids come from the loaded missionDetail, not from the recordId and taskId fields, so
        // loadMissionDetail must have succeeded first.
        model.saveTaskList(missionDetail.value?.recordId, missionDetail.value?.taskId, map, object : SimpleResponseCallback<Any?>() {
            override fun onSuccess(data: ResponseData<Any?>?) {
                EventBus.getDefault().post(MissionChangedEvent())
                requestClosePage()
            }

            override fun onComplete(e: Throwable?, data: ResponseData<Any?>?) {
                // Runs with or without an error; the toast gets the throwable's message, which is
                // null when e is null.
                toast.value = e?.message
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    fun getListType(): String? {
        return listType
    }

    fun showLoading2() {
        setLoading(true)
    }

    /**
     * Clears the loading flag before the save request starts.
     */
    fun submitInventory() {
        setLoading(false)
        commitInventory()
    }

    /**
     * bean is the phase key. An unknown key adds the item to no phase list, but it is still passed
     * to add2DisplayDataList.
     */
    fun addInventoryItem(bean: String, title: String?) {
        val inventoryItemBo = InventoryBo()
        inventoryItemBo.listContent = title
        inventoryItemBo.listType = bean
        when (bean) {
            "processingHand" -> {
                processingHandList.value?.add(inventoryItemBo)
            }
            "beforeHand" -> {
                beforeHandList.value?.add(inventoryItemBo)
            }
            "afterHand" -> {
                afterHandList.value?.add(inventoryItemBo)
            }
        }
        val t = MissionInventoryDbo.getInstance().add2DisplayDataList(displayDataList.value, inventoryItemBo)
        t?.first?.parent = NodeBo(1, inventoryItemBo)
        refreshInventoryListMap()
    }

    /**
     * Creates the map on first use, then puts each phase list that is not null under its key. A
     * null list leaves the earlier entry for that key in place.
     */
    fun refreshInventoryListMap(): HashMap<String, LinkedList<InventoryBo?>?>? {
        if (inventoryListMap.value == null) {
            inventoryListMap.value = HashMap()
        }
        if (beforeHandList.value != null) {
            inventoryListMap.value?.put("beforeHand", beforeHandList.value)
        }
        if (processingHandList.value != null) {
            inventoryListMap.value?.put("processingHand", processingHandList.value)
        }
        if (afterHandList.value != null) {
            inventoryListMap.value?.put("afterHand", afterHandList.value)
        }
        return inventoryListMap.value
    }

    /**
     * Numbers InventoryBo nodes from 1 within each phase, in display order; nodes of other bean
     * types or unknown phases keep their position. Example: before, processing, before gives 1, 1,
     * 2. The single-slot arrays act as mutable counters that the lambda can change.
     */
    fun updateItemPositions() {
        val beforeOrder = intArrayOf(0)
        val ingOrder = intArrayOf(0)
        val finishedOrder = intArrayOf(0)
        displayDataList.value?.forEach {
            if (it?.bean is InventoryBo) {
                when ((it.bean as InventoryBo?)?.listType) {
                    "beforeHand" -> {
                        beforeOrder[0] += 1
                        it.position = beforeOrder[0]
                    }
                    "processingHand" -> {
                        ingOrder[0] += 1
                        it.position = ingOrder[0]
                    }
                    "afterHand" -> {
                        finishedOrder[0] += 1
                        it.position = finishedOrder[0]
                    }
                }
            }
        }
    }

    fun initInventoryDataList() {
        // Uses inventoryListMap as it stands, so refreshInventoryListMap should have run first.
        displayDataList.value = MissionInventoryDbo.getInstance().initInventoryDataList(inventoryListMap.value)
    }

    /**
     * 加载任务详情
     */
    fun loadMissionDetail() {
        // Uses the missionId, recordId and taskId fields, so the setters must be called before
        // this.
        model.getMissionDetail(recordId, taskId, missionId, object : ResponseCallback<MissionDetailBo?> {
            override fun onSuccess(data: ResponseData<MissionDetailBo?>?) {
                val item = data?.result
                missionDetail.value = item
                // Only the list for the current listType is replaced. If the detail lacks that
                // key, the list becomes null, and refreshInventoryListMap keeps the previous map
                // entry for it.
                when (getListType()) {
                    "processingHand" -> {
                        processingHandList.value = item?.coreTaskListMap?.get("processingHand")
                    }
                    "beforeHand" -> {
                        beforeHandList.value = item?.coreTaskListMap?.get("beforeHand")
                    }
                    "afterHand" -> {
                        afterHandList.value = item?.coreTaskListMap?.get("afterHand")
                    }
                }
                // The display list is built from the refreshed map, limited to the current
                // listType.
                displayDataList.value = MissionInventoryDbo.getInstance()
                    .initInventoryDataListByMapKey(refreshInventoryListMap(), getListType())
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    // 更新记录
    fun updateInventoryItem(item: NodeBo<Any>) {
        if (item.bean is InventoryBo) {
            when ((item.bean as InventoryBo?)?.listType) {
                "processingHand" -> {
                    // The match uses ==, so it depends on how InventoryBo defines equals; the
                    // matched slot is then replaced with item's bean.
                    processingHandList.value?.indexOfFirst{
                        it == (item.bean as InventoryBo)
                    }?.let {
                        if (it >= 0){
                            processingHandList.value?.set(it, (item.bean as InventoryBo?))
                            // A match returns straight away, so refreshInventoryListMap below runs
                            // only when no match is found or the type is unknown.
                            return
                        }
                    }
                }
                "beforeHand" -> {
                    beforeHandList.value?.indexOfFirst{
                        it == (item.bean as InventoryBo)
                    }?.let {
                        if (it >= 0){
                            beforeHandList.value?.set(it, (item.bean as InventoryBo?))
                            return
                        }
                    }
                }
                "afterHand" -> {
                    afterHandList.value?.indexOfFirst{
                        it == (item.bean as InventoryBo)
                    }?.let {
                        if (it >= 0){
                            afterHandList.value?.set(it, (item.bean as InventoryBo?))
                            return
                        }
                    }
                }
            }
        }
        refreshInventoryListMap()
    }

    /**
     * 删除
     * @param item
     */
    fun removeInventoryItem(item: NodeBo<Any>) {
        if (item.bean is InventoryBo) {
            when ((item.bean as InventoryBo?)?.listType) {
                "processingHand" -> {
                    // Removes the first element equal to the bean; if none matches, the phase list
                    // is left unchanged.
                    processingHandList.value?.remove(item.bean as InventoryBo?)
                }
                "beforeHand" -> {
                    beforeHandList.value?.remove(item.bean as InventoryBo?)
                }
                "afterHand" -> {
                    afterHandList.value?.remove(item.bean as InventoryBo?)
                }
            }
        }
        // The node is removed from the display list even when its bean is not an InventoryBo.
        displayDataList.value?.remove(item)
        val t = displayDataList.value
        t?.first?.parent = NodeBo(-1, item.bean)
        // Assigning the same list back to the LiveData triggers observers, because the list was
        // changed in place.
        displayDataList.value = t
        refreshInventoryListMap()
    }

    fun setNeedRefresh(needRefresh: Boolean) {
        this.needRefresh = needRefresh
    }

    fun setListType(listType: String?) {
        this.listType = listType
    }

    fun setMissionId(missionId: String?) {
        this.missionId = missionId
    }

    /**
     * Null arguments here and in setTaskId and setRecordStatus are ignored, so an earlier value is
     * kept.
     */
    fun setRecordId(recordId: String?) {
        if (recordId != null) {
            this.recordId = recordId
        }
    }

    fun setTaskId(taskId: String?) {
        if (taskId != null) {
            this.taskId = taskId
        }
    }

    fun setRecordStatus(recordStatus: Int?) {
        if (recordStatus != null) {
            this.recordStatus = recordStatus
        }
    }

    fun setLoading(showLoading: Boolean) {
        loadingFlag.value = showLoading
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is posted only when both conditions hold: recordStatus equals this value and
        // setNeedRefresh(true) was called.
        if (recordStatus == 4369 && needRefresh) {
            postInventoryEvent()
        }
    }

    // 设置施工环节的工器具
    fun setProcessingHandList(linkedList: LinkedList<InventoryBo?>) {
        // Replaces the list object; inventoryListMap picks up the new one only at the next
        // refreshInventoryListMap call.
        this.processingHandList.value = linkedList
    }

    fun setBeforeHandList(linkedList: LinkedList<InventoryBo?>) {
        this.beforeHandList.value = linkedList
    }

    fun setAfterHandList(linkedList: LinkedList<InventoryBo?>) {
        this.afterHandList.value = linkedList
    }

    /**
     * Tells BaseViewModel which repository class backs model.
     */
    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

}
