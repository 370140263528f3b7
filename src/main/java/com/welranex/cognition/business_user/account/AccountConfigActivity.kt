/*
 * Screen for entering a verification code and a password for an account passed as the "data" route
 * argument. initView4 pushes the account with dashes removed to the view model, shows it with
 * dashes turned into spaces, and pushes a country parsed from the JSON "extras2" extra. Text
 * watchers forward every edit of the code field (etNewPassword) and of etPassword to the view
 * model. Focus changes zero or recolor those fields. The send-code view requests a code when its
 * countdown starts, and tapping tvTitle shows a loading dialog and asks the view model to
 * validate.
 */
package com.welranex.cognition.business_user.account

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.util.StringUtils
import app.util.JsonUtils
import app.BR
import app.databinding3.AccountConfigBinding
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.widget.VerifyCodeSendView
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.widget.BiggerDotPasswordTransformationMethod

/**
 * 账号配置
 */
@Route(path = "/user/login/account_config")
class AccountConfigActivity :
    BaseActivity<AccountConfigBinding, AccountConfigViewModel>() {

    /**
     * The generated injector writes the "data" extra here; when the extra is absent the empty
     * default stays.
     */
    @JvmField
    @Autowired(name = "data")
    var inputData: String = ""

    /**
     * A single instance serves as the initial mask set in initView4 and as the mask chosen when
     * the toggle turns hiding back on.
     */
    @JvmField
    val passwordTransformation = BiggerDotPasswordTransformationMethod()

    /**
     * 国家信息
     */
    @JvmField
    var countryBo: CountryBo? = null

    private fun onBackClick() {
        finish()
    }

    /**
     * Bound to etNewPassword, the field whose text feeds onVerifyCodeChanged: gaining focus zeroes
     * verifyCodeLength, and losing it passes that text to updateVerifyCodeColor.
     */
    private fun onPhoneFocusChange(view: View, focus: Boolean) {
        if (focus == true) {
            viewModel?.verifyCodeLength?.setValue(0)
        } else {
            viewModel?.updateVerifyCodeColor(binding?.etNewPassword?.text)
        }
    }

    /**
     * Bound to etPassword: gaining focus zeroes verifyCodeMaxLength, and losing it passes the
     * password text to updatePasswordColor.
     */
    private fun onPasswordFocusChange(view: View, focus: Boolean) {
        if (focus == true) {
            viewModel?.verifyCodeMaxLength?.setValue(0)
        } else {
            viewModel?.updatePasswordColor(binding?.etPassword?.text)
        }
    }

    /**
     * 是否显示密码
     */
    private fun onPasswordVisibilityToggle() {

        // Example: checked is true, so the branch sets it to false and applies the platform mask;
        // the final assignment then reads false and replaces it with passwordTransformation. Only
        // the final assignment decides which mask stays on etPassword.
        val isChecked = binding?.ctvToggle?.isChecked == true

        if (isChecked) {
            binding?.ctvToggle?.isChecked = false
            //隐藏密码

            binding?.etPassword
                ?.transformationMethod = PasswordTransformationMethod.getInstance()

        } else {
            binding?.ctvToggle?.isChecked = true
            //显示密码

            binding?.etPassword
                ?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }

        // 保持光标偏移
        binding?.etPassword?.setSelection(binding?.etPassword?.text?.length ?: 0)

        //方法2：直接设置
        binding.etPassword.transformationMethod =
            if (binding.ctvToggle.isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                passwordTransformation
            }
    }

    /**
     * 登录
     */
    private fun onLoginClick() {
        // The dialog is shown before validateVerifyCode is called.
        showLoadingDialog()
        viewModel?.validateVerifyCode()
    }

    private fun onClearClick() {
        // Bound to btnBack in initView4, so that button clears the code instead of closing the
        // screen.
        viewModel.clearVerifyCode()
    }

    override fun getVariableId(): Int {
        // This is the data binding variable id under which the layout receives the view model.
        return BR.accountConfigViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_config_layout
    }

    override fun getViewModelClass(): Class<AccountConfigViewModel> {
        return AccountConfigViewModel::class.java
    }

    /**
     * Only a non-null parse result reaches viewModel.country, so a missing country leaves the view
     * model's value unchanged.
     */
    fun loadCountryFromIntent() {
        val jsonText = intent?.getStringExtra("extras2")
        this.countryBo = JsonUtils
            .getInstance()
            .fromJsonClass(
                jsonText,
                CountryBo::class.java
            )
        this.countryBo?.let {
            viewModel.country.setValue(it)
        }
    }

    override fun getSoftInputMode(): Int {
        // The window resizes for the keyboard and shows it when the screen opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    }

    override fun initView4() {

        loadCountryFromIntent()

        binding.etPassword.transformationMethod = passwordTransformation

        // The view model stores the account through removeDashes, while tvCancel displays it
        // through dashToSpace.
        viewModel?.account?.setValue(StringUtils.removeDashes(inputData))

        // append keeps any text tvCancel already holds, with the account placed after it.
        binding?.tvCancel?.append(StringUtils.dashToSpace(inputData))

        binding?.etNewPassword?.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel?.onVerifyCodeChanged(s)

                    // This call gets the code text, whereas the password watcher passes the
                    // password text, so each call only sees the field being edited.
                    viewModel?.updateSubmitEnabled(binding?.etNewPassword?.text)

                    // Example: typing a fourth character makes the length 4 and moves focus to
                    // etPassword; every later edit at length 4 or more does the same.
                    if ((binding?.etNewPassword?.text?.length ?: 0) >= 4) {
                        binding?.etPassword?.requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        binding?.etNewPassword?.setOnFocusChangeListener { view, focus ->
            onPhoneFocusChange(view, focus)
        }

        binding?.etPassword?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel?.onPasswordChanged(s)
                viewModel?.updateSubmitEnabled(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding?.etPassword?.setOnFocusChangeListener { view, focus ->
            onPasswordFocusChange(view, focus)
        }

        // tvTitle serves as the submit control.
        binding?.tvTitle?.setOnClickListener {
            onLoginClick()
        }

        binding?.btnBack?.setOnClickListener {
            onClearClick()
        }

        binding?.ctvToggle?.setOnClickListener {
            onPasswordVisibilityToggle()
        }

        binding?.verifyCodeSendView?.setCountDownListener(object :
            VerifyCodeSendView.CountDownListener {

            override fun onStart() {
                // The code request starts together with the countdown, and the other three
                // callbacks leave the countdown events unhandled.
                viewModel?.requestVerifyCode()
            }

            override fun onResendClick(view: android.view.View, countdownMillis: Long) {

            }

            override fun onCountdownFinished() {

            }

            override fun onCountdownTick(millisUntilFinished: Long) {

            }
        })

        //监听返回键
        binding?.ivAvatar?.setOnClickListener {
            // ivAvatar closes the screen, matching the header back behavior on the about screen.
            onBackClick()
        }
    }
}
