/*
 * Holds two TextViews that a subclass constructor finds in its layout and passes in. All other
 * arguments go to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RuleDialogBaseBinding
extends ViewDataBinding {
    public final TextView tvKnow;
    public final TextView tvRule;

    public RuleDialogBaseBinding(Object object, View view, int localFieldCount, TextView tvKnow, TextView tvRule) {
        super(object, view, localFieldCount);
        this.tvKnow = tvKnow;
        this.tvRule = tvRule;
    }
}
