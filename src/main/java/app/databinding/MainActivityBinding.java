/*
 * Abstract data-binding holder for the main screen. It holds a drawer root, a ViewPager2, a
 * NavigationView and a bottom bar whose entries each have a container and an icon, four of them
 * with a text label. MainActivityBindingImpl passes in the views taken from the inflated layout
 * and supplies the MineViewModel that drives one view's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.welranex.cognition.business_main.mine.MineViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final ImageView ivAddIcon;
    @NonNull
    public final ImageView ivGrowUpIcon;
    @NonNull
    public final ImageView ivHomeIcon;
    @NonNull
    public final ImageView ivMineIcon;
    @NonNull
    public final ImageView ivStrategyIcon;
    /**
     * Taken from bindings index 3; the tab containers follow at 4, 7, 12 and 15.
     */
    @NonNull
    public final LinearLayout llBottomNavigation;
    @NonNull
    public final LinearLayout llGrowUp;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llMine;
    @NonNull
    public final LinearLayout llStrategy;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView tvGrowUpText;
    @NonNull
    public final TextView tvHomeText;
    @NonNull
    public final TextView tvMineText;
    @NonNull
    public final TextView tvStrategyText;
    /**
     * Comes from bindings index 2, the first entry in MainActivityBindingImpl's id table.
     */
    @NonNull
    public final ViewPager2 viewPagerMain;
    /**
     * Set through MainActivityBindingImpl.setViewModel, which also marks the binding dirty and
     * requests a rebind; executeBindings reads its report LiveData.
     */
    @Nullable
    public MineViewModel viewModel;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, FrameLayout flAdd, ImageView ivAddIcon,
            ImageView ivGrowUpIcon, ImageView ivHomeIcon, ImageView ivMineIcon,
            ImageView ivStrategyIcon, LinearLayout llBottomNavigation, LinearLayout llGrowUp,
            LinearLayout llHome, LinearLayout llMine, LinearLayout llStrategy,
            NavigationView navigationView, TextView tvGrowUpText, TextView tvHomeText,
            TextView tvMineText, TextView tvStrategyText, ViewPager2 viewPagerMain) {
        // MainActivityBindingImpl passes 1 here, the single LiveData slot it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flAdd = flAdd;
        this.ivAddIcon = ivAddIcon;
        this.ivGrowUpIcon = ivGrowUpIcon;
        this.ivHomeIcon = ivHomeIcon;
        this.ivMineIcon = ivMineIcon;
        this.ivStrategyIcon = ivStrategyIcon;
        this.llBottomNavigation = llBottomNavigation;
        this.llGrowUp = llGrowUp;
        this.llHome = llHome;
        this.llMine = llMine;
        this.llStrategy = llStrategy;
        this.navigationView = navigationView;
        this.tvGrowUpText = tvGrowUpText;
        this.tvHomeText = tvHomeText;
        this.tvMineText = tvMineText;
        this.tvStrategyText = tvStrategyText;
        this.viewPagerMain = viewPagerMain;
    }
}
