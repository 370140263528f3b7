/*
 * Abstract data-binding base that holds a container row, two checkable text views and a
 * ConstantItemBean slot; the constructor only stores the views it is given and passes the rest to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public abstract class CheckedFilterBinding extends ViewDataBinding {

    /**
     * Plain mutable field with no setter here, so assigning it marks nothing dirty and requests no
     * rebind.
     */
    public ConstantItemBean constantItem;

    public final LinearLayout llContainer;
    public final CheckedTextView ctvFirst;
    public final CheckedTextView ctvSecond;

    public CheckedFilterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContainer, CheckedTextView ctvFirst, CheckedTextView ctvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.ctvFirst = ctvFirst;
        this.ctvSecond = ctvSecond;
    }

}
