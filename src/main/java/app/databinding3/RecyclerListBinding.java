/*
 * Exposes a single RecyclerView from a list layout; a subclass passes it in after the base binding
 * is set up, and it is only stored.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    // views
    public final RecyclerView rvList;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
