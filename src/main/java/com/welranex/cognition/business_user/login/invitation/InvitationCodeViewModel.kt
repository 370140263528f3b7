/*
 * Holds the login data handed over by InvitationCodeActivity and sends one of three login requests
 * through UserRepository once the user confirms an invitation code. The activity fills the private
 * fields through the setters and sets sourceType. onConfirm then calls submit, which picks
 * password, SMS or SMS-plus-invite login by sourceType. Each path checks its required fields in
 * order, posting a localized message and returning on the first empty one, then raises
 * loadingDialog and calls the repository. On success the login is saved with UserUtils, a
 * ToggleEvent is posted and the result goes to loginResult, which the activity observes.
 */
package com.welranex.cognition.business_user.login.invitation

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.user.api.UserRepository
import app.model.event.ToggleEvent
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.login.InvitationSourceType
import com.welranex.cognition.common.http.bean.login.LoginResultBean
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import org.greenrobot.eventbus.EventBus

class InvitationCodeViewModel : BaseViewModel<UserRepository>(){

    /**
     * Compared against InvitationSourceType values in submit; if it is null or matches none of
     * them, nothing is sent.
     */
    var sourceType: Int? = null
    private var pwdSetBean: CheckAccountPwdSetBean? = null
    private var mobile: String? = null
    private var password: String? = null
    private var smsMobile: String? = null
    private var smsCode: String? = null
    private var inviteMobile: String? = null
    private var invitePassword: String? = null
    private var inviteVerifyCode: String? = null

    /**
     * Set by the activity when the code field is complete. Only loginWithInviteCode requires it;
     * loginBySms sends whatever it holds, even null.
     */
    val inviteCode = MutableLiveData<String>()
    /**
     * Gate for onConfirm: submission runs only when this is exactly true, so a null value acts
     * like false.
     */
    val showInviteCode = MutableLiveData<Boolean>()

    val loginResult = MutableLiveData<LoginResultBean>()
    val country = MutableLiveData<CountryBo>()

    /**
     * 密码登录
     */
    fun loginByPassword() {
        // Because the checks run in order, with both mobile and password empty only the mobile
        // message is shown.
        if (TextUtils.isEmpty(mobile)) {
            message?.value = SpanStringUtils.getString3(R.string.mobile_is_null)
            return
        }
        if (TextUtils.isEmpty(password)) {
            message?.value = SpanStringUtils.getString3(R.string.password_is_null)
            return
        }
        loadingDialog.value = true
        // The area code is null when no country was passed in, and it is sent as null.
        model.loginWithPassword(mobile, password, country.value?.area_code, object : SimpleResponseCallback<LoginResultBean>(){
            override fun onSuccess(data: ResponseData<LoginResultBean>) {
                UserUtils.saveLogin(data.result)
                // 切换消息
                EventBus.getDefault().post(ToggleEvent())
                loginResult.postValue(data.result)
            }

            override fun onError(error: Throwable) {
                // Posting null lets the activity's observer dismiss the loading dialog without
                // treating the attempt as a login.
                loginResult.postValue(null)
                message.postValue(error.message)
            }

        })
    }

    /**
     * 邀请码登录
     */
    fun loginWithInviteCode() {
        // Four fields are required here, checked in this order: mobile, password, verify code,
        // then invite code.
        if (TextUtils.isEmpty(inviteMobile)) {
            message?.value = SpanStringUtils.getString3(R.string.mobile_is_null)
            return
        }
        if (TextUtils.isEmpty(invitePassword)) {
            message?.value = SpanStringUtils.getString3(R.string.password_is_null)
            return
        }
        if (TextUtils.isEmpty(inviteVerifyCode)) {
            message?.value = SpanStringUtils.getString3(R.string.verify_code_is_null)
            return
        }
        if (TextUtils.isEmpty(inviteCode.value)) {
            message?.value = SpanStringUtils.getString3(R.string.invite_code_is_null)
            return
        }
        loadingDialog.value = true
        model.loginWithSmsInviteCode(inviteMobile, invitePassword, inviteVerifyCode, inviteCode.value, country.value?.area_code, object : SimpleResponseCallback<LoginResultBean>(){
            override fun onSuccess(data: ResponseData<LoginResultBean>) {
                UserUtils.saveLogin(data.result)
                // 切换消息
                EventBus.getDefault().post(ToggleEvent())
                loginResult.postValue(data.result)
            }

            override fun onError(error: Throwable) {
                // This path sets loadingDialog and posts nothing to loginResult, so the activity's
                // observer does not run.
                loadingDialog.value = true
                message.postValue(error.message)
            }

        })
    }

    /**
     * 短信登入
     */
    fun loginBySms() {
        if (TextUtils.isEmpty(smsMobile)) {
            message?.value = SpanStringUtils.getString3(R.string.mobile_is_null)
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            message?.value = SpanStringUtils.getString3(R.string.verify_code_is_null)
            return
        }
        loadingDialog.value = true
        // Unlike the invite flow, the invite code is not checked here and goes out as whatever
        // inviteCode holds.
        model.loginWithVerifyCodeAndInvite(smsMobile, smsCode, inviteCode.value, country.value?.area_code, object : SimpleResponseCallback<LoginResultBean>(){
            // This callback takes a nullable response, so a missing body passes null to saveLogin
            // and publishes null, which the activity's observer ignores.
            override fun onSuccess(data: ResponseData<LoginResultBean>?) {
                UserUtils.saveLogin(data?.result)
                // 切换消息
                EventBus.getDefault().post(ToggleEvent())
                loginResult.postValue(data?.result)
            }

            override fun onError(error: Throwable) {
                message.postValue(error.message)
                loadingDialog.value = true
            }

        })
    }

    fun setPwdSetBean(bean: CheckAccountPwdSetBean?) {
        pwdSetBean = bean
    }

    fun setMobile(phone: String?) {
        mobile = phone
    }

    fun setInviteMobile(phone: String?) {
        inviteMobile = phone
    }

    fun setSmsMobile(phone: String?) {
        smsMobile = phone
    }

    fun setPassword(pwd: String?) {
        password = pwd
    }

    fun setInvitePassword(pwd: String?) {
        invitePassword = pwd
    }

    fun setInviteVerifyCode(ver: String?) {
        inviteVerifyCode = ver
    }

    fun setSmsCode(code: String?) {
        smsCode = code
    }

    /**
     * Does nothing unless showInviteCode is true. Otherwise it starts the chosen login and calls
     * requestClosePage straight away, without waiting for the asynchronous request to finish.
     */
    fun onConfirm() {
        if (showInviteCode.value == true) {
            submit()
            requestClosePage()
        }
    }

    /**
     * Maps sourceType to a login path. SOURCE_TYPE_SET uses the invite-code flow, the only one
     * that requires an invite code. An unmatched value does nothing.
     */
    fun submit() {
        when (sourceType) {
            InvitationSourceType.SOURCE_TYPE_PASSWORD.value -> {
                loginByPassword()
            }

            InvitationSourceType.SOURCE_TYPE_SMS.value -> {
                // 短信登入
                loginBySms()
            }

            InvitationSourceType.SOURCE_TYPE_SET.value -> {
                // loginWithSmsInviteCode
                loginWithInviteCode()
            }
        }
    }

    override fun getModelClass(): Class<UserRepository> = UserRepository::class.java

}
