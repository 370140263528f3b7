/*
 * Base binding for a quick mission-creation screen: an app bar with a toolbar, tabs and a history
 * section, plus a template list and back and submit controls, all held as final fields. It also
 * holds the bindable view model, which the subclass sets through setViewModel and reads when a
 * click arrives. A subclass locates every view and passes them to the constructor, which forwards
 * the binding component, root and observable-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel;

public abstract class FastCreateMissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final RelativeLayout rlHistory;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvTemplate;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvHistoryTitle;
    @NonNull
    public final View vTabLine;
    // variables
    @Bindable
    public FastCrateMissionViewModel viewModel;

    /**
     * Expects views already cast from the mapped array. Each parameter corresponds to one fixed
     * slot chosen by the subclass, so the order must match there.
     */
    public FastCreateMissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , ImageView ivBack
        , ImageView ivTitleBg
        , RelativeLayout rlHistory
        , RecyclerView rvHistory
        , RecyclerView rvTemplate
        , TabLayout tablayout
        , Toolbar titleBar
        , TextView tvSubmit
        , TextView tvHistoryTitle
        , View vTabLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivTitleBg = ivTitleBg;
        this.rlHistory = rlHistory;
        this.rvHistory = rvHistory;
        this.rvTemplate = rvTemplate;
        this.tablayout = tablayout;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        this.tvHistoryTitle = tvHistoryTitle;
        this.vTabLine = vTabLine;
    }
}
