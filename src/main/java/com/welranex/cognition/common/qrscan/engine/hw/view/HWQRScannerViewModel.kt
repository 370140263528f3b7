package com.welranex.cognition.common.qrscan.engine.hw.view

import app.net.rx.BaseRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

/**
 * Only the repository wiring is set up here. reloadData closes the screen without fetching
 * anything.
 */
class HWQRScannerViewModel : BaseViewModel<HWQRScannerViewModel.ScanRepository>() {

    fun reloadData() {
        requestClosePage()
    }

    override fun getModelClass(): Class<ScanRepository> {
        return ScanRepository::class.java
    }

    inner class ScanRepository : BaseRepository<ScanApi>() {

        override fun serviceClass(): Class<ScanApi> {
            return ScanApi::class.java
        }
    }

    /**
     * Declares no endpoints, so the repository's service has no calls.
     */
    interface ScanApi {
    }
}
