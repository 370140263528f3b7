/*
 * Abstract binding base for a list screen that holds a title text, an included back-header
 * binding, a RecyclerView and a SmartRefreshLayout, plus a view-model field. The constructor only
 * stores these references after ViewDataBinding is set up with the given field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_user.profiles.ProfilesListViewModel;

public abstract class ProfilesListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final CommonBackHeaderBinding backHeader;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public ProfilesListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView,
            CommonBackHeaderBinding backHeader,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.backHeader = backHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Public field with no change tracking; setting it neither sets a dirty flag nor triggers a
     * rebind.
     */
    public ProfilesListViewModel viewModel;
}
