/*
 * Keeps the MissionCreateResultBo from DownloadPadGuideActivity in LiveData, which the activity's
 * observer turns into a QR code. Because value is set directly, postMissionResult must be called
 * on the main thread.
 */
package com.welranex.cognition.common.download_pad_guide

import androidx.lifecycle.MutableLiveData
import app.common.api.CommonRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo

class DownloadPadGuideViewModel : BaseViewModel<CommonRepository>() {
    val missionResult = MutableLiveData<MissionCreateResultBo>()
    fun postMissionResult(data:MissionCreateResultBo){
        missionResult.value = data
    }
    override fun getModelClass(): Class<CommonRepository> {
        return CommonRepository::class.java
    }
}
