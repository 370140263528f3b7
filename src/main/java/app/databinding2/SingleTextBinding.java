/*
 * Abstract binding for a layout with one text view, exposed as a final field assigned once after
 * the superclass constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    public final TextView tvText;

    public SingleTextBinding(Object dataBindingComponent, View root, int localFieldCt
            , TextView tvText
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.tvText = tvText;
    }

}
