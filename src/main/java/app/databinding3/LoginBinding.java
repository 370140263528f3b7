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

/**
 * Base class holding the login screen views and its LoginViewModel. Every view field is final and
 * is set exactly once, in the constructor.
 */
public abstract class LoginBinding extends ViewDataBinding {
    // variables
    public LoginViewModel viewModel;
    // views
        public final TextView tvTitle;
        public final CheckBox cbAgree;
        public final CheckedTextView ctvPasswordToggle;
        public final EditText etPhone;
        public final EditText etPassword;
        public final EditText etVerifyCode;
        public final FrameLayout flContainer;
        public final ImageView ivClearPhone;
        public final ImageView ivClearPassword;
        public final ImageView ivEyeToggle;
        public final ImageView ivClearCode;
        public final LinearLayout llPasswordLogin;
        public final LinearLayout llCodeLogin;
        public final LinearLayout llAgreement;
        public final LinearLayout llThirdParty;
        public final TextView tvLogin;
        public final TextView tvForgotPassword;
        public final TextView tvRegister;
        public final TextView tvSendCode;
        public final TextView tvSwitchLogin;
        public final TextView tvProtocol;
        public final View viewDivider;
        public final VerifyCodeSendView verifyCodeSendView;

    /**
     * The parameter order must match the argument order the subclass uses. Many parameters share a
     * type, such as TextView, EditText, ImageView and LinearLayout, so a misordering compiles
     * without error and wires the wrong view to a field.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , CheckBox cbAgree
        , CheckedTextView ctvPasswordToggle
        , EditText etPhone
        , EditText etPassword
        , EditText etVerifyCode
        , FrameLayout flContainer
        , ImageView ivClearPhone
        , ImageView ivClearPassword
        , ImageView ivEyeToggle
        , ImageView ivClearCode
        , LinearLayout llPasswordLogin
        , LinearLayout llCodeLogin
        , LinearLayout llAgreement
        , LinearLayout llThirdParty
        , TextView tvLogin
        , TextView tvForgotPassword
        , TextView tvRegister
        , TextView tvSendCode
        , TextView tvSwitchLogin
        , TextView tvProtocol
        , View viewDivider
        , VerifyCodeSendView verifyCodeSendView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.cbAgree = cbAgree;
        this.ctvPasswordToggle = ctvPasswordToggle;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.flContainer = flContainer;
        this.ivClearPhone = ivClearPhone;
        this.ivClearPassword = ivClearPassword;
        this.ivEyeToggle = ivEyeToggle;
        this.ivClearCode = ivClearCode;
        this.llPasswordLogin = llPasswordLogin;
        this.llCodeLogin = llCodeLogin;
        this.llAgreement = llAgreement;
        this.llThirdParty = llThirdParty;
        this.tvLogin = tvLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
        this.tvSendCode = tvSendCode;
        this.tvSwitchLogin = tvSwitchLogin;
        this.tvProtocol = tvProtocol;
        this.viewDivider = viewDivider;
        this.verifyCodeSendView = verifyCodeSendView;
    }

}
