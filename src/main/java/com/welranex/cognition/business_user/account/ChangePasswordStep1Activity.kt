/*
 * Step 1 of changing a password shows the masked phone and sends an SMS code when the send view's
 * countdown starts. Phone and token are copied into ChangePasswordStep1ViewModel, whose
 * checkAccount result comes back through checkResult and leads to step 2. Countdown ticks and the
 * end of the countdown are posted on EventBus as TimedEvent and StopEvent for step 2's view model
 * to render. A StartEvent, which step 2's submit button posts, restarts the countdown here.
 */
package com.welranex.cognition.business_user.account

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.base.ActivityStack
import app.core.router.RouteNavigator
import app.core.util.StringUtils
import app.databinding3.ChangePasswordStep1Binding
import app.model.event.Event
import app.model.event.StartEvent
import app.model.event.StopEvent
import app.model.event.TimedEvent
import app.wish.text.span.SpanStringUtils
import app.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity
import com.welranex.cognition.business_user.login.sms.SmsLoginActivity
import com.welranex.cognition.business_user.widget.VerifyCodeSendView
import com.welranex.cognition.common.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号密码登录-修改密码step1，证码验证
 */
@Route(path = "/user/login/account/change_password_step_1", extras = 4369)
class ChangePasswordStep1Activity : BaseActivity<ChangePasswordStep1Binding, ChangePasswordStep1ViewModel>() {

    @JvmField
    @Autowired(name = "data")
    var phone = ""

    @JvmField
    @Autowired(name = "extras2")
    var token = ""

    /**
     * The injected fields go into the view model first, because checkAccount reads phone and token
     * from LiveData and not from these fields.
     */
    override fun initView4() {
        viewModel?.phone?.value = phone
        viewModel?.token?.value = token

        binding.titleBar.tvTitle.text = getString(R.string.relative_phone)
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding?.tipTextView?.text = StringUtils.maskPhone(phone)

        binding?.verifyCodeSendView?.apply {
            //  隐藏倒计时文字
            setCountdownTextVisible(false)
            setEnabledIgnore(true)
            setSendCodeText(getString(R.string.account_pwd_send))
            setEnableColor(ContextCompat.getColor(this@ChangePasswordStep1Activity, R.color.color_ffffff))
            setCountDownListener(object : VerifyCodeSendView.CountDownListener {
                // Starting the countdown is what sends the SMS request, and its answer arrives
                // through the checkResult observer.
                override fun onStart() {
                    viewModel?.checkAccount()
                }

                // remain is passed on unchanged, and step 2's view model treats it as
                // milliseconds.
                override fun onCountdownTick(remain: Long) {
                    EventBus.getDefault().post(TimedEvent(remain))
                }

                override fun onCountdownFinished() {
                    EventBus.getDefault().post(StopEvent())
                }

                // A resend click opens step 2 directly with the current phone and token and sends
                // no request from this listener.
                override fun onResendClick(view: View, remain: Long) {
                    RouteNavigator.navigateWithBundle("/user/login/account/change_password_step_2", this@ChangePasswordStep1Activity, bundleOf(
                            "data" to viewModel?.phone?.value,
                            "extras2" to viewModel?.token?.value
                    ))
                }
            })
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Runs for each value set on checkResult, showing the sent message and dismissing the
        // loading dialog before any navigation.
        viewModel?.checkResult?.observe(this) {
            showMessage(SpanStringUtils.getString(R.string.verify_code_sent))

            dismissLoadingDialog()

            // While SmsLoginActivity is on top of the stack, nothing further happens: step 2 is
            // not opened and PasswordLoginActivity is not finished.
            if (ActivityStack.getInstance().getTopActivity() is SmsLoginActivity) {
                return@observe
            }
            RouteNavigator.navigateWithBundle("/user/login/account/change_password_step_2", this, bundleOf(
                    "data" to viewModel?.phone?.value,
                    "extras2" to viewModel?.token?.value
            ))
            // PasswordLoginActivity is finished only after step 2 has been launched.
            ActivityStack.getInstance().finishActivityByClass(PasswordLoginActivity::class.java)
        }
    }

    /**
     * Only StartEvent is acted on, and every other Event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event) {
            is StartEvent -> {
                binding?.verifyCodeSendView?.startCountdown()
            }
            else -> {
            }
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password_step1_layout
    }

    override fun getViewModelClass(): Class<ChangePasswordStep1ViewModel> {
        return ChangePasswordStep1ViewModel::class.java
    }
}
