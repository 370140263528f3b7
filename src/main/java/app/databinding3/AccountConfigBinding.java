/*
 * Holds the typed view references and the view-model variable for an account settings layout, as
 * an abstract ViewDataBinding that binds nothing itself. The constructor receives each view
 * already resolved from the inflated tree and stores it in a final field, so the references never
 * change after construction. viewModel is public and mutable and stays null until assigned.
 * localFieldCount goes straight to ViewDataBinding, which sizes its table of observable fields
 * from it.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welranex.cognition.business_user.account.AccountConfigViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public abstract class AccountConfigBinding extends ViewDataBinding {
    // variables
    public AccountConfigViewModel viewModel;
    // views
        public final TextView tvTitle;
        public final TextInputEditText etPassword;
        public final TextInputEditText etNewPassword;
        public final LinearLayout llAccount;
        public final ImageButton btnBack;
        public final CheckedTextView ctvToggle;
        public final ImageView ivAvatar;
        public final LinearLayout llEmail;
        public final LinearLayout llPhone;
        public final TextView tvSave;
        public final TextView tvCancel;
        public final TextView tvDelete;
        public final TextView tvHint;
        public final VerifyCodeSendView verifyCodeSendView;

    /**
     * Arguments are matched by position, so callers must pass views in this exact order; two
     * TextInputEditText parameters and several TextView parameters sit side by side, so a swap
     * would still compile and bind the wrong view.
     */
    public AccountConfigBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , TextInputEditText etPassword
        , TextInputEditText etNewPassword
        , LinearLayout llAccount
        , ImageButton btnBack
        , CheckedTextView ctvToggle
        , ImageView ivAvatar
        , LinearLayout llEmail
        , LinearLayout llPhone
        , TextView tvSave
        , TextView tvCancel
        , TextView tvDelete
        , TextView tvHint
        , VerifyCodeSendView verifyCodeSendView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.etPassword = etPassword;
        this.etNewPassword = etNewPassword;
        this.llAccount = llAccount;
        this.btnBack = btnBack;
        this.ctvToggle = ctvToggle;
        this.ivAvatar = ivAvatar;
        this.llEmail = llEmail;
        this.llPhone = llPhone;
        this.tvSave = tvSave;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvHint = tvHint;
        this.verifyCodeSendView = verifyCodeSendView;
    }

}
