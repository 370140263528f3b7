/*
 * Holds the login screen's input state and runs the phone login flow against the user repository.
 * The view binds the mobile number, password, verification code, country and privacy-consent
 * values. checkPasswordBeforeLogin checks consent and phone validity, then asks whether the
 * account has a password and posts the answer to checkPwdSetResult. The screen reacts by calling
 * login, which picks SMS-code or password login by whether a code was typed and posts the outcome
 * to loginResult, null on failure. Country choices arrive over the event bus and reset the typed
 * number.
 */
package com.welranex.cognition.business_user.login.password;

import android.text.TextUtils;

import app.http.callback.ResponseCallback;
import app.log.AppLog;
import app.core.util.StringUtils;
import app.model.country.CountryHolder;
import app.model.event.ToggleEvent;
import app.user.api.UserRepository;
import app.util.CountryUtilsKt;
import app.util.UserUtils;
import app.wish.text.span.SpanStringUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginViewModel extends BaseViewModel<UserRepository> {

    /**
     * Receives the logged-in result on success and null on any login error, so observers must
     * treat null as failure.
     */
    public MutableLiveData<LoginResultBean> loginResult = new MutableLiveData<LoginResultBean>();
    /**
     * Posted only when the password-existence check succeeds; an error leaves it unchanged, so
     * nothing downstream runs.
     */
    public MutableLiveData<CheckAccountPwdSetBean> checkPwdSetResult = new MutableLiveData<CheckAccountPwdSetBean>();

    public MutableLiveData<String> mobileInput = new MutableLiveData<String>();  //mobile
    public MutableLiveData<String> passwordInput = new MutableLiveData<String>();    //password
    public MutableLiveData<String> verifyCodeInput = new MutableLiveData<String>();  //验证码

    /**
     * Starts at the default country and is replaced by the event handler below; every request
     * reads its area code without a null check.
     */
    public MutableLiveData<CountryBo> country = new MutableLiveData<>(CountryUtilsKt.getDefaultCountry());

    //是否同意隐私权限
    public MutableLiveData<Boolean> privacyChecked = new MutableLiveData<Boolean>(false);

    /**
     * Set only after the number passes validation, and keeps the raw input with its dashes.
     */
    public String mobile;
    /**
     * An empty number returns silently; only a consent failure shows a toast, and that toast comes
     * from isPrivacyAgreed.
     */
    public void checkPasswordBeforeLogin() {
        if(!isPrivacyAgreed()){
            return;
        }
        String mobile = mobileInput.getValue();
        if(TextUtils.isEmpty(mobile)) return;
        // Dashes are stripped for the log and the request, but the validity check below gets the
        // raw input, e.g. 138-1234-5678.
        String mobile1 = StringUtils.removeDashes(mobile);

        if(!CountryUtilsKt.isValidPhone(country.getValue().getArea_code(),mobileInput.getValue())){
            toast.postValue(SpanStringUtils.getString(R.string.mobile_is_illegality));
            return;
        }
        this.mobile = mobileInput.getValue();
        AppLog.log(String.format("checkPasswordBeforeLogin mobile:%1s", mobile1));
        // Errors are swallowed: no toast and no post, so the screen gets no reply.
        getModel().checkPasswordExists(mobile1,country.getValue().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
            @Override
            public void onSuccess(ResponseData<CheckAccountPwdSetBean> data) {
                checkPwdSetResult.postValue(data.getResult());
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Does no consent or validity check of its own. A code that is non-blank after trimming
     * selects SMS login; a whitespace-only code counts as none.
     */
    public void login() {
        String account = this.mobileInput.getValue();
        String password = this.passwordInput.getValue();
        String verifyCode = StringUtils.trimOrEmpty(this.verifyCodeInput.getValue());
        String mobile = StringUtils.removeDashes(account);

        // Shown before the request; both error paths still post null so that the loginResult
        // observer runs and can close the dialog.
        loadingDialog.setValue(true);

        if (!TextUtils.isEmpty(verifyCode)) {
            getModel().loginWithSmsCode(mobile, password, verifyCode,country.getValue().getArea_code(), new ResponseCallback<LoginResultBean>() {
                @Override
                public void onSuccess(ResponseData<LoginResultBean> data) {
                    UserUtils.saveLogin(data.getResult());
                    loginResult.postValue(data.getResult());
                }

                @Override
                public void onError(Throwable e) {
                    loginResult.postValue(null);
                    toast.postValue(e.getMessage());
                }
            });
        } else {
            getModel().loginWithPassword(mobile, password,country.getValue().getArea_code(), new ResponseCallback<LoginResultBean>() {
                @Override
                public void onSuccess(ResponseData<LoginResultBean> data) {
                    UserUtils.saveLogin(data.getResult());
                    // Only the password branch posts a ToggleEvent after saving the login.
                    EventBus.getDefault().post(new ToggleEvent());

                    loginResult.postValue(data.getResult());
                }

                @Override
                public void onError(Throwable e) {
                    loginResult.postValue(null);
                    toast.postValue(e.getMessage());
                }
            });
        }
    }

    /**
     * Sends the dash-stripped number; the response body is ignored, and success only shows a
     * toast.
     */
    public void sendVerifyCode() {
        String account = this.mobileInput.getValue();
        getModel().requestSmsCode(StringUtils.removeDashes(account),country.getValue().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
            @Override
            public void onSuccess(ResponseData<CheckAccountPwdSetBean> data) {
                toast.postValue(Utils.getApp().getString(R.string.verify_code_sent));
            }

            @Override
            public void onError(Throwable e) {
                toast.postValue(e.getMessage());
            }
        });
    }

    @Override
    public Class getModelClass() {
        return UserRepository.class;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoiceCountryEventEvent(CountryHolder countryHolder) {
        if(countryHolder == null || countryHolder.getCountry() == null){
            return;
        }
        country.setValue(countryHolder.getCountry());
        mobileInput.setValue("");
    }

    //检查是否同意隐私协议
    public boolean isPrivacyAgreed(){
        // The flag starts as false, so unboxing it does not hit null unless null is set later. The
        // toast uses setValue, so this must be called on the main thread.
        if(this.privacyChecked != null && this.privacyChecked.getValue()){
            return true;
        }
        toast.setValue(""+SpanStringUtils.getString(R.string.common_privacy_checked));
        return false;
    }
}
