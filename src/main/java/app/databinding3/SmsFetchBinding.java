/*
 * Abstract binding base for an SMS verification screen. The constructor stores the code-send
 * widget, agreement checkbox, code field, clear button, icon, three row layouts (phone, code,
 * password) and five text views as final references. It forwards the binding component, root and
 * observable-slot count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.login.sms.SmsFetchViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public abstract class SmsFetchBinding extends ViewDataBinding {
    @NonNull
    public final VerifyCodeSendView vCodeSend;
    @NonNull
    public final CheckedTextView cbAgree;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageButton ibClear;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llVCode;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvSwitch;
    /**
     * Unlike the views, this reference is mutable and may be null, and no method in this class
     * reads or writes it.
     */
    public SmsFetchViewModel viewModel;

    /**
     * The 13 view arguments are stored unchanged in declaration order. A subclass must pass them
     * in exactly this order, because five are TextViews and three are LinearLayouts, so a swap
     * would compile.
     */
    public SmsFetchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerifyCodeSendView vCodeSend, CheckedTextView cbAgree, EditText etCode,
        ImageButton ibClear, ImageView ivIcon, LinearLayout llPhone, LinearLayout llVCode,
        LinearLayout llPassword, TextView tvTitle, TextView tvSubTitle, TextView tvHint,
        TextView tvAction, TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCodeSend = vCodeSend;
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.ibClear = ibClear;
        this.ivIcon = ivIcon;
        this.llPhone = llPhone;
        this.llVCode = llVCode;
        this.llPassword = llPassword;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvHint = tvHint;
        this.tvAction = tvAction;
        this.tvSwitch = tvSwitch;
    }
}
