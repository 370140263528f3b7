/*
 * Holds the score nodes, a submit flag and one DataFeedbackBo that the activity's comment box
 * fills in. loadScoreList fetches scores through UserRepository and turns the returned skill map
 * into nodes. buildFeedback takes from those nodes only the ScoreBo items that carry a positive
 * parentScore and joins them with the memo. submit sends the result and raises submitSuccess,
 * which the activity watches to show its success layout.
 */
package com.welranex.cognition.business_user.feedback.datafeedback

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.user.api.UserRepository
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.datafeedbak.DataFeedbackBo
import com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo
import com.welranex.cognition.common.http.bean.datafeedbak.ScoreListBo
import com.welranex.cognition.common.http.bean.dbo.DataFeedbackDbo

class DataFeedbackViewModel : BaseViewModel<UserRepository>() {
    val nodes = MutableLiveData<List<NodeBo<Any>>>()
    val submitSuccess = MutableLiveData<Boolean>()
    val feedback = MutableLiveData<DataFeedbackBo>(DataFeedbackBo())

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    fun loadScoreList() {
        model.getScores(object : SimpleResponseCallback<ScoreListBo>() {
            override fun onSuccess(t: ResponseData<ScoreListBo>?) {
                // A failed request leaves nodes unchanged, because onError does nothing.
                nodes.value =
                    DataFeedbackDbo.instance.convertDataFeedbackScoreList2NodeList(t?.result?.skillMap)
            }

            override fun onError(e: Throwable?) {

            }
        })
    }

    fun buildFeedback(): DataFeedbackBo? {
        // The live feedback object is reused, so the memo typed in the footer comes along.
        val dbo = feedback.value ?: DataFeedbackBo()
        val list = arrayListOf<ScoreBo>()
        nodes.value?.forEach {
            val bean = it?.bean
            if (bean is ScoreBo) {
                // Only rated items are sent, so a parentScore of 0 is skipped and 3 is kept. Nodes
                // whose bean is not a ScoreBo, such as group rows, are ignored.
                if (bean.parentScore > 0) {
                    list.add(bean)
                }
            }
        }
        dbo.reportJson = null;
        dbo.reportJson = list
        // Input is rejected only when both the memo and the rating list are empty, and the method
        // then shows a toast and returns null. A memo of "slow" with no ratings still returns the
        // object, with an empty reportJson.
        if (TextUtils.isEmpty(dbo.memo) && list.size <= 0) {
            toast.value = SpanStringUtils.getString3(R.string.feedback_rating_or_comments)
            return null
        } else
            return dbo
    }

    fun submit() {
        val feedback = buildFeedback()
        // When buildFeedback returns null, nothing is sent and no loading dialog appears.
        feedback?.also {
            // The loading dialog is raised before the request starts.
            loadingDialog.value = true
            model.submitFeedback(it, object : SimpleResponseCallback<Any>() {
                override fun onSuccess(t: ResponseData<Any>?) {
                    submitSuccess.value = true
                    success.value = true
                }

                override fun onError(e: Throwable?) {
                    success.value = true
                }
            })
        }
    }
}
