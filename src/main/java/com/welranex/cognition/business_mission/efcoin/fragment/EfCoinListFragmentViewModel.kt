/*
 * Fetches EfCoin detail records for one user between a start date and an end date through
 * MissionRepository. It publishes them as tree nodes in nodeList, built by EfCoinListDbo for the
 * given type.
 */
package com.welranex.cognition.business_mission.efcoin.fragment

import androidx.lifecycle.MutableLiveData
import app.mission.network.MissionRepository
import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.EfCoinListDbo
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo

class EfCoinListFragmentViewModel : BaseViewModel<MissionRepository>() {
    var nodeList: MutableLiveData<MutableList<NodeBo<Any>>?>? = MutableLiveData()

    override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    /**
     * 加载efcoin详情
     */
    fun loadEfCoinList(
        type: Int?,
        userBean: UserBean?,
        startDate: String?,
        endDate: String?,
    ) {
        // The user id is sent as a string, or null when there is no user; on error nodeList keeps
        // its last value.
        model?.getEfCoinDetails(userBean?.userId?.toString(), startDate,endDate, object: ResponseCallback<List<EfCoinDetailBo>>{
            override fun onSuccess(data: ResponseData<List<EfCoinDetailBo>>?) {
                // A null result list is still passed to convert2NodeList, together with the
                // caller's type, and whatever it returns replaces nodeList.
                nodeList?.value = EfCoinListDbo.instance
                    .convert2NodeList(data?.result, type)
            }

            override fun onError(e: Throwable?) {
            }
        })
    }
}
