/*
 * Holds the evaluation page's filter state and drives two separate paged loads. loadMissions
 * fetches one page of parent evaluations and publishes it as it is. loadEvaluations fetches
 * waiting items for a date range and hands the response to EvaluateLoadCallback, which merges
 * pages into evaluateMap and publishes loadedMissionsLiveData and isEnd. Both loads read the user
 * id from userLiveData, so it should be set before either is called.
 */
package com.welranex.cognition.business_mission.evaluate

import app.http.callback.ResponseCallback
import app.mission.network.MissionRepository
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel.Companion.FilterItem
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * 评分评奖视图模型，管理筛选条件与列表数据加载。
 */
class EvaluateAwardViewModel : BaseViewModel<MissionRepository>() {

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    /**
     * DefaultFilterFactory is itself a function, so it serves directly as the lazy initializer;
     * the dates are computed once, on first access.
     */
    val filterItems: List<FilterItem> by lazy(DefaultFilterFactory)

    val userLiveData = MutableLiveData<UserBean?>()

    val filterLiveData = MutableLiveData<FilterItem?>()

    val missionListLiveData = MutableLiveData<List<MissionDetailBo>?>()

    val loadedMissionsLiveData = MutableLiveData<LinkedList<MissionDetailBo>?>()

    /**
     * 评估数据分组映射，供列表构建按 executeDate 取值与追加。
     */
    val evaluateMap: LinkedHashMap<String, List<MissionDetailBo>> by lazy(
            EmptyMissionMapFactory
    )

    /**
     * Reading filterItems[0] during construction evaluates the lazy list at once; the default is
     * the one-week item.
     */
    var selectedFilter: FilterItem = filterItems[0]
        private set

    var isEvaluateRefresh = true

    /**
     * Written by EvaluateLoadCallback after every evaluation response.
     */
    var isEnd = true

    var isMissionRefresh = true
        private set

    var canLoadMore = true

    /**
     * Page counter used by loadMissions only.
     */
    private var page = 1

    /**
     * Page counter used by loadEvaluations only.
     */
    private var evaluatePage = 1

    fun loadMissions(isRefresh: Boolean) {
        isMissionRefresh = isRefresh
        // A refresh restarts at page 1, and each load-more asks for the next page: after a refresh
        // and two load-mores, the page is 3.
        page = if (isRefresh) 1 else page + 1

        // Without a user, an empty id string is sent.
        val userId = userLiveData.getValue()?.userId?.toString() ?: ""
        model.getParentEvaluationList(
                page,
                20,
                userId,
                object : ResponseCallback<List<MissionDetailBo>> {
                    override fun onSuccess(data: ResponseData<List<MissionDetailBo>>?) {
                        // Each page replaces the published value rather than being appended to it,
                        // and a null result publishes null.
                        missionListLiveData.postValue(data?.result)
                    }

                    override fun onError(e: Throwable?) {
                        // 保持当前列表
                    }
                }
        )
    }

    /**
     * 按条件从服务端加载评估列表，默认取最近一周的起止日期。
     */
    fun loadEvaluations(isRefresh: Boolean) {
        isEvaluateRefresh = isRefresh
        evaluatePage = if (isRefresh) 1 else evaluatePage + 1

        // The posted filter wins field by field, so a posted filter with a null start falls back
        // to selectedFilter's start.
        val startDate = filterLiveData.getValue()?.startDate ?: selectedFilter.startDate
        val endDate = filterLiveData.getValue()?.endDate ?: selectedFilter.endDate
        val userId = userLiveData.getValue()?.userId?.toString() ?: ""

        // The callback keeps its own copy of isRefresh, so a response knows whether to clear the
        // merged data, whatever later calls set.
        val callback = EvaluateLoadCallback(isRefresh, this)
        model.getWaitEvaluateItems(
                evaluatePage,
                20,
                startDate,
                endDate,
                userId,
                callback
        )
    }

    companion object {

        /**
         * startDate is mutable because DefaultFilterFactory fills it in after construction.
         */
        data class FilterItem(
                val filterName: String,
                var startDate: String?,
                val endDate: String?
        )
    }
}
