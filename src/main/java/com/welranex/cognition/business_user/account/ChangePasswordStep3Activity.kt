/*
 * Final step of a password change: the screen receives a mobile number, a verification code and an
 * extra string through ARouter injection, hands them to ChangePasswordStep3ViewModel in initView4,
 * and wires up the header, the clear icon and the submit button. Typing in the new-password field
 * toggles the clear icon and a fake-bold paint. Submit shows a loading dialog and leaves
 * validation and the request to the view model.
 */
package com.welranex.cognition.business_user.account

import android.text.Editable
import android.view.View
import app.databinding3.ChangePasswordStep3BaseBinding
import app.BR
import app.ui.callbacks.EmptyTextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.widget.BiggerDotPasswordTransformationMethod
import app.core.util.StringUtils

/**
 *  描述：修改密码
 */
@Route(path = "/user/login/account/change_password_step_3", extras = 4369)
class ChangePasswordStep3Activity :
    BaseActivity<ChangePasswordStep3BaseBinding, ChangePasswordStep3ViewModel>() {

    /**
     * Filled by ARouter from the "data" extra, and empty when that extra is absent; all three
     * injected fields must be set before initView4 reads them.
     */
    @JvmField
    @Autowired(name = "data")
    var mobile: String = ""

    @JvmField
    @Autowired(name = "data1")
    var verifyCode: String = ""

    @JvmField
    @Autowired(name = "extras2")
    var extraData: String = ""

    /**
     * One instance is shared by both password fields.
     */
    val passwordTransformation = BiggerDotPasswordTransformationMethod()

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password_step_3_layout
    }

    override fun getViewModelClass(): Class<ChangePasswordStep3ViewModel> {
        return ChangePasswordStep3ViewModel::class.java
    }

    override fun initView4() {
        binding.etConfirmPassword.transformationMethod = passwordTransformation
        binding.etNewPassword.transformationMethod = passwordTransformation
        // The mobile number goes through StringUtils.removeDashes before the view model sees it,
        // so the request uses that form rather than the raw extra.
        viewModel?.mobileLiveData?.value = StringUtils.removeDashes(mobile)
        viewModel?.verifyCodeLiveData?.value = verifyCode
        viewModel?.extraDataLiveData?.value = extraData
        binding.apply {
            commonHeader.tvTitle.text = getString(R.string.settings_modify_pwd)
            commonHeader.ivBack.setOnClickListener { onBackClicked(it) }
            binding?.btnSubmit?.setOnClickListener { onSubmitClicked(it) }
            etNewPassword.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    ivClearPassword.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Fake bold is on while the field holds at least one character and off once it
                    // is emptied.
                    binding.etNewPassword.paint.setFakeBoldText(s.isNotEmpty())
                }
            })
            ivClearPassword.setOnClickListener { onClearPasswordClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        showLoadingDialog()
        viewModel?.submit()
    }

    private fun onClearPasswordClicked(view: View) {
        binding.etNewPassword.editableText.clear()
    }

}
