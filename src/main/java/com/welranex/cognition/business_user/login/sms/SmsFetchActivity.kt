/*
 * Runs the SMS-login phone entry screen, where the user types a phone number, picks a country and
 * ticks the privacy agreement before a code is requested. Each edit passes through
 * formatPhoneInput into the view model's phone LiveData, and the phone observer recomputes the
 * enabled flag with isValidPhone. Pressing the send view calls sendSmsCode only when checkPrivacy
 * passes; otherwise the agreement row shakes and the countdown is cancelled. A successful account
 * check opens the code-entry route with the phone and the country JSON. Countdown ticks and the
 * finish are posted over EventBus, and a StartEvent restarts the countdown here.
 */
package com.welranex.cognition.business_user.login.sms

import android.animation.ObjectAnimator
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.base.ActivityStack
import app.BR
import app.callback.WebViewLauncher
import app.base.AppInit
import app.core.router.RouteNavigator
import app.databinding3.SmsFetchBinding
import app.model.event.Event
import app.model.event.StartEvent
import app.model.event.StopEvent
import app.model.event.TimedEvent
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import app.ui.callbacks.EmptyTextWatcher
import app.url.UrlConfig
import app.util.JsonUtils
import app.util.isChinaCode
import app.util.isValidPhone
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity
import com.welranex.cognition.business_user.widget.VerifyCodeSendView
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/login/sms_login_sms_fetch")
class SmsFetchActivity : BaseActivity<SmsFetchBinding, SmsFetchViewModel>() {
    /**
     * Created by startShake on its first use and then reused, so later shakes restart the same
     * animation instead of building a new one.
     */
    var animator: ObjectAnimator? = null
    /**
     * Pushes the icon down by the status bar height, because isStatusBarTransparent lets content
     * draw under the bar. The += adds the height again on each call, so it must run once, as
     * initView4 does.
     */
    private fun adjustTopMargin() {
        val params = binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin += StatusBarHelper.getStatusBarHeight(this)
        binding.ivIcon.layoutParams = params
    }

    override fun getViewModelClass(): Class<SmsFetchViewModel>? = SmsFetchViewModel::class.java

    /**
     * Wires every listener on the screen once the binding exists.
     */
    override fun initView4() {
        binding.llPassword.setOnClickListener(this::onCountryClick)
        binding.etCode.addTextChangedListener(object : EmptyTextWatcher() {
            // Formatting runs before the text is read, so the view model receives the phone with
            // any '-' separators already inserted or removed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                formatPhoneInput(s, count)
                viewModel?.phone?.value =
                    binding?.etCode?.text?.toString()
            }
        })
        binding.tvSubTitle.setOnClickListener(this::onPasswordLoginClick)
        binding?.vCodeSend?.setCountdownTextVisible(false)
        binding?.vCodeSend?.setEnabledIgnore(true)
        binding?.vCodeSend?.setEnableColor(ContextCompat.getColor(this, R.color.color_ffffff))
        binding?.vCodeSend?.setCountDownListener(object : VerifyCodeSendView.CountDownListener {
            override fun onCountdownFinished() {
                EventBus.getDefault().post(StopEvent())
            }

            // Uses the same privacy gate as onStart. When it passes, it opens the code-entry route
            // with the same bundle keys as onCodeSentSuccess, and no new code is sent from here.
            override fun onResendClick(view: View, number: Long) {
                val pre = viewModel?.checkPrivacy() ?: false
                if (pre) {
                    val phone = viewModel?.phone?.value
                    val countryBo = viewModel?.selectedCountry?.value
                    val toJsonAny = JsonUtils.getInstance()
                        .toJsonAny(countryBo)
                    val bundle = bundleOf(
                        "data" to phone,
                        "extras2" to toJsonAny
                    )
                    RouteNavigator.navigateWithBundle("/user/login/sms_login", this@SmsFetchActivity, bundle)
                } else {
                    startShake()
                    binding?.vCodeSend?.cancelCountdown()
                }

            }

            // Each tick is posted with its remaining number for any EventBus subscriber, just as
            // onCountdownFinished posts a StopEvent.
            override fun onCountdownTick(number: Long) {
                EventBus.getDefault().post(TimedEvent(number))
            }

            // Called when the send view begins. If checkPrivacy is false, the countdown that just
            // started is cancelled and the agreement row shakes instead of a code being sent.
            override fun onStart() {
                val pre = viewModel?.checkPrivacy() ?: false
                if (pre) {
                    viewModel?.sendSmsCode()
                } else {
                    startShake()
                    binding?.vCodeSend?.cancelCountdown()
                }
            }
        })
        binding?.ibClear?.setOnClickListener(this::onRefreshClick)
        binding?.ivIcon?.setOnClickListener(this::onBackClick)
        adjustTopMargin()
        val spannable = buildAgreementText()
        // LinkMovementMethod routes touches on the title to its ClickableSpans; without it the
        // agreement links would not respond.
        binding?.tvTitle?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvTitle?.text = spannable
        binding?.llVCode?.setOnClickListener(this::onAgreeToggleClick)
    }

    /**
     * Cancels any running shake first, so repeated failed attempts restart the animation from the
     * beginning rather than overlapping.
     */
    private fun startShake() {
        stopShake()

        if (animator == null) {
            // The translationX keyframes 0, 10, -30, 10, -30, 10, 0 end at 0, so the row settles
            // where it started. A duration of 500 with repeatCount 1 plays the shake twice, about
            // 1000 ms in total.
            animator = ObjectAnimator.ofFloat(
                binding.llVCode,
                "translationX",
                0f, 10f, -30f, 10f, -30f, 10f, 0f
            ).apply {
                duration = 500
                interpolator = LinearInterpolator()
                repeatCount = 1
            }
        }
        animator?.start()
    }

    private fun stopShake() {
        animator?.cancel()
    }

    /**
     * Sends the currently selected country, serialized by JsonUtils, to the country code list
     * under the key data.
     */
    private fun onCountryClick(view: View) {
        val countryBo = viewModel?.selectedCountry?.value
        val toJsonAny = JsonUtils.getInstance()
            .toJsonAny(countryBo)
        val bundle = bundleOf(
            "data" to toJsonAny
        )
        RouteNavigator.navigateWithBundle("/common/mobile_code/list", this, bundle)
    }

    private fun onPasswordLoginClick(view: View) {
        RouteNavigator.navigate("/user/login/password_login", this)
    }

    /**
     * Connects view model state to the screen: phone edits recompute enabled, a successful account
     * check moves on, a failed check cancels the countdown, and the privacy flag drives the
     * checkbox.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.phone?.observe(this) { phone -> onPhoneNumberChanged(phone) }
        viewModel?.accountCheckResult?.observe(this) { bo -> onCodeSentSuccess(bo) }
        viewModel?.checkFailed?.observe(this) { success -> onSendStateChanged(success) }
        viewModel?.getPrivacyChecked()?.observe(this) { checked -> onAgreeStateChanged(checked) }
    }

    /**
     * Toggles the shared privacy LiveData rather than the checkbox itself. A null value counts as
     * false, so the first tap sets true, and the observer then updates cbAgree.
     */
    private fun onAgreeToggleClick(view: View) {
        viewModel?.getPrivacyChecked()?.let {
            it.value = !(it.value ?: false)
        }
    }

    private fun onRefreshClick(view: View) {
        viewModel?.clearPhone()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Validates against the area_code of the selected country, so the same digits can pass for one
     * country and fail for another. The phone string includes any '-' that formatPhoneInput
     * inserted.
     */
    private fun onPhoneNumberChanged(phone: String) {
        viewModel?.enabled?.let {
            val countryCode = viewModel?.selectedCountry?.value?.area_code
            it.value = isValidPhone(countryCode, phone)
        }
    }

    /**
     * Shows the sent message and closes the loading dialog on every success. It navigates only
     * when SmsLoginActivity is not already on top, so a repeated result does not open a second
     * code-entry screen.
     */
    private fun onCodeSentSuccess(bo: CheckAccountPwdSetBean) {
        showMessage(AppInit.getApplication().getString(R.string.verify_code_sent))
        dismissLoadingDialog()
        // 页面没有在跳转
        if (ActivityStack.getInstance().topActivity !is SmsLoginActivity) {
            val phone = viewModel?.phone?.value
            val countryBo = viewModel?.selectedCountry?.value
            val toJsonAny = JsonUtils.getInstance()
                .toJsonAny(countryBo)
            val bundle = bundleOf(
                "data" to phone,
                "extras2" to toJsonAny
            )
            RouteNavigator.navigateWithBundle("/user/login/sms_login", this@SmsFetchActivity, bundle)
            // Once the code-entry screen is opened, any PasswordLoginActivity left in the stack is
            // closed.
            ActivityStack.getInstance().finishActivityByClass(PasswordLoginActivity::class.java)
        }
    }

    /**
     * Only a true value acts; false leaves a running countdown untouched.
     */
    private fun onSendStateChanged(shouldCancel: Boolean) {
        if (shouldCancel) {
            binding?.vCodeSend?.cancelCountdown()
        }
    }

    private fun onAgreeStateChanged(selected: Boolean) {
        binding?.cbAgree?.isChecked = selected
    }

    /**
     * The SpanListener is called with each label index. Even indexes 0 to 10 get 11sp text: index
     * 0 is grey, 4 and 8 are blue, and 2, 6 and 10 get a ClickableSpan that opens a web page. Any
     * other index keeps the default style.
     */
    private fun buildAgreementText(): CharSequence {
        return SpanStringUtils.buildSpannable(
            SpanStringUtils.getString(R.string.login_is_agree),
            object : SpanListener() {
                override fun styleLabel(
                    label: String,
                    index: Int,
                    builder: SpanUtils
                ) {
                    when (index) {
                        0 -> builder.setFontSize(11, true)
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    AppInit.getApplication(),
                                    R.color.color_acadad
                                )
                            )

                        2 -> builder.setFontSize(11, true)
                            .setClickSpan(UserAgreementSpan(this@SmsFetchActivity))

                        4 -> builder.setFontSize(11, true)
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    AppInit.getApplication(),
                                    R.color.color_00a8ff
                                )
                            )

                        6 -> builder.setFontSize(11, true)
                            .setClickSpan(PrivacyPolicySpan(this@SmsFetchActivity))

                        8 -> builder.setFontSize(11, true)
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    AppInit.getApplication(),
                                    R.color.color_00a8ff
                                )
                            )

                        10 -> builder.setFontSize(11, true)
                            .setClickSpan(ThirdPartyListSpan(this@SmsFetchActivity))
                    }
                }
            },
            "", "", "", "", ""
        ).create()
    }

    // Adds or removes a '-' separator after the 3rd and 8th characters
    private fun formatPhoneInput(s: CharSequence, count: Int) {
        // Formats only area codes accepted by isChinaCode. A count of 1 means one typed character
        // and a count of 0 means a deletion; pastes are skipped. Typing the third digit turns 138
        // into 138-, and reaching 138-1234 appends another -. Deleting from 138- to 138 trims the
        // text to 13. The setText call re-enters onTextChanged with count equal to the whole new
        // length (4, 9, 2 or 7), so this branch is not taken again.
        val countryCode = viewModel.selectedCountry?.value?.area_code
        if (isChinaCode(countryCode)) {
            if (1 == count || count == 0) {
                var length = s.length
                if (3 == length || 8 == length) {
                    val toString = if (1 == count) {
                        "$s-"
                    } else {
                        s.subSequence(0, length - 1)
                    }
                    binding.etCode.setText(toString)
                    binding.etCode.setSelection(binding.etCode.text.length)
                }
            }
        }
    }

    /**
     * Draws the link in color_00a8ff on a transparent background. Because super is not called,
     * ClickableSpan's default underline and link color are not applied. A click opens
     * UrlConfig.indexTwoUrl in the in-app web view with a black title bar, using the held activity
     * as context.
     */
    private class UserAgreementSpan(private val activity: SmsFetchActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(AppInit.getApplication(), R.color.color_00a8ff)
            ds.bgColor = ContextCompat.getColor(AppInit.getApplication(), R.color.transparent)
        }

        override fun onClick(widget: View) {
            WebViewLauncher.Builder()
                .withContext(activity)
                .withProgressEnabled(true)
                .withTargetUrl(UrlConfig.indexTwoUrl)
                .withShowPagePadding(false)
                .withShowTitleBar(true)
                .withShowTitle(true)
                .withShowTitleForce(true)
                .withShowTitleBelow(true)
                .withTitleBarElementColor(
                    ContextCompat.getColor(
                        AppInit.getApplication(),
                        com.welranex.cognition.common.R.color.color_000000
                    )
                )
                .build()
                .openBaseWebView()
        }
    }

    /**
     * Styles and opens the web view the same way as UserAgreementSpan, but targets
     * UrlConfig.indexOneUrl.
     */
    private class PrivacyPolicySpan(private val activity: SmsFetchActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(AppInit.getApplication(), R.color.color_00a8ff)
            ds.bgColor = ContextCompat.getColor(AppInit.getApplication(), R.color.transparent)
        }

        override fun onClick(widget: View) {
            WebViewLauncher.Builder()
                .withContext(activity)
                .withProgressEnabled(true)
                .withTargetUrl(UrlConfig.indexOneUrl)
                .withShowPagePadding(false)
                .withShowTitleBar(true)
                .withShowTitle(true)
                .withShowTitleForce(true)
                .withShowTitleBelow(true)
                .withTitleBarElementColor(
                    ContextCompat.getColor(
                        AppInit.getApplication(),
                        com.welranex.cognition.common.R.color.color_000000
                    )
                )
                .build()
                .openBaseWebView()
        }
    }

    /**
     * Styles and opens the web view the same way as UserAgreementSpan, but targets
     * UrlConfig.indexThreeUrl.
     */
    private class ThirdPartyListSpan(private val activity: SmsFetchActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(AppInit.getApplication(), R.color.color_00a8ff)
            ds.bgColor = ContextCompat.getColor(AppInit.getApplication(), R.color.transparent)
        }

        override fun onClick(widget: View) {
            WebViewLauncher.Builder()
                .withContext(activity)
                .withProgressEnabled(true)
                .withTargetUrl(UrlConfig.indexThreeUrl)
                .withShowPagePadding(false)
                .withShowTitleBar(true)
                .withShowTitle(true)
                .withShowTitleForce(true)
                .withShowTitleBelow(true)
                .withTitleBarElementColor(
                    ContextCompat.getColor(
                        AppInit.getApplication(),
                        com.welranex.cognition.common.R.color.color_000000
                    )
                )
                .build()
                .openBaseWebView()
        }
    }

    /**
     * Runs on the main thread because it touches the send view. Of all Event types, only
     * StartEvent is handled, and it restarts the countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(businessUserEvent: Event) {
        if (businessUserEvent is StartEvent) {
            binding?.vCodeSend?.startCountdown()
        }
    }

    /**
     * Binds this screen's view model to the layout's viewModel variable.
     */
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_fetch_layout
    }

    /**
     * Opts this activity into EventBus, so onEvent can receive StartEvent posts.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return 639481838
    }
}
