/*
 * Loads missions from the in-memory cache entry keyed "data", converts them into nodes through the
 * MissionListDbo singleton, and posts the result through resultLiveData for the activity to
 * render. Clearing the view model empties that cache entry.
 */
package com.welranex.cognition.business_mission.wish.mission.list

import app.mission.network.MissionRepository
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheMemoryUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.MissionListDbo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.util.LinkedList

class MissionListViewModel : BaseViewModel<MissionRepository>() {
    private val resultLiveData = MutableLiveData<RequestMode?>()
    var pageNumber = 1

    fun getResultLiveData(): MutableLiveData<RequestMode?> {
        return resultLiveData
    }

    /**
     * 加载缓存中全部的任务并发布
     */
    fun publishMissions() {
        // 重置页码
        pageNumber = 1
        val missionDetailBos = readCachedMissions()
        val result = MissionListDbo.getInstance().convertMissionNodeList(missionDetailBos)

        resultLiveData.setValue(
            RequestMode(
                result
            )
        )
    }

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    override fun onCleared() {
        super.onCleared()
        // After this, readCachedMissions returns an empty list until "data" is stored again.
        CacheMemoryUtils.getInstance().put("data", null)
    }

    /**
     * 读取全部的缓存数据
     * 可能缓存没有了...
     */
    fun readCachedMissions(): LinkedList<MissionDetailBo> {
        // Copies the cached items into a new list, so callers do not hold the cached instance; a
        // missing entry gives an empty list.
        val allMissions = LinkedList<MissionDetailBo>()
        val missionDetailBos =
            CacheMemoryUtils.getInstance()
                .get<Any>("data") as List<MissionDetailBo>?
        if (missionDetailBos != null) {
            allMissions.addAll(missionDetailBos)
        }
        return allMissions
    }
}
