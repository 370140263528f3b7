package com.welranex.cognition.business_user.login.sms

import androidx.core.content.ContextCompat
import app.base.ActivityStack
import app.core.util.StringUtils
import app.http.callback.ResponseCallback
import app.model.event.Event
import app.model.event.StopEvent
import app.model.event.TimedEvent
import app.model.event.ToggleEvent
import app.user.api.UserRepository
import app.core.lib.common.util.openInvitationCode
import app.core.lib.common.util.res.getString
import app.core.lib.common.util.saveLogin
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.login.InvitationSourceType
import com.welranex.cognition.common.http.bean.login.LoginResultBean
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Runs the code-entry step: it validates the SMS code, then either sends new users to the
 * invitation-code flow or logs existing users in.
 */
class SmsLoginViewModel : BaseViewModel<UserRepository>() {


    val phone: o<String?> = o("")
    val accountCheckResult: o<CheckAccountPwdSetBean?> = o()
    val verifyCode: o<String?> = o("")
    val countdownSeconds: o<Long> = o(0L) //重新发送验证码 计时
    var tipMessage: o<String> = o("")
    val sendEnabled: o<Boolean> = o(true)
    val buttonColor: o<Int> = o(ContextCompat.getColor(g0.a(), R.color.color_acadad))
    private var selectedCountry: o<CountryBo?> = o()


    fun getSelectedCountryLiveData(): o<CountryBo?> {
        return selectedCountry
    }

    fun loginOrRegister() {
        val accountCheckResultBean = accountCheckResult.e()
        // A null check result is treated as an existing user and goes straight to login.
        if (accountCheckResultBean!= null && accountCheckResultBean.isNewUser) {
            openInvitationCode(
                accountCheckResultBean,
                InvitationSourceType.SOURCE_TYPE_SMS,
                this@SmsLoginViewModel.phone.e(),
                null,
                this@SmsLoginViewModel.verifyCode.e(),
                this@SmsLoginViewModel.selectedCountry.e()
            )
            showLoading()
        } else {
            finish.m(true)
            model.loginWithVerifyCode(
                this@SmsLoginViewModel.phone.e(),
                this@SmsLoginViewModel.verifyCode.e(),
                this@SmsLoginViewModel.selectedCountry.e()?.area_code,
                object : ResponseCallback<LoginResultBean>() {
                    override fun onSuccess(data: ResponseData<LoginResultBean>?) {
                        // The login is saved before SmsFetchActivity is closed and the main screen
                        // opens, so the main screen starts with a session.
                        saveLogin(data?.getResult())
                        success.m(true)
                        ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity::class.java)
                        c_2.c().k(ToggleEvent())
                        showLoading()
                        navigateTo("/main/main_activity")
                    }

                    override fun onError(ex: Throwable) {
                        title.k(ex.message)
                        success.m(true)
                        // A failed login clears the code field so the user can type it again.
                        verifyCode.m("")
                    }
                })
        }
    }

    fun verifyMsgCode() {
        model.validateSmsCode(
            StringUtils.removeDashes(phone.e()),
            this@SmsLoginViewModel.verifyCode.e(),
            this@SmsLoginViewModel.selectedCountry.e()?.area_code,
            object : ResponseCallback<CheckAccountPwdSetBean>() {
                override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean>) {
                    // success is set before the legality check, so the loading state ends whether
                    // or not the code is accepted.
                    success.m(true)
                    // Only an explicit true counts as legal. A null result or flag shows the
                    // server message instead.
                    if (data.getResult()?.isMsgCodeLegal == true) {
                        accountCheckResult.m(data.getResult())
                        loginOrRegister()
                    } else {
                        title.k(data.getMessage().orEmpty())
                    }
                }

                override fun onError(ex: Throwable) {
                    title.k(ex.message)
                    success.m(true)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessUserEvent: Event) {
        if (businessUserEvent is TimedEvent) {
            sendEnabled.m(false)
            buttonColor.m(ContextCompat.getColor(g0.a(), R.color.color_acadad))
            // The timestamp is in milliseconds, and the tip shows whole seconds. For example,
            // 59500 ms shows as 59, while anything under 1000 ms shows the plain "sent again"
            // text.
            countdownSeconds.m(businessUserEvent.timestamp)
            val timestamp = businessUserEvent.timestamp / 1000
            if (timestamp <= 0) {
                tipMessage.m(getString(R.string.verify_code_sent_again))
            } else {
                tipMessage.m(String.format(getString(R.string.verify_code_sent_again_2), timestamp))
            }
        } else if (businessUserEvent is StopEvent) {
            sendEnabled.m(true)
            buttonColor.m(ContextCompat.getColor(g0.a(), R.color.color_00a8ff))
        }
    }

    override fun isUseEventBus(): Boolean = true

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
