/*
 * Keeps four TextViews a subclass passes in, as knowText, contentText, titleText and
 * watchDetailText, fixed once set.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBindingBase extends ViewDataBinding {
    public final TextView knowText;

    public final TextView contentText;

    public final TextView titleText;

    public final TextView watchDetailText;

    /**
     * A subclass must pass the views in this order; MessageDialogBinding reads them from slots 3,
     * 2, 1 and 4.
     */
    public MessageDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView knowText, TextView contentText, TextView titleText, TextView watchDetailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowText = knowText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.watchDetailText = watchDetailText;
    }
}
