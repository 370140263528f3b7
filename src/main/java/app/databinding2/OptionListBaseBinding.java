/*
 * Holds the views of an option list panel: its root LinearLayout, a recycler of options, and
 * cancel and complete labels. The root is a field of this base class, so subclasses pass it in
 * instead of keeping their own.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionListBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView optionList;

    public final TextView cancelView;

    public final TextView completeView;

    public OptionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , RecyclerView recycler
        , TextView tvCancel
        , TextView tvComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = llRoot;
        this.optionList = recycler;
        this.cancelView = tvCancel;
        this.completeView = tvComplete;
    }

}
