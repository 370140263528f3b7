/*
 * Shows an invitation-code entry screen that takes the login details passed in by the previous
 * login page, hands them to InvitationCodeViewModel, and reacts when that view model publishes a
 * login result. initView4 first copies the intent extras into the view model, then focuses the
 * code field and opens the keyboard. Each completed code entry is written into the view model's
 * inviteCode. When loginResult emits a non-null value, the screen closes itself and the earlier
 * login and account pages on the activity stack, posts a ToggleEvent and routes to the main page.
 */
package com.welranex.cognition.business_user.login.invitation

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.core.router.RouteNavigator
import app.base.ActivityStack
import app.model.event.ToggleEvent
import app.util.JsonUtils
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.InvitationCodeBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.account.AccountConfigActivity
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.widget.VerifyCodeEditText
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/invitation/invitation_code")
class InvitationCodeActivity : BaseActivity<InvitationCodeBaseBinding,InvitationCodeViewModel>() {

    /**
     * Parsed from the extras2 JSON string; when the parse gives null, the view model's country is
     * left as it was.
     */
    var country: CountryBo? = null
    override fun isStatusBarTransparent(): Boolean = true

    override fun initView4() {

        initIntentData()

        binding?.vceVerifyCode?.requestFocus()
        // The keyboard is requested right after focus so the user can type the code without
        // tapping the field first.
        val imm = binding?.vceVerifyCode?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding?.vceVerifyCode, 0)

        // Only a finished entry reported by VerifyCodeEditText updates inviteCode, so partial
        // input never reaches the view model.
        binding?.vceVerifyCode?.setOnTextFinishListener(object : VerifyCodeEditText.OnTextFinishListener{
            override fun onTextFinish(text: CharSequence?, index: Int) {
                viewModel?.inviteCode?.value = text?.toString()
            }
        })
    }

    fun initIntentData() {
        val intent = intent
        // -1 is stored when the extra is missing.
        val sourceType = intent?.getIntExtra("source_type", -1)
        val extras = intent?.getSerializableExtra("extras")
        val extras2 = intent?.getStringExtra("extras2")
        val data1 = intent?.getStringExtra("data")
        val data2 = intent?.getStringExtra("data1")
        val data3 = intent?.getStringExtra("data2")

        viewModel.let {
            it?.sourceType = sourceType
            // Only a CheckAccountPwdSetBean extra is used. Its isCheckInviteCode flag is inverted
            // into showInviteCode, which onConfirm requires to be true before it submits.
            when(extras) {
                is CheckAccountPwdSetBean -> {
                    it?.setPwdSetBean(extras)
                    it?.showInviteCode?.value = !extras.isCheckInviteCode
                }
            }
            country = JsonUtils.getInstance().fromJsonClass(extras2, CountryBo::class.java)
            if (country != null) {
                it.country.value = country
            }

            // The same data extra fills the mobile field of all three login flows, so whichever
            // flow submit picks has its number. Likewise, data1 fills both password fields and
            // data2 fills both verify-code fields below.
            it?.setMobile(data1)
            it?.setSmsMobile(data1)
            it?.setInviteMobile(data1)

            it?.setPassword(data2)
            it?.setInvitePassword(data2)

            it?.setSmsCode(data3)
            it?.setInviteVerifyCode(data3)
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loginResult.observe(this){
            dismissLoadingDialog()
            // The password flow's error path posts null, so this check lets it hide the dialog
            // without closing or navigating.
            if (it == null){
                return@observe
            }
            showMessage(SpanStringUtils.getString3(R.string.common_str_login_success))
            finish()
            // The earlier login pages are closed so that none of them stays behind the main page
            // after login.
            ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity::class.java)
            ActivityStack.getInstance().finishActivityByClass(PasswordLoginActivity::class.java)
            ActivityStack.getInstance().finishActivityByClass(AccountConfigActivity::class.java)
            // 切换消息
            EventBus.getDefault().post(ToggleEvent())
            RouteNavigator.navigate("/main/main_activity",this)
        }
    }

    override fun getVariableId(): Int {
        return BR.invitationModel
    }

    override fun getLayoutId(): Int = R.layout.activity_invitation_code_layout

    override fun getViewModelClass() = InvitationCodeViewModel::class.java

    /**
     * Back is consumed and never passed on, so this screen cannot be left with the back key; every
     * other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (KeyEvent.KEYCODE_BACK == keyCode) {
            true -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
