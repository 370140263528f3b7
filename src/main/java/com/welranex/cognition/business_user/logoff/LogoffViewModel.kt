/*
 * Holds the state of the cancellation step: the phone, the entered code and the extra data as
 * LiveData, plus a plain isCodeSent flag. sendCode asks the repository for a USER_CANCELLATION
 * SMS. logoff calls cancelUser with the phone stripped of dashes, the code and the extra data.
 * Results go back to the activity through toast and logoffResult.
 */
package com.welranex.cognition.business_user.logoff

import androidx.lifecycle.MutableLiveData
import app.core.util.StringUtils
import app.user.api.UserRepository
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.login.SmsType
import app.http.callback.SimpleResponseCallback
import com.blankj.utilcode.util.Utils

class LogoffViewModel : BaseViewModel<UserRepository>() {
    @JvmField val phone: MutableLiveData<String> = MutableLiveData()
    @JvmField val code: MutableLiveData<String> = MutableLiveData()
    /**
     * A plain field, not LiveData, so setting it notifies no observer; the activity reads it only
     * when it re-checks the button.
     */
    var isCodeSent: Boolean = false
    var logoffResult: MutableLiveData<Boolean> = MutableLiveData()
    var extraData: MutableLiveData<String> = MutableLiveData()

    fun clearCode() {
        // Setting code to null fires its observers, so the activity disables the confirm button
        // again.
        code.value = null
    }

    fun sendCode() {
        model.requestSmsCodeWithType(
            StringUtils.removeDashes(phone.value),
            SmsType.USER_CANCELLATION.getValue(),
            extraData.value,
            object : SimpleResponseCallback<CheckAccountPwdSetBean?>() {
                override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean?>) {
                    // postValue may be called off the main thread and delivers the toast on the
                    // next main-thread pass.
                    toast.postValue(Utils.getApp().getString(R.string.verify_code_sent))
                    isCodeSent = true
                }

                override fun onError(e: Throwable?) {
                    toast.postValue(e!!.message)
                }
            })
    }

    fun logoff() {
        model.cancelUser(
            StringUtils.removeDashes(phone.value),
            code.value,
            extraData.value,
            object : SimpleResponseCallback<Any>() {
                override fun onSuccess(data: ResponseData<Any>) {
                    // setValue must be called on the main thread, and it notifies observers
                    // immediately.
                    logoffResult.value = true
                }

                override fun onError(e: Throwable?) {
                    logoffResult.value = false
                    // When the error is null or has no message, the generic opration_failure
                    // string is shown instead.
                    toast.setValue(
                        e?.message ?: SpanStringUtils.getString(R.string.opration_failure)
                    )
                }
            })
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
