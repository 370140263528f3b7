/*
 * Holds the inputs for the last password-change step and sends them to
 * UserRepository.resetPasswordWithSmsCode. submit checks, in order, the mobile, the password, the
 * password against its confirmation and the verify code, and stops at the first failure. The
 * success callback closes this page and finishes any ChangePasswordStep1Activity on the activity
 * stack.
 */
package com.welranex.cognition.business_user.account

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import app.http.callback.SimpleResponseCallback
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.LoginResultBean
import app.base.ActivityStack

class ChangePasswordStep3ViewModel :BaseViewModel<UserRepository>() {

    var mobileLiveData = MutableLiveData<String>()
    var passwordLiveData = MutableLiveData<String>()
    var confirmPasswordLiveData = MutableLiveData<String>()
    var verifyCodeLiveData = MutableLiveData<String>()
    var extraDataLiveData = MutableLiveData<String>()

    fun submit(){
        if (TextUtils.isEmpty(mobileLiveData.value)){
            toast?.value = SpanStringUtils.getString3(R.string.mobile_is_null)
            return
        }
        // The confirmation value must match the password before anything is sent.
        if (TextUtils.isEmpty(passwordLiveData.value)){
            toast?.value = SpanStringUtils.getString3(R.string.password_is_null)
            return
        }
        // The != comparison treats two nulls as equal, but the empty-password check above has
        // already returned in that case; a mismatch returns without setting a toast.
        if (passwordLiveData.value != confirmPasswordLiveData.value){
            return
        }
        if (TextUtils.isEmpty(verifyCodeLiveData.value)){
            toast?.value = SpanStringUtils.getString3(R.string.verify_code_is_null)
            return
        }
        // extraDataLiveData may be null or empty; it is passed on without a check.
        model.resetPasswordWithSmsCode(mobileLiveData.value,passwordLiveData.value,verifyCodeLiveData.value,extraDataLiveData.value,object : SimpleResponseCallback<LoginResultBean>(){
            override fun onSuccess(result: ResponseData<LoginResultBean>) {
                success.value = true
                message?.value = result.message ?: ""
                // After requestClosePage, step 1 is finished by class so the earlier screen of the
                // flow does not remain on the stack.
                requestClosePage()
                ActivityStack.getInstance().finishActivityByClass(ChangePasswordStep1Activity::class.java)
            }

            override fun onError(error: Throwable) {
                success.value = true
                title.postValue(error.message)
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
