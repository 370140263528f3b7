/*
 * Abstract binding for a two-line row: a title, a subtitle and a divider View, passed in by a
 * subclass. The two TextViews share a type, so the argument order must match.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    public TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
