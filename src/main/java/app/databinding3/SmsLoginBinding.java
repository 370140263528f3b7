/*
 * Abstract binding base for a login layout that holds a verification-code input, a back image,
 * hint, area-code and agreement text views, and an AppCompat login button, plus a view-model
 * field. The constructor passes the component, root and field count to ViewDataBinding first, then
 * keeps each located view in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.login.sms.SmsLoginViewModel;
import com.welranex.cognition.common.widget.VerifyCodeEditText;

/**
 * 短信登录
 */
public abstract class SmsLoginBinding extends ViewDataBinding {
    public final VerifyCodeEditText codeEditText;
    public final ImageView backImage;
    public final TextView hintView;
    public final TextView areaCodeView;
    public final TextView agreementView;
    public final AppCompatTextView loginButton;

    public SmsLoginBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            VerifyCodeEditText codeEditText,
            ImageView backImage,
            TextView hintView,
            TextView areaCodeView,
            TextView agreementView,
            AppCompatTextView loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.codeEditText = codeEditText;
        this.backImage = backImage;
        this.hintView = hintView;
        this.areaCodeView = areaCodeView;
        this.agreementView = agreementView;
        this.loginButton = loginButton;
    }

    /**
     * Public field written directly; writing it records no dirty state and schedules no rebind.
     */
    public SmsLoginViewModel viewModel;
}
