/*
 * Holds the edit screen's text and maximum length as LiveData; CommonEditActivity writes both and
 * observes content to toggle its confirm button.
 */
package com.welranex.cognition.business_user.edit

import androidx.lifecycle.MutableLiveData
import app.net.rx.BaseRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class CommonEditViewModel :BaseViewModel<BaseRepository<*>>(){
    @JvmField
    var content = MutableLiveData<String>()

    @JvmField
    var maxLength = MutableLiveData<Int>()

    override fun getModelClass(): Class<BaseRepository<*>> {
        return BaseRepository::class.java
    }
}
