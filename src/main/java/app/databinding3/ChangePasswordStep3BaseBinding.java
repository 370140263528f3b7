/*
 * Declares the view fields and the view-model variable for a change-password screen. A concrete
 * subclass looks up the views and passes them in once, and assigns mViewModel through its setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.business_user.account.ChangePasswordStep3ViewModel;

public abstract class ChangePasswordStep3BaseBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText etNewPassword;
    public final EditText etConfirmPassword;
    /**
     * Not final, unlike the views, and null until assigned. The subclass's rebind pass and text
     * watchers both read it, so they must handle null.
     */
    public ChangePasswordStep3ViewModel mViewModel;
    public final CommonBackHeaderBinding commonHeader;
    public final ImageView ivClearPassword;

    public ChangePasswordStep3BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit, EditText etNewPassword, EditText etConfirmPassword, CommonBackHeaderBinding commonHeader
        , ImageView ivClearPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.commonHeader = commonHeader;
        this.ivClearPassword = ivClearPassword;
    }
}
