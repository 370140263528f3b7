/*
 * Holds a single title text view, set once by a subclass constructor, and passes the
 * observed-field count on to ViewDataBinding; nothing is bound here.
 */
package app.databinding3;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public SimpleTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
