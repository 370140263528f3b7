/*
 * Abstract binding for a one-line row: a label TextView and a divider View, both passed in by a
 * subclass and kept as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    public SingleLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.divider = divider;
    }
}
