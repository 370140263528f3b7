/*
 * Holds the guide screen's summary count and its completion flag. loadSimplySurveyCount fetches
 * the count through the repository into summaryText, and emitDone sets doneEvent to true.
 */
package com.welranex.cognition.business_user.question.guide

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.question.SimplySurveyCountBo

class QuestionGuideViewModel : BaseViewModel<UserRepository>() {

    val summaryText = MutableLiveData<String>()

    val doneEvent = MutableLiveData<Boolean>()

    fun emitDone() {
        doneEvent?.value = true
    }

    override fun getModelClass(): Class<UserRepository> = UserRepository::class.java

    fun loadSimplySurveyCount() {
        model?.getSimplySurveyCount(object : ResponseCallback<SimplySurveyCountBo> {
            override fun onSuccess(data: ResponseData<SimplySurveyCountBo>?) {
                // A missing result or a null count leaves summaryText unchanged.
                data?.result?.run {
                    simplySuveyCount?.let {
                        summaryText?.value = it
                    }
                }
            }

            override fun onError(e: Throwable?) {
                // Null is shown by the activity as "0".
                summaryText?.value = null
            }

        })
    }
}
