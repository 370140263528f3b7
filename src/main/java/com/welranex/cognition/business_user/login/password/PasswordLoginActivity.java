/*
 * Phone-and-password login screen that feeds typed values into LoginViewModel and reacts to its
 * results. Pressing login first checks privacy consent and shakes the consent row if it is
 * missing. Otherwise the view model checks that the account has a password, this screen then calls
 * login, and a non-null result closes this screen and the SMS screen before the main screen opens.
 * Text watchers enable the login and forgot-password buttons only for a valid number and, for
 * China area codes, insert dashes after the third and eighth characters. The agreement line is
 * built from styled spans, three of which open web pages.
 */
package com.welranex.cognition.business_user.login.password;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ActivityStack;
import app.callback.WebViewLauncher;
import app.core.router.RouteNavigator;
import app.BR;
import app.databinding3.LoginBinding;
import app.ui.callbacks.EmptyTextWatcher;
import app.url.UrlConfig;
import app.util.CountryUtilsKt;
import app.util.JsonUtils;
import app.wish.text.span.SpanListener;
import app.wish.text.span.SpanStringUtils;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;
import com.welranex.cognition.common.base.BaseActivity;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.widget.BiggerDotPasswordTransformationMethod;

/**
 * Implements OnClickListener so that one onClick handles every tap wired in initView4.
 */
@Route(path = "/user/login/password_login")
public class PasswordLoginActivity extends BaseActivity<LoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Kept as a field so the eye toggle can restore the same dotted masking after showing plain
     * text.
     */
    public BiggerDotPasswordTransformationMethod passwordTransformation = new BiggerDotPasswordTransformationMethod();
    /**
     * Created on the first shake and reused after that.
     */
    public ObjectAnimator shakeAnimator = null;

    /**
     * Flips the consent flag; the privacyChecked observer in observeViewModel mirrors it onto the
     * checkbox. Unboxing assumes the value is never null, and it starts as false.
     */
    private void togglePrivacyChecked(View v) {
        viewModel.privacyChecked.setValue(!viewModel.privacyChecked.getValue());
    }

    /**
     * styleLabel receives a match index for each piece of the agreement string. The switch styles
     * indexes 0, 2, 4, 6, 8 and 10, and any other index gets no styling here.
     */
    public final CharSequence buildAgreementText() {
        return SpanStringUtils.buildSpannable(SpanStringUtils.getString(R.string.login_is_agree), new SpanListener() {
            @Override
            public void styleLabel(String content, int match, SpanUtils spanUtils) {
                switch (match) {
                    case 0:
                        // Index 0 is grey text at 11sp, the true flag marking the size as sp.
                        spanUtils.setFontSize(11, true).setForegroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_acadad));
                        break;

                    case 2:
                        // Index 2 is a link that opens indexTwoUrl in a web view with a title bar
                        // and black title elements.
                        spanUtils.setFontSize(11, true).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //activity 跳转
                                new WebViewLauncher.Builder()
                                        .withContext(PasswordLoginActivity.this)
                                        .withProgressEnabled(true)
                                        .withTargetUrl(UrlConfig.indexTwoUrl)
                                        .withShowPagePadding(false)
                                        .withShowTitleBar(true)  //是否显示titleBar
                                        .withShowTitle(true)    //页面的title是否显示
                                        .withShowTitleForce(true)  //强制显示
                                        .withShowTitleBelow(true)
                                        .withTitleBarElementColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), com.welranex.cognition.common.R.color.color_000000)) //设置titleBar字体颜色
                                        .build().openBaseWebView();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff));    //设置颜色
                                ds.bgColor = androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.transparent);    //设置背景色
                            }
                        });
                        break;

                    // Indexes 4 and 8 use the link color but are not clickable.
                    case 4:
                        spanUtils.setFontSize(11, true).setForegroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff));
                        break;

                    case 6:
                        // Index 6 opens indexOneUrl with the same web view settings.
                        spanUtils.setFontSize(11, true).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //activity 跳转
                                new WebViewLauncher.Builder()
                                        .withContext(PasswordLoginActivity.this)
                                        .withProgressEnabled(true)
                                        .withTargetUrl(UrlConfig.indexOneUrl)
                                        .withShowPagePadding(false)
                                        .withShowTitleBar(true)  //是否显示titleBar
                                        .withShowTitle(true)    //页面的title是否显示
                                        .withShowTitleForce(true)  //强制显示
                                        .withShowTitleBelow(true)
                                        .withTitleBarElementColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), com.welranex.cognition.common.R.color.color_000000)) //设置titleBar字体颜色
                                        .build().openBaseWebView();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff));    //设置颜色
                                ds.bgColor = androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.transparent);    //设置背景色
                            }
                        });
                        break;
                    case 8:
                        spanUtils.setFontSize(11, true).setForegroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff));
                        break;

                    case 10:
                        // Index 10 opens indexThreeUrl with the same web view settings.
                        spanUtils.setFontSize(11, true).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //activity 跳转
                                new WebViewLauncher.Builder()
                                        .withContext(PasswordLoginActivity.this)
                                        .withProgressEnabled(true)
                                        .withTargetUrl(UrlConfig.indexThreeUrl)
                                        .withShowPagePadding(false)
                                        .withShowTitleBar(true)  //是否显示titleBar
                                        .withShowTitle(true)    //页面的title是否显示
                                        .withShowTitleForce(true)  //强制显示
                                        .withShowTitleBelow(true)
                                        .withTitleBarElementColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), com.welranex.cognition.common.R.color.color_000000)) //设置titleBar字体颜色
                                        .build().openBaseWebView();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff));    //设置颜色
                                ds.bgColor = androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.transparent);    //设置背景色
                            }
                        });
                        break;
                }

            }
        }, "", "", "", "", "").create();
    }

    /**
     * A null result is treated like "no password set": the message shows and login is not
     * attempted.
     */
    private void handlePasswordSetResult(CheckAccountPwdSetBean result) {
        if(result == null || result.isPasswordNotSet()){
            showMessage(SpanStringUtils.getString(R.string.account_not_set_password));
            return;
        }
        // Login reuses the same input values the check used and does no validation of its own.
        viewModel.login();
    }

    /**
     * Runs on every text change in any of the three fields. Validity is judged on the raw text
     * with dashes, e.g. 138-1234-5678 for a China code.
     */
    public final void updateLoginButtons() {
        //手机号
        String account = this.binding.etMobile.getText().toString();

        String password = this.binding.etPassword.getText().toString();
        boolean isPassword = CountryUtilsKt.isValidPhone(viewModel.country.getValue().getArea_code(),account);
        // Login needs a valid number and a non-empty password; the verification code field plays
        // no part.
        binding.btnLogin.setEnabled(isPassword && (!TextUtils.isEmpty(password)));
        binding.tvForgetPassword.setEnabled(isPassword);
        // Both colors are 00a8ff in ARGB form; alpha ff is opaque and 4d is about 30%, which dims
        // the link while it is disabled.
        binding.tvForgetPassword.setTextColor(isPassword ? 0xff00a8ff : 0x4d00a8ff);
    }

    /**
     * Closes the loading dialog on both outcomes. Null means failure, and the view model has
     * already posted the error toast.
     */
    private void handleLoginResult(LoginResultBean result) {
        dismissLoadingDialog();
        if (result == null) {
            return;
        }
        showMessage(SpanStringUtils.getString(R.string.common_str_login_success));
        finish();
        // The SMS screen is closed as well, so neither login screen stays on the stack under the
        // main screen.
        ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity.class);
        RouteNavigator.navigate("/main/main_activity", this);
    }

    private void updatePrivacyCheckbox(Boolean checked) {
        binding.cbPrivacy.setChecked(checked);
    }

    public final void adjustLayoutTopMargin() {
        // The cast requires ivBack to sit inside a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // Moves the back button down by the value from ImmersionBar.getStatusBarHeight, so it is not drawn under the
        // transparent status bar. Calling this more than once would add the offset again.
        layoutParams.topMargin += ImmersionBar.getStatusBarHeight(this);
        binding.ivBack.setLayoutParams(layoutParams);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login_layout;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * Runs once at setup. It wires every clickable view to onClick, installs the text watchers,
     * applies the status-bar offset and builds the agreement text.
     */
    @Override
    public void initView4() {

        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivClearPwd.setOnClickListener(this);
        binding.ivClearVerifyCode.setOnClickListener(this);
        binding.cbPwdEye.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvVerifyCodeLogin.setOnClickListener(this);
        binding.llPwdLoginAreaCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        binding.etPassword.setTransformationMethod(passwordTransformation);
        // setRawInputType gives a numeric keyboard without a digits-only filter, so the dashes
        // inserted by formatMobileInput are still accepted.
        binding.etMobile.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etMobile.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is bold only while the field has content, so the hint stays regular.
                binding.etMobile.getPaint().setFakeBoldText(s.length() > 0);
                // Formatting runs before the button check; its setText re-enters this watcher,
                // which then updates the buttons for the formatted text too.
                formatMobileInput(s, count);
                updateLoginButtons();
            }
        });
        binding.etPassword.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button and the password options appear only while there is text.
                binding.ivClearPwd.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.viewPwdOptions.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etPassword.getPaint().setFakeBoldText(s.length() > 0);
                updateLoginButtons();
            }
        });
        binding.etVerifyCode.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClearVerifyCode.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtons();
            }
        });

        // Only onStart acts, requesting an SMS code for the current number and area code; the
        // other callbacks do nothing.
        binding.verifyCodeSendView.setCountDownListener(new VerifyCodeSendView.CountDownListener() {
            @Override
            public void onStart() {
                viewModel.sendVerifyCode();
            }

            @Override
            public void onResendClick(View v, long retryPassedTime) {
            }

            @Override
            public void onCountdownTick(long retryPassedTime) {

            }

            @Override
            public void onCountdownFinished() {

            }
        });

        adjustLayoutTopMargin();

        CharSequence agreement = buildAgreementText();
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(agreement);

        // Tapping anywhere on the consent row flips the flag, not just the checkbox.
        binding.llPrivacy.setOnClickListener(v -> {
            togglePrivacyChecked(v);
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Each answer to the password check leads either to a message or to the login request.
        viewModel.checkPwdSetResult.observe(this, result -> {
            handlePasswordSetResult(result);
        });

        viewModel.loginResult.observe(this, result -> {
            handleLoginResult(result);
        });
        viewModel.privacyChecked.observe(this, result -> {
            updatePrivacyCheckbox(result);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_forget_password) {
            // Passes the raw typed number, dashes included, and the current country serialized as
            // JSON.
            Bundle bundle = new Bundle();
            bundle.putString("data", viewModel.mobileInput.getValue());
            bundle.putString("extras2", JsonUtils.getInstance().toJsonAny(viewModel.country.getValue()));
            RouteNavigator.navigateWithBundle("/user/login/account_config", PasswordLoginActivity.this, bundle);
        }
        else if (view.getId() == R.id.iv_clear_pwd) {
            binding.etPassword.getEditableText().clear();
        }
        else if (view.getId() == R.id.iv_clear_verify_code) {
            binding.etVerifyCode.getEditableText().clear();
        }
        else if (view.getId() == R.id.cb_pwd_eye) {
            // While the eye is checked the password shows as plain text; otherwise the dotted
            // masking returns.
            binding.etPassword.setTransformationMethod(binding.cbPwdEye.isChecked() ? HideReturnsTransformationMethod.getInstance()
                    : passwordTransformation);
            // Puts the cursor back at the end after the display change.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        }
        else if (view.getId() == R.id.tv_verify_code_login) {
            // Only finishes this screen; no other screen is opened here.
            finish();
        }
        else if (view.getId() == R.id.ll_pwd_login_area_code) {
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonUtils.getInstance().toJsonAny(viewModel.country.getValue()));
            // Opens the country list with the current country; the choice comes back through
            // onChoiceCountryEventEvent in the view model.
            RouteNavigator.navigateWithBundle("/common/mobile_code/list",PasswordLoginActivity.this,bundle);
            return;
        }
        else if(view.getId() == R.id.btn_login){
            // Consent is checked here and again inside checkPasswordBeforeLogin. Without consent,
            // the toast from isPrivacyAgreed and the shake both appear.
            if (viewModel.isPrivacyAgreed()){
                viewModel.checkPasswordBeforeLogin();
            }else{
                startShakeAnimation();
            }
            return;
        }
    }

    /**
     * Acts only for China area codes and only when one character was typed (count 1) or deleted
     * (count 0). Example: typing the third digit gives 138, which becomes 138-; typing the eighth
     * character gives 138-1234, which becomes 138-1234-. Deleting the dash from 138-1234- leaves
     * 138-1234 with count 0, so its last character goes too, giving 138-123.
     */
    public final void formatMobileInput(CharSequence input, int count) {
        if (!CountryUtilsKt.isChinaCode(viewModel.country.getValue().getArea_code())){
            return;
        }
        if (1 != count && 0 != count) {
            return;
        }
        // 插入1个字符或0个字符的情况下才格式化
        int len = input.length();

        if (3 != len && 8 != len) {
            return;
        }

        // setText re-enters the watcher with count equal to the new length (4, 9, 2 or 7), so this
        // method returns early there and does not loop.
        binding.etMobile.setText(1 == count ? (input + "-") : (input.subSequence(0, len - 1)));
        binding.etMobile.setSelection(binding.etMobile.getText().length());
    }

    public final void startShakeAnimation() {
        // Cancelling first makes repeated taps restart the shake from the beginning.
        cancelShakeAnimation();

        if (shakeAnimator == null) {
            // Offsets are in pixels along translationX, and the row ends back at 0.
            shakeAnimator = ObjectAnimator.ofFloat(binding.llPrivacy, "translationX",
                    0, 10, -30, 10, -30, 10, 0);
            // Each run takes 500 ms and is repeated once, so a shake lasts about one second.
            shakeAnimator.setDuration(500);
            shakeAnimator.setInterpolator(new LinearInterpolator());
            shakeAnimator.setRepeatCount(1);
        }

        shakeAnimator.start();
    }

    public final void cancelShakeAnimation() {
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
    }

    @Override
    public boolean isStatusBarTransparent() {
        // A transparent status bar is why adjustLayoutTopMargin pushes the back button down.
        return true;
    }
}
