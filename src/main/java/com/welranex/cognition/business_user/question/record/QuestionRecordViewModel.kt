/*
 * Supplies the record screen's view model, bound to UserRepository, with no state of its own.
 */
package com.welranex.cognition.business_user.question.record

import app.user.api.UserRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class QuestionRecordViewModel : BaseViewModel<UserRepository>() {
    override fun getModelClass(): Class<UserRepository> = UserRepository::class.java
}
