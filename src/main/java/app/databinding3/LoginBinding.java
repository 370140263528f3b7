/*
 * Abstract binding for a login screen, holding a LoginViewModel variable and final references to
 * its inputs, clear icons, toggles and text actions for both password and verify-code entry. The
 * constructor only stores each view passed in, so the view lookup happens before it and this class
 * binds nothing itself. viewModel is public and mutable and stays null until assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.login.password.LoginViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public abstract class LoginBinding extends ViewDataBinding {
    // variables
    public LoginViewModel viewModel;
    // views
        public final TextView btnLogin;
        /**
         * cbPwdEye is a CheckBox while cbPrivacy is a CheckedTextView despite the shared prefix,
         * so code that toggles them must use each type's own API.
         */
        public final CheckBox cbPwdEye;
        public final CheckedTextView cbPrivacy;
        /**
         * Declared before etPassword here, but the constructor takes etPassword first; callers
         * follow the parameter order, not this field order.
         */
        public final EditText etMobile;
        public final EditText etPassword;
        public final EditText etVerifyCode;
        public final FrameLayout flContainer;
        public final ImageView ivBack;
        public final ImageView ivClearPwd;
        public final ImageView ivClearVerifyCode;
        public final ImageView ivClearCode;
        public final LinearLayout llPasswordLogin;
        public final LinearLayout llPrivacy;
        public final LinearLayout llPwdLoginAreaCode;
        public final LinearLayout llThirdParty;
        public final TextView tvForgetPassword;
        public final TextView tvAgreement;
        public final TextView tvRegister;
        public final TextView tvSendCode;
        public final TextView tvSwitchLogin;
        public final TextView tvVerifyCodeLogin;
        public final View viewPwdOptions;
        public final VerifyCodeSendView verifyCodeSendView;

    /**
     * Twenty-three views are passed by position; neighbours often share a type (EditText,
     * ImageView, LinearLayout, TextView), so a mis-ordered call compiles and stores the wrong
     * view.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnLogin
        , CheckBox cbPwdEye
        , CheckedTextView cbPrivacy
        , EditText etPassword
        , EditText etMobile
        , EditText etVerifyCode
        , FrameLayout flContainer
        , ImageView ivBack
        , ImageView ivClearPwd
        , ImageView ivClearVerifyCode
        , ImageView ivClearCode
        , LinearLayout llPasswordLogin
        , LinearLayout llPrivacy
        , LinearLayout llPwdLoginAreaCode
        , LinearLayout llThirdParty
        , TextView tvForgetPassword
        , TextView tvAgreement
        , TextView tvRegister
        , TextView tvSendCode
        , TextView tvSwitchLogin
        , TextView tvVerifyCodeLogin
        , View viewPwdOptions
        , VerifyCodeSendView verifyCodeSendView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.cbPwdEye = cbPwdEye;
        this.cbPrivacy = cbPrivacy;
        // Assignment is by name, so etMobile still gets the etMobile argument even though it
        // arrives second.
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivClearPwd = ivClearPwd;
        this.ivClearVerifyCode = ivClearVerifyCode;
        this.ivClearCode = ivClearCode;
        this.llPasswordLogin = llPasswordLogin;
        this.llPrivacy = llPrivacy;
        this.llPwdLoginAreaCode = llPwdLoginAreaCode;
        this.llThirdParty = llThirdParty;
        this.tvForgetPassword = tvForgetPassword;
        this.tvAgreement = tvAgreement;
        this.tvRegister = tvRegister;
        this.tvSendCode = tvSendCode;
        this.tvSwitchLogin = tvSwitchLogin;
        this.tvVerifyCodeLogin = tvVerifyCodeLogin;
        this.viewPwdOptions = viewPwdOptions;
        this.verifyCodeSendView = verifyCodeSendView;
    }

}
