/*
 * Loads the intelligent-analysis survey records from UserRepository and publishes them as a NodeBo
 * list through recordList. A RefreshEvent triggers a reload, and QuestionActivity posts one after
 * a submission produces a report. Delivery depends on isUseEventBus returning true. Errors are
 * swallowed, so the list is left unchanged when a request fails.
 */
package com.welranex.cognition.business_user.question.record.simply

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.RefreshEvent
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordListResultBo
import org.greenrobot.eventbus.Subscribe

/**
 * 题目简答 智能分析记录 ViewModel
 */
class SimplyRecordFragmentViewModel : BaseViewModel<UserRepository>() {

    var recordList = MutableLiveData<List<NodeBo<Any>>>()

    /**
     * 如果需要在fragment中接收event，必须重写
     * 且必须添加注解@Subscribe
     */
    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * 注解订阅
     * RefreshEvent 刷新数据事件
     * 刷新记录列表
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        // Runs on every RefreshEvent, including the one QuestionActivity posts right after opening
        // a report.
        loadRecords()
    }

    /**
     * 加载记录列表
     */
    fun loadRecords() {
        // The "simply_survey" key is the only difference from the detailed records request.
        getModel().getSurveyRecords("simply_survey", object : ResponseCallback<QuestionRecordListResultBo> {
            override fun onError(e: Throwable?) {
            }

            override fun onSuccess(data: ResponseData<QuestionRecordListResultBo>?) {
                // A null response or result passes null into the converter, and the LiveData is
                // then set to whatever the converter returns.
                recordList?.value = QuestionDbo.getInstance().convert2RecordNodeBoList(data?.result?.surveybatchs)
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
