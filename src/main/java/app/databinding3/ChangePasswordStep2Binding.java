/*
 * Declares six views (a code input, a back button, two titles, a phone text view and a submit
 * button) plus a nullable view model field; a subclass constructor fills the views once, and its
 * setViewModel writes the field.
 */
package app.databinding3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.account.ChangePasswordStep2ViewModel;
import com.welranex.cognition.common.widget.VerifyCodeEditText;

public abstract class ChangePasswordStep2Binding extends ViewDataBinding {
    @NonNull
    public final VerifyCodeEditText codeInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView titleSecondView;
    @NonNull
    public final TextView maskedPhoneView;
    @NonNull
    public final AppCompatTextView submitButton;

    public ChangePasswordStep2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , VerifyCodeEditText codeInput
        , ImageView backButton
        , TextView titleView
        , TextView titleSecondView
        , TextView maskedPhoneView
        , AppCompatTextView submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.backButton = backButton;
        this.titleView = titleView;
        this.titleSecondView = titleSecondView;
        this.maskedPhoneView = maskedPhoneView;
        this.submitButton = submitButton;
    }
    /**
     * Nullable; the subclass reads it once per executeBindings pass and treats null as if every
     * LiveData were absent.
     */
    @Nullable
    public ChangePasswordStep2ViewModel viewModel;
}
