/*
 * Merges one page of waiting-evaluation results into the view model's date-grouped evaluateMap and
 * republishes the flattened list. A refresh clears the map first; later pages append to the groups
 * for the same dates, and new dates are added at the end. Paging ends when a page brings fewer
 * than 20 items, which matches the page size used by loadEvaluations.
 */
package com.welranex.cognition.business_mission.evaluate

import app.core.util.CollectionUtils
import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.WaitEvaluateItemBo
import java.util.LinkedList

/**
 * 加载评估任务列表的回调实现：成功时按日期归并列表，
 * 刷新失败时标记结束并清空列表，加载更多失败时保留已加载的列表。
 */
class EvaluateLoadCallback(
        private val isRefresh: Boolean,
        private val model: EvaluateAwardViewModel
) : ResponseCallback<List<WaitEvaluateItemBo>> {

    override fun onSuccess(data: ResponseData<List<WaitEvaluateItemBo>>?) {
        if (isRefresh) {
            model.evaluateMap.clear()
        }

        // Counts only this page's items, summed over all date groups.
        var itemCount = 0
        // An empty or missing result marks the end; on refresh it publishes null, which clears the
        // list, while on load-more the already loaded list is kept.
        if (CollectionUtils.isEmpty(data?.result)) {
            model.isEnd = true
            model.loadedMissionsLiveData.postValue(if (isRefresh) null else model.loadedMissionsLiveData.getValue())
        } else {
            data?.result?.let { result ->
                if (result.isNotEmpty()) {
                    // A date already seen on an earlier page gets its items appended to the
                    // existing group, so each date keeps a single group.
                    result.forEach { bo ->
                        var currentList =
                                model.evaluateMap[bo.executeDate] as MutableList<MissionDetailBo>?
                        if (currentList == null) {
                            currentList = mutableListOf()
                        }

                        if (!CollectionUtils.isEmpty(bo.evaList)) {
                            itemCount += bo.evaList.size
                            currentList.addAll(bo.evaList)
                            // A key is written only when the group has items, so a date with an
                            // empty evaList adds no entry.
                            model.evaluateMap[bo.executeDate] = currentList
                        }
                    }

                    // 构建最终列表，供 UI 继续处理
                    var finalList = model.loadedMissionsLiveData.getValue()
                    if (finalList == null) {
                        finalList = LinkedList()
                    }
                    // The same LinkedList is cleared and rebuilt from the whole map, because the
                    // map already holds every page: 10 items then 5 more gives 15, not 25.
                    finalList.clear()

                    val keys = model.evaluateMap.keys
                    keys.toList().forEach { entryKey ->
                        val current = model.evaluateMap[entryKey] ?: return@forEach
                        finalList.addAll(current)
                    }

                    // 根据之前确定的总和设置结束
                    model.isEnd = itemCount < 20

                    // This posts the same list instance that was read from the LiveData, now
                    // refilled.
                    model.loadedMissionsLiveData.postValue(finalList)
                }
            }
        }
    }

    /**
     * A refresh failure ends paging and clears the list; a load-more failure keeps the list.
     */
    override fun onError(e: Throwable?) {
        if (isRefresh) {
            model.isEnd = true
            model.loadedMissionsLiveData.postValue(null)
        } else {
            // The current list is posted again so observers still get an update; isEnd is left
            // unchanged.
            model.loadedMissionsLiveData.postValue(model.loadedMissionsLiveData.getValue())
        }
    }
}
