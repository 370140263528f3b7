/*
 * Holds the views of the selected-wish screen and a WishSelectedViewModel field. The views are a
 * recycler, a SmartRefreshLayout, a back image, a filter label and a title. View references are
 * fixed at construction. The view model stays null until the subclass setter stores it, and
 * WishSelectedBinding reads it in its click callback.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_mission.wish.selected.WishSelectedViewModel;

public abstract class WishSelectedBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView backButton;

    public final TextView filterView;

    public final TextView titleView;

    public WishSelectedViewModel mViewModel;

    public WishSelectedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , ImageView tvBack
        , TextView tvFilter
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.refreshLayout = refreshLayout;
        this.backButton = tvBack;
        this.filterView = tvFilter;
        this.titleView = tvTitle;
    }

}
