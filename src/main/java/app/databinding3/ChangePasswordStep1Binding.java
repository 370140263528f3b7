/*
 * Declares the abstract binding base for step one of the password change screen, holding the views
 * a subclass constructor passes in, including the included back-header binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.account.ChangePasswordStep1ViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public abstract class ChangePasswordStep1Binding extends ViewDataBinding {
    public final TextView sendCodeTextView;
    public final VerifyCodeSendView verifyCodeSendView;
    public final CommonBackHeaderBinding titleBar;
    public final TextView tipTextView;
    /**
     * Public and nullable; nothing in this class assigns it, so it stays null until something else
     * sets it.
     */
    @Nullable
    public ChangePasswordStep1ViewModel viewModel;

    public ChangePasswordStep1Binding(Object bindingComponent, View root, int localFieldCount
            , TextView sendCodeTextView
            , VerifyCodeSendView verifyCodeSendView
            , CommonBackHeaderBinding titleBar
            , TextView tipTextView
    ) {
        // ViewDataBinding must receive the component, root and local field count before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.sendCodeTextView = sendCodeTextView;
        this.verifyCodeSendView = verifyCodeSendView;
        this.titleBar = titleBar;
        this.tipTextView = tipTextView;
    }
}
