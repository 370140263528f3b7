/*
 * Abstract binding for a refreshable list screen. It exposes an included back-header binding as
 * toolbar, along with the recycler and the refresh layout, each assigned once from the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    public final CommonBackHeaderBinding toolbar;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The argument order is toolbar, recycler, refresh layout, and it must match the order a
     * subclass uses when it casts its mapped views.
     */
    public RefreshListBinding(Object dataBindingComponent, View root, int localFieldCt
            , CommonBackHeaderBinding toolbar
            , RecyclerView recycler
            , SmartRefreshLayout refreshLayout
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

}
