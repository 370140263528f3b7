/*
 * Loads feedback types from CommonRepository and publishes them through typeListLiveData for
 * FeedbackSelectTypeActivity. Before publishing, the types are converted into adapter nodes by
 * FeedbackTypeListDbo.
 */
package com.welranex.cognition.business_user.feedback

import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.common.api.CommonRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.FeedbackTypeListDbo
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel

class FeedbackSelectTypeViewModel : PictureAudioViewModel<CommonRepository>() {
    var typeListLiveData: MutableLiveData<List<NodeBo<Any>>>? = MutableLiveData()
    override fun getModelClass(): Class<CommonRepository> = CommonRepository::class.java

    fun loadTypes() {
        model?.getFeedbackTypes(object : SimpleResponseCallback<List<FeedbackTypeListBo>>() {
            override fun onSuccess(t: ResponseData<List<FeedbackTypeListBo>>?) {
                // The result is converted into nodes for the adapter.
                val list: List<FeedbackTypeListBo>? = t?.result
                typeListLiveData?.setValue(FeedbackTypeListDbo.instance.convert2NodeList(list))
            }

            // Errors leave typeListLiveData unchanged, so the list keeps whatever it already
            // showed.
            override fun onError(e: Throwable?) {
            }

        })
    }
}
