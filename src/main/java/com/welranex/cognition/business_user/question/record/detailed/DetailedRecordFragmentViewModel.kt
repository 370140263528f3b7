/*
 * Loads the detailed-analysis survey records from UserRepository and publishes them as a NodeBo
 * list through recordList. A ClearEvent from the event bus triggers a reload, and it is only
 * delivered because isUseEventBus returns true. Failed requests are ignored, so recordList keeps
 * its previous value when loading fails.
 */
package com.welranex.cognition.business_user.question.record.detailed

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.ClearEvent
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordListResultBo
import org.greenrobot.eventbus.Subscribe

/**
 * 题目简答 详细分析记录
 */
class DetailedRecordFragmentViewModel : BaseViewModel<UserRepository>() {

    /**
     * Replaced as a whole on each successful load, and observers receive the converted list.
     */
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
     * ClearEvent 清空数据事件
     * 刷新记录列表
     */
    @Subscribe
    fun onEvent(event: ClearEvent) {
        loadRecords()
    }

    /**
     * 加载记录列表
     */
    fun loadRecords() {
        // The "detail_survey" key picks which records the repository returns; the simply view
        // model sends "simply_survey" to the same call.
        getModel().getSurveyRecords("detail_survey", object : ResponseCallback<QuestionRecordListResultBo> {
            override fun onError(e: Throwable?) {
            }

            override fun onSuccess(data: ResponseData<QuestionRecordListResultBo>?) {
                // If the response or its result is missing, the safe calls pass null to
                // convert2RecordNodeBoList.
                recordList?.value = QuestionDbo.getInstance().convert2RecordNodeBoList(data?.result?.surveybatchs)
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
