/*
 * Abstract binding for a selectable list item: it holds the checked text view and a mutable item
 * field that a subclass or caller fills with the bean to display.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public abstract class ConstantItemBinding2 extends ViewDataBinding {

    // views
    public final CheckedTextView ctvSelected;
    // variables
    public ConstantItemBean item;

    public ConstantItemBinding2(Object dataBindingComponent, View root, int localFieldCt
            , CheckedTextView ctvSelected
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.ctvSelected = ctvSelected;
    }

}
