/*
 * Gives the root question screen a view model whose only setup is naming UserRepository as its
 * model class.
 */
package com.welranex.cognition.business_user.question

import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import app.user.api.UserRepository

class QuestionRootViewModel :
    BaseViewModel<UserRepository>() {
    override fun getModelClass() = UserRepository::class.java

}
