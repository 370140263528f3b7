/*
 * Checks the entered SMS code and then either logs the user in or passes them on to registration.
 * verifyMsgCode sends the phone number, code and area code; if the result marks the code as legal,
 * it stores the result and calls loginOrRegister. New users go to the invitation-code flow and the
 * page closes. Existing users log in with the code, the login is saved, the phone-entry screen is
 * finished, a ToggleEvent is posted and the main page is requested. TimedEvent and StopEvent from
 * the EventBus drive the resend countdown: the send button is disabled and greyed while time
 * remains, and the tip text shows the seconds left.
 */
package com.welranex.cognition.business_user.login.sms

import androidx.core.content.ContextCompat
import app.base.ActivityStack
import app.core.util.StringUtils
import app.http.callback.SimpleResponseCallback
import app.model.event.Event
import app.model.event.StopEvent
import app.model.event.TimedEvent
import app.model.event.ToggleEvent
import app.user.api.UserRepository
import app.util.openInvitationCode
import app.wish.text.span.SpanStringUtils.getString
import app.util.UserUtils.saveLogin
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

class SmsLoginViewModel : BaseViewModel<UserRepository>() {


    @JvmField val phone: MutableLiveData<String?> = MutableLiveData("")
    val accountCheckResult: MutableLiveData<CheckAccountPwdSetBean?> = MutableLiveData()
    @JvmField val verifyCode: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Stores the TimedEvent timestamp unscaled. onEvent divides it by 1000 only for the tip text.
     */
    val countdownSeconds: MutableLiveData<Long> = MutableLiveData(0L) //重新发送验证码 计时
    @JvmField var tipMessage: MutableLiveData<String> = MutableLiveData("")
    @JvmField val sendEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts with the same grey that onEvent uses during the countdown, even though sendEnabled
     * starts true.
     */
    @JvmField val buttonColor: MutableLiveData<Int> = MutableLiveData(ContextCompat.getColor(Utils.getApp(), R.color.color_acadad))
    /**
     * Filled by SmsLoginActivity through getSelectedCountryLiveData and null until then.
     */
    private var selectedCountry: MutableLiveData<CountryBo?> = MutableLiveData()


    fun getSelectedCountryLiveData(): MutableLiveData<CountryBo?> {
        return selectedCountry
    }

    fun loginOrRegister() {
        val accountCheckResultBean = accountCheckResult.getValue()
        // If no check result is stored, the login branch is taken.
        if (accountCheckResultBean!= null && accountCheckResultBean.isNewUser) {
            openInvitationCode(
                accountCheckResultBean,
                InvitationSourceType.SOURCE_TYPE_SMS,
                this@SmsLoginViewModel.phone.getValue(),
                null,
                this@SmsLoginViewModel.verifyCode.getValue(),
                this@SmsLoginViewModel.selectedCountry.getValue()
            )
            // The page closes right after the invitation flow is opened, without waiting for it.
            requestClosePage()
        } else {
            // Only this branch turns on the loading dialog from the view model. The verify step
            // relies on the activity's showLoadingDialog.
            loadingDialog.setValue(true)
            // phone is sent without removing dashes here, unlike in verifyMsgCode. The activity
            // already stores the stripped value, so both requests send the same number.
            model.loginWithVerifyCode(
                this@SmsLoginViewModel.phone.getValue(),
                this@SmsLoginViewModel.verifyCode.getValue(),
                this@SmsLoginViewModel.selectedCountry.getValue()?.area_code,
                object : SimpleResponseCallback<LoginResultBean>() {
                    override fun onSuccess(data: ResponseData<LoginResultBean>?) {
                        // The login result is saved before the phone-entry screen is finished,
                        // ToggleEvent is posted and this page closes.
                        saveLogin(data?.getResult())
                        success.setValue(true)
                        ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity::class.java)
                        EventBus.getDefault().post(ToggleEvent())
                        requestClosePage()
                        postResultKey("/main/main_activity")
                    }

                    override fun onError(ex: Throwable) {
                        title.postValue(ex.message)
                        success.setValue(true)
                        // After a failed login the stored code is cleared, so the next attempt
                        // starts from an empty code.
                        verifyCode.setValue("")
                    }
                })
        }
    }

    fun verifyMsgCode() {
        model.validateSmsCode(
            StringUtils.removeDashes(phone.getValue()),
            this@SmsLoginViewModel.verifyCode.getValue(),
            this@SmsLoginViewModel.selectedCountry.getValue()?.area_code,
            object : SimpleResponseCallback<CheckAccountPwdSetBean>() {
                override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean>) {
                    // Set before the legality check. Every outcome of this request sets success to
                    // true.
                    success.setValue(true)
                    // A null result or a null flag both count as an illegal code. The server
                    // message is then shown as the title.
                    if (data.getResult()?.isMsgCodeLegal == true) {
                        accountCheckResult.setValue(data.getResult())
                        // Chaining here means a legal code goes straight on to login or
                        // registration.
                        loginOrRegister()
                    } else {
                        title.postValue(data.getMessage().orEmpty())
                    }
                }

                override fun onError(ex: Throwable) {
                    title.postValue(ex.message)
                    success.setValue(true)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessUserEvent: Event) {
        if (businessUserEvent is TimedEvent) {
            sendEnabled.setValue(false)
            buttonColor.setValue(ContextCompat.getColor(Utils.getApp(), R.color.color_acadad))
            countdownSeconds.setValue(businessUserEvent.timestamp)
            // Integer division: a timestamp of 59000 shows 59. Anything below 1000 gives 0, and
            // the text without a number is shown instead.
            val timestamp = businessUserEvent.timestamp / 1000
            if (timestamp <= 0) {
                tipMessage.setValue(getString(R.string.verify_code_sent_again))
            } else {
                tipMessage.setValue(String.format(getString(R.string.verify_code_sent_again_2), timestamp))
            }
        } else if (businessUserEvent is StopEvent) {
            // Only a StopEvent turns sending back on and switches the button to the blue
            // color_00a8ff.
            sendEnabled.setValue(true)
            buttonColor.setValue(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
        }
    }

    override fun isUseEventBus(): Boolean = true

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
