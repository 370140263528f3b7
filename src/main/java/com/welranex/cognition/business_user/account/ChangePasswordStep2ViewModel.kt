/*
 * Keeps step 2's phone, typed code and token, along with the resend countdown's label, color and
 * enabled flag. submit validates the code with UserRepository and fills checkResult only for a
 * legal code, and every other outcome goes to toast. isUseEventBus returns true, and onEvent
 * renders the TimedEvent and StopEvent posted by step 1's countdown listener.
 */
package com.welranex.cognition.business_user.account

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.core.util.StringUtils
import app.http.callback.SimpleResponseCallback
import app.model.event.Event
import app.model.event.StopEvent
import app.model.event.TimedEvent
import app.user.api.UserRepository
import app.wish.text.span.SpanStringUtils
import app.base.AppInit
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePasswordStep2ViewModel : BaseViewModel<UserRepository>() {
    @JvmField var phone = MutableLiveData("")
    @JvmField var code = MutableLiveData("")
    val token = MutableLiveData<String>()
    @JvmField var countdown = MutableLiveData(0L)
    @JvmField var countdownText = MutableLiveData("")
    @JvmField var resendEnabled = MutableLiveData(true)
    @JvmField var countdownColor = MutableLiveData(ContextCompat.getColor(AppInit.getApplication(), R.color.color_acadad))
    @JvmField var checkResult = MutableLiveData<CheckAccountPwdSetBean>()

    fun submit() {
        model.validateSmsCode(StringUtils.removeDashes(phone.value), code.value, token.value, object : SimpleResponseCallback<CheckAccountPwdSetBean>() {
            override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean>) {
                loadingDialog?.value = true
                // A successful call can still report an illegal code; then the server message, or
                // an empty string, is toasted and checkResult stays unchanged.
                if (data.result?.isMsgCodeLegal() == true) {
                    checkResult.value = data.result
                } else {
                    toast.postValue(data.message ?: "")
                }
            }

            override fun onError(t: Throwable) {
                toast.postValue(t.message)
                loadingDialog.value = true
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event) {
            is TimedEvent -> {
                // Every tick disables resend and sets the color back to color_acadad.
                resendEnabled.value = false
                countdownColor.value = ContextCompat.getColor(AppInit.getApplication(), R.color.color_acadad)
                countdown.value = event.timestamp
                // timestamp is read as milliseconds. For example, 59500 becomes 59 by integer
                // division and fills the formatted text, while anything below 1000 gives 0 and the
                // plain resend string.
                val seconds = event.timestamp / 1000
                if (seconds <= 0) {
                    countdownText.value = SpanStringUtils.getString(R.string.verify_code_sent_again)
                } else {
                    countdownText.value = String.format(SpanStringUtils.getString(R.string.verify_code_sent_again_2), seconds)
                }
            }
            is StopEvent -> {
                // When the countdown ends, resend is enabled again and color_54b7db is used, while
                // countdownText keeps its last value.
                resendEnabled.value = true
                countdownColor.value = ContextCompat.getColor(AppInit.getApplication(), R.color.color_54b7db)
            }
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
