package app.wish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the wish rule dialog binding: the rule text and its two buttons.
 */
public abstract class WishRuleDialogBinding
extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView ruleText;

    /**
     * Only stores the three views; a subclass resolves them from the layout and passes them in.
     */
    public WishRuleDialogBinding(Object object, View view, int localFieldCount, TextView cancelButton, TextView confirmButton, TextView ruleText) {
        super(object, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.ruleText = ruleText;
    }
}
