/*
 * Abstract binding base with one TextView; the constructor stores it and forwards the binding
 * component, root and slot count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
