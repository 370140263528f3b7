/*
 * Gives AppUpgradeActivity its view model type, with CommonRepository as the model class and no
 * logic of its own.
 */
package com.welranex.cognition.common.appupgrade

import app.common.api.CommonRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class AppUpgradeViewModel : BaseViewModel<CommonRepository>() {

    override fun getModelClass(): Class<CommonRepository> {
        return CommonRepository::class.java
    }
}
