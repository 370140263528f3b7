/*
 * Holds a left and a right text view, supplied once by a concrete subclass. It declares no
 * variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView tvLeft;
    public final TextView tvRight;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
