/*
 * A view model over GroupRepository; getModelClass reports that class to BaseViewModel and adds
 * nothing else.
 */
package com.welranex.cognition.business_user.relative

import app.group.network.GroupRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class RelativeViewModel : BaseViewModel<GroupRepository>() {


    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

}
