package com.welranex.cognition.business_user.account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import app.model.event.ToggleEvent;
import app.user.api.UserRepository;
import app.util.InvitationRouterKt;
import app.core.module.common.util.UserManager;
import app.wish.text.span.SpanStringUtils;
import app.base.ActivityStack;
import app.http.callback.ResponseCallback;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.InvitationSourceType;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo;

import org.greenrobot.eventbus.EventBus;

public class AccountConfigViewModel extends BaseViewModel<UserRepository> {
  /**
   * The verification code is four characters; submit and updateSubmitEnabled hard-code the same
   * length.
   */
  public o<Integer> verifyCodeMaxLength = new o<>(4);
  public o<Boolean> submitEnabled = new o<>(false);
  public o<String> account = new o<>("");
  public o<String> verifyCode = new o<>("");
  public o<String> password = new o<>("");
  public o<CountryBo> country = new o<>();
  public o<Integer> verifyCodeColor = new o<>(
      androidx.core.content.ContextCompat.b(g0.a(), R.color.color_ef4034));
  public o<Integer> passwordColor = new o<>(
      androidx.core.content.ContextCompat.b(g0.a(), R.color.color_ef4034));
  public o<Integer> verifyCodeLength = new o<>(4);

  public o<CheckAccountPwdSetBean> checkResult = new o<>();

  public void clearVerifyCode() {
    verifyCode.k("");
  }

  public void requestVerifyCode() {
    getModel().requestSmsCode(account.e(),
        country.e().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
          @Override
          public void onSuccess(ResponseData<CheckAccountPwdSetBean> response) {
            toast.k(g0.a().getString(R.string.verify_code_sent));
          }

          @Override
          public void onError(Throwable throwable) {
            toast.k(throwable.getMessage());
          }
        });
  }


  public void submit() {
    if (TextUtils.isEmpty(verifyCode.e())) {
      toast.k(SpanStringUtils.getString(R.string.verify_code_is_null));
      return;
    }
    // The four-character minimum must stay in step with updateSubmitEnabled, which requires
    // exactly four.
    if (verifyCode.e().length() < 4) {
      toast.k(SpanStringUtils.getString(R.string.verify_code_length_error));
      return;
    }
    if (TextUtils.isEmpty(password.e())) {
      toast.k(SpanStringUtils.getString(R.string.password_is_null));
      return;
    }
    // A password must have 6 to 16 characters inclusive; updateSubmitEnabled uses the same bounds.
    if (password.e().length() < 6 || password.e().length() > 16) {
      toast.k(SpanStringUtils.getString(R.string.password_length_error));
      return;
    }
    // checkResult is set by validateVerifyCode. A new user goes on to invitation-code entry, and
    // everyone else logs in straight away.
    if (checkResult.e() != null && checkResult.e().isNewUser()) {
      InvitationRouterKt.openInvitationCode(checkResult.e(),
          InvitationSourceType.SOURCE_TYPE_SET, account.e(), password.e(), verifyCode.e(),
          country.e());
      showLoading();
    } else {
      // finish is posted before the login request returns, so the screen may close whatever the
      // result.
      finish.m(true);
      getModel().loginWithSmsCode(account.e(), password.e(), verifyCode.e(),
          country.e().getArea_code(), new ResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseData<LoginResultBean> response) {
              // Only a message code of 200 counts as success; any other code ends silently with no
              // toast and no loading reset.
              if (response.getMessageCode() == 200) {
                UserManager.saveLogin(response.getResult());
                hideLoading.m(true);
                // Clears the earlier login screens so that Back cannot return to them once the
                // main screen is open.
                ActivityStack.getInstance().finishActivityByClass(PasswordLoginActivity.class);
                ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity.class);
                // Broadcasts the login on the event bus before moving on.
                c_2.c().k(new ToggleEvent());
                showLoading();
                navigateTo("/main/main_activity");
              }
            }

            @Override
            public void onError(Throwable throwable) {
              hideLoading.m(true);
              errorText.k(throwable.getMessage());
            }
          });
    }
  }

  public void onPasswordChanged(CharSequence s) {
    password.m(s.toString());
  }

  public void updatePasswordColor(CharSequence s) {
    // Red below six characters and grey from six on; the upper limit is not checked here.
    if (s.length() < 6) {
      passwordColor.k(androidx.core.content.ContextCompat.b(g0.a(), R.color.color_ef4034));
    } else {
      passwordColor.k(androidx.core.content.ContextCompat.b(g0.a(), R.color.gray_6d6d6d));
    }
  }

  public void updateSubmitEnabled(CharSequence s) {
    // The argument is ignored; the state is read from the stored live values.
    if (verifyCode.e().length() == 4 && ((password.e().length() >= 6 && password.e().length() <= 16))) {
      submitEnabled.k(true);
    } else {
      submitEnabled.k(false);
    }
  }

  public void onVerifyCodeChanged(CharSequence s) {
    verifyCode.m(s.toString());
  }

  public void updateVerifyCodeColor(CharSequence s) {
    if (s.length() < 4) {
      verifyCodeColor.k(
          androidx.core.content.ContextCompat.b(g0.a(), R.color.color_ef4034));
    } else {
      verifyCodeColor.k(androidx.core.content.ContextCompat.b(g0.a(), R.color.gray_6d6d6d));
    }
  }

  public void validateVerifyCode() {
    getModel().validateSmsCode(account.e(), verifyCode.e(),
        country.e().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
          @Override
          public void onSuccess(ResponseData<CheckAccountPwdSetBean> response) {
            hideLoading.m(true);
            if (response != null && response.getResult() != null
                && response.getResult().isMsgCodeLegal()) {
              // submit runs only after the server confirms the code, so that it can read
              // checkResult.
              checkResult.m(response.getResult());
              submit();
            } else {
              errorText.k(
                  response != null && response.getMessage() != null ? response.getMessage()
                      : "");
            }
          }

          @Override
          public void onError(Throwable throwable) {
            errorText.k(throwable.getMessage());
            hideLoading.m(true);
          }
        });
  }

  @Override
  public Class getModelClass() {
    return UserRepository.class;
  }
}
