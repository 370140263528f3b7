/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView. The constructor
 * forwards the first three arguments to ViewDataBinding and stores that list; no variables are
 * declared.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
