/*
 * Abstract binding base with two container layouts and two text views; it declares no variables
 * and only stores the views given to its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnTextBinding extends ViewDataBinding {

    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final TextView tvFirst;
    public final TextView tvSecond;

    public TwoColumnTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llFirst, LinearLayout llSecond, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

}
