/*
 * Stores six views handed over by a subclass: a FrameLayout, a LinearLayout and four TextViews
 * held as titleText, contentText, cancelText and confirmText, each assigned once in the
 * constructor and final afterwards.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public final FrameLayout frameRoot;

    public final LinearLayout contentLayout;

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView contentText;

    public final TextView titleText;

    /**
     * A subclass must pass views in this parameter order; ConfirmDialogBinding supplies slots 1,
     * 2, 5, 6, 4 and 3 in turn.
     */
    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frameRoot, LinearLayout contentLayout, TextView cancelText, TextView confirmText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
