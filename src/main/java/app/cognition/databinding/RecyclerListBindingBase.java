/*
 * Holds five views a subclass pulls from its mapped array: two LinearLayouts, a RecyclerView, a
 * RelativeLayout and a ConstraintLayout, each final after construction.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    public final LinearLayout llContent;

    public final LinearLayout llNotice;

    public final RecyclerView recycler;

    public final RelativeLayout rootRelative;

    public final ConstraintLayout rootConstraint;

    /**
     * RecyclerListBinding passes slots 2, 3, 4, 0 and 1 in this order, so rootRelative receives
     * slot 0 and rootConstraint slot 1.
     */
    public RecyclerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llContent, LinearLayout llNotice,
                                   RecyclerView recycler, RelativeLayout rootRelative, ConstraintLayout rootConstraint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llNotice = llNotice;
        this.recycler = recycler;
        this.rootRelative = rootRelative;
        this.rootConstraint = rootConstraint;
    }
}
