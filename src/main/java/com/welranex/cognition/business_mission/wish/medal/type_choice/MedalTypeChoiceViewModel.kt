/*
 * Holds the state of the medal type picker and fetches its data through WishRepository. The
 * activity stores the intent's medal list result and medal item here. loadMedalTypes then requests
 * medals for the MEDAL condition type. On success it merges the returned medal wall list with the
 * stored list result, and the merged node list is posted to medalTypeList for the activity to
 * observe.
 */
package com.welranex.cognition.business_mission.wish.medal.type_choice

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.wish.network.WishRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MedalTypeDbo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType

class MedalTypeChoiceViewModel : BaseViewModel<WishRepository>() {

    var medalTypeList: MutableLiveData<List<NodeBo<Any>>>? = MutableLiveData()

    var medalListResult: MutableLiveData<MedalListResultBo>? = MutableLiveData()
    var medalItem: MutableLiveData<MedalItemBo>? = MutableLiveData()
    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }


    fun loadMedalTypes() {
        model.getMedals(WishConditionType.MEDAL.value, object : ResponseCallback<MedalResultBo> {
            override fun onSuccess(data: ResponseData<MedalResultBo>?) {

                // Either input may be null here: a missing result body, or a list result the
                // activity never set, goes to the converter as null.
                medalTypeList?.value = MedalTypeDbo.getInstance()
                    .convertMedalTypeNodeList(
                        data?.result?.medalWallResListVo,
                        medalListResult?.value
                    )


            }

            override fun onError(e: Throwable?) {

            }

        })

    }

    fun setMedalItem(extra2: MedalItemBo) {
        medalItem?.value = extra2
    }

    fun setMedalListResult(bean: MedalListResultBo) {
        medalListResult?.value = bean
    }


}
