/*
 * Runs the SMS-verified step of account cancellation. initData puts the phone number ("data") and
 * "extras2" into LogoffViewModel. Starting the send view's countdown requests a code, and tvNext
 * submits the cancellation. The confirm button is re-evaluated after each change to code and right
 * after a send starts. A true logoffResult opens the success screen and finishes this one.
 */
package com.welranex.cognition.business_user.logoff

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.BR
import app.databinding3.LogoffActivityBinding
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.widget.VerifyCodeSendView
import com.welranex.cognition.common.base.BaseActivity

class AccountLogoffVerifyActivity : BaseActivity<LogoffActivityBinding, LogoffViewModel>() {

    // The confirm button is enabled only after a code was sent and one was entered
    private fun updateButtonState() {
        // isCodeSent is set in the request callback after sendCode has returned, so the check made
        // in onStart sees the flag as it was before the send; later changes to code read it again.
        binding.tvNext.isEnabled = viewModel.isCodeSent && !TextUtils.isEmpty(viewModel.code.value)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_logoff_verify_layout
    }

    /**
     * The layout's logoffViewModel binding variable receives this view model.
     */
    override fun getVariableId(): Int {
        return BR.logoffViewModel
    }

    override fun getViewModelClass(): Class<LogoffViewModel> {
        return LogoffViewModel::class.java
    }

    override fun initData() {
        val data = intent.getStringExtra("data")
        val extras = intent.getStringExtra("extras2")
        // The phone is stored as it was passed in; LogoffViewModel removes the dashes only when it
        // builds requests.
        viewModel.phone.setValue(data)
        viewModel.extraData.setValue(extras)
    }

    override fun initView4() {
        binding.titleBar.tvTitle.text = getString(R.string.account_logoff_verify_page_title)
        binding.sendCodeView.setSendCodeText(SpanStringUtils.getString(R.string.obtain_check_code))
        binding.sendCodeView.setCountDownListener(object : VerifyCodeSendView.CountDownListener {
            override fun onStart() {
                viewModel.sendCode()
                updateButtonState()
            }

            override fun onCountdownFinished() {

            }

            override fun onCountdownTick(millisUntilFinished: Long) {

            }

            override fun onResendClick(view: View?, millisUntilFinished: Long) {

            }
        });
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.tvNext.setOnClickListener { viewModel.logoff() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each change to the entered code re-runs the check that enables the button.
        viewModel.code.observe(this) { updateButtonState() }
        // A false result does nothing here; LogoffViewModel shows the error toast.
        viewModel.logoffResult.observe(this) { value ->
            if (value) {
                startActivity(Intent(this, AccountLogoffSuccessActivity::class.java))
                finish()
            }
        }
    }
}
