/*
 * Ties the picture and audio view model base to the generic BaseRepository as its model class.
 */
package com.welranex.cognition.business_user.head

import app.net.rx.BaseRepository
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel

class HeadImageViewModel : PictureAudioViewModel<BaseRepository<*>>() {
    override fun getModelClass(): Class<BaseRepository<*>> {
        return BaseRepository::class.java
    }
}
