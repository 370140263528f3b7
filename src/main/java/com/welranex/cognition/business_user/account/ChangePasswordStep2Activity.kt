/*
 * Step 2 takes the SMS code for the phone and token handed over from step 1 and checks it through
 * ChangePasswordStep2ViewModel. When the code input reports its text finished, the code is stored
 * and submit runs. A non-null checkResult then sends phone, code and token to step 3 and closes
 * this screen. The submit button does not validate anything; it posts StartEvent, which step 1's
 * handler uses to restart its send countdown.
 */
package com.welranex.cognition.business_user.account

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.core.util.StringUtils
import app.databinding3.ChangePasswordStep2Binding
import app.model.event.StartEvent
import app.BR
import com.gyf.immersionbar.ImmersionBar as StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.widget.VerifyCodeEditText
import org.greenrobot.eventbus.EventBus

/**
 * 账号密码登录-修改密码step2，输入验证码
 */
@Route(path = "/user/login/account/change_password_step_2", extras = 4369)
class ChangePasswordStep2Activity : BaseActivity<ChangePasswordStep2Binding, ChangePasswordStep2ViewModel>() {

    @JvmField
    @Autowired(name = "data")
    var phone = ""

    @JvmField
    @Autowired(name = "extras2")
    var token = ""

    override fun initView4() {
        // Both values arrive from step 1 or from a resend; the phone is stored with dashes removed.
        viewModel?.phone?.value = StringUtils.removeDashes(phone)
        viewModel?.token?.value = token

        binding?.backButton?.setOnClickListener {
            finish()
        }

        // The code field takes focus and the keyboard opens at once, and getSoftInputMode also
        // asks for it to stay visible.
        binding.codeInput.apply {
            requestFocus()
            /*显示软键盘*/
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, 0)

            setOnTextFinishListener(object : VerifyCodeEditText.OnTextFinishListener {
                // A null text leaves code null, and submit still runs with it.
                override fun onTextFinish(text: CharSequence?, length: Int) {
                    viewModel?.code?.value = text?.toString()
                    showLoadingDialog()
                    viewModel?.submit()
                }
            })
        }

        binding?.submitButton?.setOnClickListener {
            EventBus.getDefault().post(StartEvent())
        }

        applyStatusBarMargin()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.checkResult?.observe(this) {
            // Null values are skipped, so only a code the view model accepted leads to step 3.
            if (it == null) {
                return@observe
            }
            RouteNavigator.navigateWithBundle("/user/login/account/change_password_step_3", this, bundleOf(
                    "data" to viewModel?.phone?.value,
                    "data1" to viewModel?.code?.value,
                    "extras2" to viewModel?.token?.value
            ))
            closeActivity()
        }
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return 0x261DB7EE
    }

    /**
     * 返回按钮的顶部边距加上状态栏高度
     */
    fun applyStatusBarMargin() {
        val layoutParams = binding.backButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin += StatusBarUtils.getStatusBarHeight(this)
        binding.backButton.layoutParams = layoutParams
    }

    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    }

    override fun getVariableId(): Int {
        return BR.passwordViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password_step_2_layout
    }

    override fun getViewModelClass(): Class<ChangePasswordStep2ViewModel> {
        return ChangePasswordStep2ViewModel::class.java
    }
}
