/*
 * Gives the member-list activity a view model bound to GroupRepository; it adds no state or calls
 * of its own.
 */
package com.welranex.cognition.business_user.relative.member

import app.group.network.GroupRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class MemberListActivityViewModel : BaseViewModel<GroupRepository>() {
    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }
}
