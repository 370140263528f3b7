/*
 * Loads the task list for one chosen calendar day and publishes it as a NodeBo list on nodeList.
 * loadMissionList records its request as the latest one, fetches tasks and converts them through
 * the shared PlanCalendar2Dbo. It sets loadComplete whether the fetch works or not. findNodeByDate
 * then searches that list for the node whose parent bean equals the selected day in millis. Marker
 * and Noop bus events, and a successful delete, set refreshEvent so the screen can reload.
 */
package com.welranex.cognition.business_mission.plancalendar2.list

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import app.model.bean.Marker
import app.model.bean.Noop
import app.mission.network.MissionRepository
import app.http.callback.ResponseCallback
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2ViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.PlanCalendar2Dbo
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo
import com.welranex.cognition.common.http.bean.mission.MissionList2ResultBo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class PlanCalendar2ListFragmentViewModel : BaseViewModel<MissionRepository>() {
    /** 节点列表 */
    var nodeList: MutableLiveData<LinkedList<NodeBo<Any>>>? = MutableLiveData()
    var loadComplete: MutableLiveData<Boolean>? = MutableLiveData()
    var refreshEvent: MutableLiveData<Boolean>? = MutableLiveData()
    var selectedDay: MutableLiveData<Long>? = MutableLiveData()
    var scrollPosition = MutableLiveData<Int>()
    /**
     * The last day asked for: an earlier day's answer can land after it and must not replace its
     * list.
     */
    private var latestRequest: PlanCalendarRequestBo? = null

    /**
     * 搜索 node 数据
     * @param selectedDate 返回选中日期的 node
     */
    fun findNodeByDate(selectedDate: PlanCalendar2ViewModel.SelectedDate?): NodeBo<Any>? {
        return selectedDate?.run {
            // A null selection, or a null calendar, gives year 0. This fails the check and returns
            // null.
            val y = calendar?.getYear() ?: 0

            if (y > 1971) {
                // Month and day are not zero-padded, so month 3 day 5 becomes "…-3-5".
                // SimpleDateFormat still reads a single digit for the MM and dd fields.
                val s = "${calendar?.getYear()}-${calendar?.getMonth()}-${calendar?.getDay()}"
                val t = TimeUtils.string2Millis(s, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                val list = nodeList?.getValue()
                val iterator = list?.iterator()
                while (iterator != null && iterator.hasNext()) {
                    val node = iterator.next()
                    // 日期 node 有 any 扩展类型
                    val signTime = node.parent?.bean
                    // The first matching node in list order is returned, so a repeated day
                    // resolves to its earliest node.
                    if (t == signTime) {
                        return node
                    }
                }
            }

            null
        }
    }

    /**
     * 计划任务列表
     */
    fun loadMissionList(planCalendarRequestBo: PlanCalendarRequestBo, selectedDate: PlanCalendar2ViewModel.SelectedDate?) {
        // Stored before the call so that a later call made before this one answers replaces it,
        // and this answer is then dropped.
        latestRequest = planCalendarRequestBo
        model?.getPlanCalendarTasks(planCalendarRequestBo, object : ResponseCallback<MissionList2ResultBo> {
            override fun onSuccess(rc: ResponseData<MissionList2ResultBo>?) {
                // When nodeList is null, or a later day was asked for since, the response is dropped,
                // but loading is still marked complete.
                nodeList?.takeIf { planCalendarRequestBo === latestRequest }?.let {
                    val planDbo = PlanCalendar2Dbo.getInstance()

                    // The selected calendar and click flag go to the converter along with the day
                    // list, so the built nodes depend on what is selected.
                    val cache = planDbo.convert2NodeList(
                        rc?.result?.taskDayList,
                        selectedDate?.calendar,
                        selectedDate?.isClick
                    )

                    it.setValue(cache)
                }
                markLoadComplete()
            }

            override fun onError(e: Throwable?) {
                markLoadComplete()
            }
        })
    }

    /**
     * 标记加载完成
     */
    fun markLoadComplete() {
        // Only ever set to true here. Observers see each load's end as a fresh set rather than a
        // change of value.
        loadComplete?.setValue(true)
    }

    /**
     * 标记选中日
     */
    fun setSelectedDay(v: Long) {
        selectedDay?.setValue(v)
    }

    fun notifyRefresh() {
        refreshEvent?.setValue(true)
    }

    /**
     * 监听刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Marker) {
        notifyRefresh()
    }

    /**
     * 监听刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Noop) {
        notifyRefresh()
    }

    override fun isUseEventBus() = true

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    fun deleteMission(missionDeleteBo: MissionDeleteBo, callback: ResponseCallback<Any>?) {
        // The loader shown here (loadingDialog) is closed through success on both the success and
        // error paths.
        loadingDialog.postValue(true)
        // Does nothing when model is null, and the loader set just above is then left on.
        model?.run {
            deleteMission(missionDeleteBo, object : ResponseCallback<Any> {
                override fun onSuccess(rc: ResponseData<Any>?) {
                    // These use postValue, so the repository may call back from any thread.
                    success.postValue(true)

                    // 提示删除成功
                    toast.postValue(SpanStringUtils.getString3(R.string.common_str_delete_success).toString())

                    callback?.onSuccess(rc)

                    // The refresh happens only after a successful delete, after the caller's
                    // callback has run.
                    notifyRefresh()
                }

                override fun onError(e: Throwable?) {
                    success.postValue(true)

                    // The toast shows the raw exception message, which may be null.
                    toast.postValue(e?.message)

                    callback?.onError(e)
                }
            })
        }
    }
}
