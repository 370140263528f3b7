/*
 * Screen where the SMS verification code is entered. On start it reads the phone number from the
 * "data" extra and a JSON-encoded country from "extras2", and passes both to SmsLoginViewModel. It
 * then focuses the code field and opens the keyboard. Once the code field reports it is complete,
 * the code is stored in the view model and verifyMsgCode runs. The status bar is transparent, so
 * the back button is moved down by the status bar height.
 */
package com.welranex.cognition.business_user.login.sms

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.util.StringUtils
import app.model.event.StartEvent
import app.util.JsonUtils
import app.BR
import app.databinding3.SmsLoginBinding
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.widget.VerifyCodeEditText
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/login/sms_login")
class SmsLoginActivity : BaseActivity<SmsLoginBinding, SmsLoginViewModel>(){

    /**
     * Keeps the raw extra, dashes included. Only the stripped form goes to the view model.
     */
    private var phoneNumber = ""
    private var country: CountryBo? = null

    override fun getVariableId(): Int {
        return BR.smsLoginViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login_layout;
    }

    override fun getViewModelClass(): Class<SmsLoginViewModel> {
        return SmsLoginViewModel::class.java
    }

    override fun initView4() {
        // Runs first, so phone and country are already in the view model before any code can be
        // completed.
        initData2()

        binding?.backImage?.setOnClickListener { v: View -> onBackClick(v) }

        // 输入验证码
        binding?.codeEditText?.requestFocus()
        val inputManager =
            binding?.codeEditText?.context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 opens the keyboard with no extra options on the field focused just
        // above.
        inputManager.showSoftInput(binding?.codeEditText, 0)
        binding?.codeEditText?.setOnTextFinishListener(object : VerifyCodeEditText.OnTextFinishListener {
            override fun onTextFinish(codeStr: CharSequence?, count: Int) {
                // verifyMsgCode reads the code from this LiveData, so it must be set before the
                // request.
                viewModel?.verifyCode?.setValue(codeStr?.toString())
                // Shown here rather than in the view model. Both verifyMsgCode callbacks set
                // success.
                showLoadingDialog()
                viewModel?.verifyMsgCode()
            }
        })

        binding?.loginButton?.setOnClickListener { v: View -> onServiceClick(v) }

        adjustTopMargin()
    }
    private fun onBackClick(view: View){
        finish()
    }
    private fun onServiceClick(view: View){
        // Only posts a new StartEvent to the default bus. No request is made here.
        EventBus.getDefault().post(StartEvent())
    }

    private fun adjustTopMargin() {
        // The cast requires the back button's parent to be a ConstraintLayout.
        val layoutParams = binding.backImage.layoutParams as ConstraintLayout.LayoutParams
        // Adds ImmersionBar.getStatusBarHeight(this) to the back button's existing top margin. With a transparent status bar
        // this keeps it clear of the content drawn underneath.
        layoutParams.topMargin += ImmersionBar.getStatusBarHeight(this)
        // The params are assigned back because changing their fields alone does not make the view
        // lay itself out again.
        binding.backImage.layoutParams = layoutParams
    }

    private fun initData2() {
        // A missing extra becomes an empty string, so the phone LiveData is never given null here.
        phoneNumber = intent?.getStringExtra("data") ?: ""
        viewModel?.phone?.setValue(StringUtils.removeDashes(phoneNumber))

        country =
            JsonUtils.getInstance().fromJsonClass(intent?.getStringExtra("extras2"), CountryBo::class.java)
        // The country is set only if the JSON parsed. Otherwise selectedCountry stays null and the
        // requests send a null area code.
        country?.let {
            viewModel!!.getSelectedCountryLiveData().setValue(it)
        }
    }

    override fun getSoftInputMode(): Int {
        return 5
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return 639481838
    }
}
