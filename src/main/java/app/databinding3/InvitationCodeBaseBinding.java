/*
 * Declares the views of an invitation-code screen, plus its view-model variable. The views are a
 * VerifyCodeEditText input, back and clear icons, and title, submit, cancel and hint texts. A
 * concrete subclass maps them and sets the variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.login.invitation.InvitationCodeViewModel;
import com.welranex.cognition.common.widget.VerifyCodeEditText;

public abstract class InvitationCodeBaseBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final VerifyCodeEditText vceVerifyCode;
    public final ImageView ivBack;
    public final ImageView ivClearCode;
    public final TextView tvSubmit;
    public final TextView tvCancel;
    public final TextView tvHint;
    /**
     * Non-final and initially null. Only the view fields are fixed at construction.
     */
    public InvitationCodeViewModel mViewModel;

    public InvitationCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle, VerifyCodeEditText vceVerifyCode, ImageView ivBack, ImageView ivClearCode
        , TextView tvSubmit, TextView tvCancel, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.vceVerifyCode = vceVerifyCode;
        this.ivBack = ivBack;
        this.ivClearCode = ivClearCode;
        this.tvSubmit = tvSubmit;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
    }
}
