/*
 * Backs a screen where a user enters an SMS verification code and a new password for an account
 * and country, then either continues to an invitation step or logs in. The text-change methods
 * copy input into LiveData and recompute the field colours and the submit flag. validateVerifyCode
 * checks the code with the server, stores the result in checkResult and then calls submit, which
 * repeats the length checks locally and picks a route from that stored result. country must hold a
 * value before any of the three network calls, since each one reads its area code.
 */
package com.welranex.cognition.business_user.account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import app.model.event.ToggleEvent;
import app.user.api.UserRepository;
import app.util.InvitationRouterKt;
import app.util.UserUtils;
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
  public MutableLiveData<Integer> verifyCodeMaxLength = new MutableLiveData<>(4);
  public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);
  public MutableLiveData<String> account = new MutableLiveData<>("");
  public MutableLiveData<String> verifyCode = new MutableLiveData<>("");
  public MutableLiveData<String> password = new MutableLiveData<>("");
  /**
   * No value is set at construction, yet requestVerifyCode, validateVerifyCode and the login path
   * of submit all dereference it.
   */
  public MutableLiveData<CountryBo> country = new MutableLiveData<>();
  public MutableLiveData<Integer> verifyCodeColor = new MutableLiveData<>(
      androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ef4034));
  public MutableLiveData<Integer> passwordColor = new MutableLiveData<>(
      androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ef4034));
  public MutableLiveData<Integer> verifyCodeLength = new MutableLiveData<>(4);

  /**
   * Set only after the server reports the code as legal. submit reads it to choose between the
   * invitation route and direct login, and a null value leads to login.
   */
  public MutableLiveData<CheckAccountPwdSetBean> checkResult = new MutableLiveData<>();

  public void clearVerifyCode() {
    verifyCode.postValue("");
  }

  public void requestVerifyCode() {
    // Sends the account and area code; success and error only post a toast and change no other
    // state.
    getModel().requestSmsCode(account.getValue(),
        country.getValue().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
          @Override
          public void onSuccess(ResponseData<CheckAccountPwdSetBean> response) {
            toast.postValue(Utils.getApp().getString(R.string.verify_code_sent));
          }

          @Override
          public void onError(Throwable throwable) {
            toast.postValue(throwable.getMessage());
          }
        });
  }


  /**
   * Checks run in order and stop at the first failure, each with its own toast: empty code, code
   * shorter than 4 characters, empty password, then password outside 6 to 16 characters. For
   * example, a 5-character password fails only the last check.
   */
  public void submit() {
    if (TextUtils.isEmpty(verifyCode.getValue())) {
      toast.postValue(SpanStringUtils.getString(R.string.verify_code_is_null));
      return;
    }
    if (verifyCode.getValue().length() < 4) {
      toast.postValue(SpanStringUtils.getString(R.string.verify_code_length_error));
      return;
    }
    if (TextUtils.isEmpty(password.getValue())) {
      toast.postValue(SpanStringUtils.getString(R.string.password_is_null));
      return;
    }
    if (password.getValue().length() < 6 || password.getValue().length() > 16) {
      toast.postValue(SpanStringUtils.getString(R.string.password_length_error));
      return;
    }
    // A new user's account, password, code and country go to the invitation flow, and the page
    // closes without logging in.
    if (checkResult.getValue() != null && checkResult.getValue().isNewUser()) {
      InvitationRouterKt.openInvitationCode(checkResult.getValue(),
          InvitationSourceType.SOURCE_TYPE_SET, account.getValue(), password.getValue(), verifyCode.getValue(),
          country.getValue());
      requestClosePage();
    } else {
      // The loading dialog is shown before the login request is sent.
      loadingDialog.setValue(true);
      getModel().loginWithSmsCode(account.getValue(), password.getValue(), verifyCode.getValue(),
          country.getValue().getArea_code(), new ResponseCallback<LoginResultBean>() {
            @Override
            public void onSuccess(ResponseData<LoginResultBean> response) {
              // Only a message code of 200 counts as success; any other code resets loading and
              // shows the server message.
              if (response.getMessageCode() == 200) {
                UserUtils.saveLogin(response.getResult());
                success.setValue(true);
                // Finishes both earlier login pages before closing this one and posting the main
                // route, so back navigation cannot return to them.
                ActivityStack.getInstance().finishActivityByClass(PasswordLoginActivity.class);
                ActivityStack.getInstance().finishActivityByClass(SmsFetchActivity.class);
                EventBus.getDefault().post(new ToggleEvent());
                requestClosePage();
                postResultKey("/main/main_activity");
              } else {
                // success is set to true here as in the success branch, and a null server message
                // becomes an empty string.
                success.setValue(true);
                message.postValue(response.getMessage() != null ? response.getMessage() : "");
              }
            }

            @Override
            public void onError(Throwable throwable) {
              success.setValue(true);
              message.postValue(throwable.getMessage());
            }
          });
    }
  }

  public void onPasswordChanged(CharSequence s) {
    password.setValue(s.toString());
  }

  public void updatePasswordColor(CharSequence s) {
    // Only the lower bound is checked here: 5 characters shows the red colour and 6 or more shows
    // grey.
    if (s.length() < 6) {
      passwordColor.postValue(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ef4034));
    } else {
      passwordColor.postValue(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.gray_6d6d6d));
    }
  }

  public void updateSubmitEnabled(CharSequence s) {
    // Ignores its argument and reads the stored values, so it must run after onVerifyCodeChanged
    // and onPasswordChanged for the same edit. Submit is enabled only when the code is exactly 4
    // characters and the password is 6 to 16; for example, code "1234" with password "abc12" stays
    // disabled.
    if (verifyCode.getValue().length() == 4 && ((password.getValue().length() >= 6 && password.getValue().length() <= 16))) {
      submitEnabled.postValue(true);
    } else {
      submitEnabled.postValue(false);
    }
  }

  public void onVerifyCodeChanged(CharSequence s) {
    verifyCode.setValue(s.toString());
  }

  public void updateVerifyCodeColor(CharSequence s) {
    // Red under 4 characters, grey at 4 or more.
    if (s.length() < 4) {
      verifyCodeColor.postValue(
          androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ef4034));
    } else {
      verifyCodeColor.postValue(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.gray_6d6d6d));
    }
  }

  public void validateVerifyCode() {
    // A legal code is stored and submit runs at once, so the local length checks still apply after
    // server validation; any other response posts its message, or an empty string if there is
    // none.
    getModel().validateSmsCode(account.getValue(), verifyCode.getValue(),
        country.getValue().getArea_code(), new ResponseCallback<CheckAccountPwdSetBean>() {
          @Override
          public void onSuccess(ResponseData<CheckAccountPwdSetBean> response) {
            success.setValue(true);
            if (response != null && response.getResult() != null
                && response.getResult().isMsgCodeLegal()) {
              checkResult.setValue(response.getResult());
              submit();
            } else {
              message.postValue(
                  response != null && response.getMessage() != null ? response.getMessage()
                      : "");
            }
          }

          @Override
          public void onError(Throwable throwable) {
            message.postValue(throwable.getMessage());
            success.setValue(true);
          }
        });
  }

  @Override
  public Class getModelClass() {
    // Matches the UserRepository type argument given to BaseViewModel.
    return UserRepository.class;
  }
}
