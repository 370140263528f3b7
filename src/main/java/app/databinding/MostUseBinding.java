/*
 * Abstract data-binding holder for the most-used list layout. It keeps the LinearLayout and
 * RecyclerView that MostUseBindingImpl extracts from the inflated view, and it declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MostUseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMostUse;
    @NonNull
    public final RecyclerView rvMostUseList;

    public MostUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMostUse, RecyclerView rvMostUseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMostUse = llMostUse;
        this.rvMostUseList = rvMostUseList;
    }
}
