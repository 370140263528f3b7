/*
 * Exposes the views of a log-off screen, plus a view-model slot assigned after construction. The
 * views are a code input, a code-sending widget, a back image, a next text view and an included
 * back-header binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.logoff.LogoffViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class LogoffActivityBinding extends ViewDataBinding {
    // views
    public final EditText etCode;
    public final ImageView ivBack;
    public final VerifyCodeSendView sendCodeView;
    public final TextView tvNext;
    public final CommonBackHeaderBinding titleBar;
    // variables
    public LogoffViewModel logoffViewModel;

    /**
     * The parameter order differs from the field order; each argument is stored in the field of
     * the same name, so subclasses must follow this order.
     */
    public LogoffActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etCode
            , CommonBackHeaderBinding titleBar
            , ImageView ivBack
            , TextView tvNext
            , VerifyCodeSendView sendCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvNext = tvNext;
        this.sendCodeView = sendCodeView;
    }
}
