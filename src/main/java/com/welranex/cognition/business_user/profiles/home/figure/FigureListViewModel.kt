/*
 * Requests figures for figureId through a callback on UserRepository. It converts the result into
 * nodes and publishes them on figureData, which FigureListActivity observes. figureId must be set
 * before loadFigures is called.
 */
package com.welranex.cognition.business_user.profiles.home.figure

import app.http.callback.ResponseCallback
import app.user.api.UserRepository
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.FigureListDbo
import com.welranex.cognition.common.http.bean.profiles.FigureListResultBo

class FigureListViewModel : BaseViewModel<UserRepository>() {
    var figureId: String? = null
    val figureData = MutableLiveData<List<NodeBo<Any>>>()
    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java;
    }

    fun loadFigures() {
        // The !! throws if the base class has not supplied a repository.
        model!!.getFigures(figureId, object : ResponseCallback<FigureListResultBo> {
            override fun onSuccess(data: ResponseData<FigureListResultBo>?) {
                // A missing result passes null to convert2NodeList.
                figureData?.setValue(FigureListDbo.instance.convert2NodeList(data?.result?.result))
            }

            // Errors are dropped, so figureData keeps its previous value.
            override fun onError(e: Throwable?) {

            }

        })
    }
}
