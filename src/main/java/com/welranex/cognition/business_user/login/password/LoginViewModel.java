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

/**
 * Screen state for the phone login page: the entered number, password, SMS code, chosen country
 * and privacy consent, and the results of the password-exists check and the login call.
 */
public class LoginViewModel extends BaseViewModel<UserRepository> {

    public o<LoginResultBean> loginResult = new o<LoginResultBean>();
    public o<CheckAccountPwdSetBean> checkPwdSetResult = new o<CheckAccountPwdSetBean>();

    public o<String> mobileInput = new o<String>();  //mobile
    public o<String> passwordInput = new o<String>();    //password
    public o<String> verifyCodeInput = new o<String>();  //验证码

    public o<CountryBo> country = new o<>(CountryUtilsKt.getDefaultCountry());

    //是否同意隐私权限
    public o<Boolean> privacyChecked = new o<Boolean>(false);

    public String mobile;
    public void checkPasswordBeforeLogin() {
        if(!isPrivacyAgreed()){
            return;
        }
        // Empty input stops here silently; only a number of the wrong form for the area code shows
        // a toast.
        String mobile = mobileInput.e();
        if(TextUtils.isEmpty(mobile)) return;
        String mobile1 = StringUtils.removeDashes(mobile);

        // The raw input, dashes included, goes to the phone check, while the log line and the
        // request below use the dash-free number.
        if(!CountryUtilsKt.isValidPhone(country.e().getArea_code(),mobileInput.e())){
            toast.k(SpanStringUtils.getString(R.string.mobile_is_illegality));
            return;
        }
        this.mobile = mobileInput.e();
        AppLog.log(String.format("checkPasswordBeforeLogin mobile:%1s", mobile1));
        // Nothing is posted on error, so the screen neither hears of a failed check nor goes on to
        // log in.
        getModel().checkPasswordExists(mobile1,country.e().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
            @Override
            public void onSuccess(ResponseData<CheckAccountPwdSetBean> data) {
                checkPwdSetResult.k(data.getResult());
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * An SMS code takes priority: any non-blank code selects the code login, even if a password
     * was also typed.
     */
    public void login() {
        String account = this.mobileInput.e();
        String password = this.passwordInput.e();
        String verifyCode = StringUtils.trimOrEmpty(this.verifyCodeInput.e());
        String mobile = StringUtils.removeDashes(account);

        // Set before the request starts, so it fires whether or not the login later succeeds.
        finish.m(true);

        if (!TextUtils.isEmpty(verifyCode)) {
            getModel().loginWithSmsCode(mobile, password, verifyCode,country.e().getArea_code(), new ResponseCallback<LoginResultBean>() {
                @Override
                public void onSuccess(ResponseData<LoginResultBean> data) {
                    // The result is saved before it is posted, so observers of loginResult can
                    // already read the stored login.
                    UserUtils.saveLogin(data.getResult());
                    loginResult.k(data.getResult());
                }

                @Override
                public void onError(Throwable e) {
                    // Null means failure; the screen's loginResult observer relies on this to stay
                    // on the page.
                    loginResult.k(null);
                    toast.k(e.getMessage());
                }
            });
        } else {
            getModel().loginWithPassword(mobile, password,country.e().getArea_code(), new ResponseCallback<LoginResultBean>() {
                @Override
                public void onSuccess(ResponseData<LoginResultBean> data) {
                    UserUtils.saveLogin(data.getResult());
                    // Only the password path posts ToggleEvent; the SMS-code path skips it.
                    c_2.c().k(new ToggleEvent());

                    loginResult.k(data.getResult());
                }

                @Override
                public void onError(Throwable e) {
                    loginResult.k(null);
                    toast.k(e.getMessage());
                }
            });
        }
    }

    public void sendVerifyCode() {
        String account = this.mobileInput.e();
        getModel().requestSmsCode(StringUtils.removeDashes(account),country.e().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
            @Override
            public void onSuccess(ResponseData<CheckAccountPwdSetBean> data) {
                toast.k(g0.a().getString(R.string.verify_code_sent));
            }

            @Override
            public void onError(Throwable e) {
                toast.k(e.getMessage());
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

    /**
     * Receives the country picked on the area-code list. The number is cleared because its format
     * check depends on the area code.
     */
    @m(threadMode = ThreadMode.MAIN)
    public void onChoiceCountryEventEvent(CountryHolder countryHolder) {
        if(countryHolder == null || countryHolder.getCountry() == null){
            return;
        }
        country.m(countryHolder.getCountry());
        mobileInput.m("");
    }

    //检查是否同意隐私协议
    public boolean isPrivacyAgreed(){
        // Shows a toast as a side effect whenever consent is missing, so each caller that checks
        // it shows the notice again.
        if(this.privacyChecked != null && this.privacyChecked.e()){
            return true;
        }
        toast.m(""+SpanStringUtils.getString(R.string.common_privacy_checked));
        return false;
    }
}
