/*
 * Exposes the single text view of a text item, stored from the argument a subclass passes after
 * the base binding setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    // views
    public final TextView tvText;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
