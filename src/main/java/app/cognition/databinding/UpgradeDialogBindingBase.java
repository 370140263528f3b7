/*
 * Stores six views handed in by a subclass: a FrameLayout, a LinearLayout and four TextViews named
 * cancelText, contentText, titleText and upgradeText, each final after construction.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradeDialogBindingBase extends ViewDataBinding {
    public final FrameLayout frameRoot;

    public final LinearLayout contentLayout;

    public final TextView cancelText;

    public final TextView contentText;

    public final TextView titleText;

    public final TextView upgradeText;

    /**
     * UpgradeDialogBinding fills these from slots 0, 1, 5, 3, 2 and 4, so this parameter order
     * must stay in step with its cast list.
     */
    public UpgradeDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frameRoot, LinearLayout contentLayout, TextView cancelText, TextView contentText, TextView titleText, TextView upgradeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.upgradeText = upgradeText;
    }
}
