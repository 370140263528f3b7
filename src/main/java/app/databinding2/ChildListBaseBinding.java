/*
 * Holds a LinearLayout and a RecyclerView that a concrete binding takes from its inflated layout
 * and passes in. All other constructor arguments go straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildListBaseBinding
extends ViewDataBinding {
    public final LinearLayout llContent;
    public final RecyclerView rvChildList;

    public ChildListBaseBinding(Object object, View view, int localFieldCount, LinearLayout llContent, RecyclerView rvChildList) {
        super(object, view, localFieldCount);
        this.llContent = llContent;
        this.rvChildList = rvChildList;
    }
}
