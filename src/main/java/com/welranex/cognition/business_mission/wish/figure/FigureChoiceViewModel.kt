/*
 * Fetches the figure list with the FIGURE condition type and turns it into grid nodes, passing in
 * the currently selected figure so the conversion can use it. setSelectedFigure must run before
 * the reply arrives, because the selection is read inside onSuccess rather than when the request
 * is sent.
 */
package com.welranex.cognition.business_mission.wish.figure

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.wish.network.WishRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.FigureChoiceDbo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType

class FigureChoiceViewModel : BaseViewModel<WishRepository>() {
    var figureListLiveData = MutableLiveData<MutableList<NodeBo<Any>>>()
    var selectedFigureLiveData = MutableLiveData<FigureBo>()

    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }

    fun setSelectedFigure(extra: FigureBo) {
        selectedFigureLiveData.value = extra
    }

    fun loadFigures() {
        model.getMedals(WishConditionType.FIGURE.getValue(),
            object : ResponseCallback<MedalResultBo> {
                override fun onSuccess(data: ResponseData<MedalResultBo>?) {
                    // A null result or figure list is passed straight to convertFigureNodeList,
                    // and the selection used is whatever it is when the reply lands.
                    figureListLiveData?.value = FigureChoiceDbo.instance.convertFigureNodeList(
                        data?.result?.figureList,
                        selectedFigureLiveData.value
                    )
                }

                // Failures post nothing, so observers keep the previous list, or none at all.
                override fun onError(error: Throwable) {

                }

            })
    }
}
