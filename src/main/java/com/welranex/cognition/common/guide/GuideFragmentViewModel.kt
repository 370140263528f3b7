/*
 * Holds one guide page's BannerBo in LiveData. setBanner assigns through value, which LiveData
 * only allows on the main thread.
 */
package com.welranex.cognition.common.guide

import androidx.lifecycle.MutableLiveData
import app.net.rx.BaseRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.common.BannerBo

class GuideFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    var banner = MutableLiveData<BannerBo>()

    fun setBanner(bo: BannerBo?) {
        banner.value = bo
    }

    override fun getModelClass(): Class<BaseRepository<*>> {
        return BaseRepository::class.java
    }
}
