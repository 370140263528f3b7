/*
 * Names BaseRepository as the model class, which is all it adds to BaseViewModel.
 */
package com.welranex.cognition.webview.webview.view

import app.net.rx.BaseRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class CommonWebViewFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    override fun getModelClass(): Class<BaseRepository<*>> {
        return BaseRepository::class.java
    }
}
