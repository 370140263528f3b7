/*
 * Holds step 1's phone and token and requests the SMS code from UserRepository. A successful
 * response is placed in checkResult, which the activity observes to move on to step 2, and an
 * error's text is posted to message.
 */
package com.welranex.cognition.business_user.account

import androidx.lifecycle.MutableLiveData
import app.core.util.StringUtils
import app.http.callback.SimpleResponseCallback
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean

class ChangePasswordStep1ViewModel : BaseViewModel<UserRepository>() {

    @JvmField var phone = MutableLiveData("")
    val token = MutableLiveData<String>()

    @JvmField var checkResult = MutableLiveData<CheckAccountPwdSetBean>()

    fun checkAccount() {
        // Sets loadingDialog to true before the request is sent, without waiting for its result.
        loadingDialog.value = true
        // Dashes are stripped from the phone first, and token may still be null here, because its
        // LiveData starts without a value.
        model.requestSmsCode(StringUtils.removeDashes(phone.value), token.value, object : SimpleResponseCallback<CheckAccountPwdSetBean>() {
            override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean>) {
                checkResult.value = data.result
            }

            override fun onError(t: Throwable) {
                message.postValue(t.message)
                loadingDialog.value = true
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
