/*
 * Abstract view holder for a layout with a RecyclerView list and an indicator area made of a
 * FrameLayout and a plain View. A concrete subclass finds the three views in the inflated tree and
 * passes them to the constructor, which keeps them as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FunctionListBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout indicatorLayout;

    @NonNull
    public final RecyclerView functionList;

    @NonNull
    public final View indicatorView;

    public FunctionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout indicatorLayout, RecyclerView functionList, View indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.functionList = functionList;
        this.indicatorView = indicatorView;
    }
}
