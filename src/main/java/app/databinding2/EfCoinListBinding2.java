/*
 * Abstract binding base for a coin-list layout: it stores header, user-info, tab and pager views
 * passed in by a subclass and exposes an efCoinListViewModel slot that
 * EfCoinListFragmentBinding.setViewModel fills.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.efcoin.EfCoinListViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class EfCoinListBinding2 extends ViewDataBinding {

    /**
     * Filled from the layout view with id ivAvatar in EfCoinListFragmentBinding.
     */
    public final ShapeableImageView sivAvatar;
    public final ImageView ivIcon;

    public final LinearLayout llDate;
    public final LinearLayout llTab;
    public final LinearLayout llUserInfo;
    public final RelativeLayout rlHeader;
    public final ShadowLayout shadowTab;
    public final TabLayout tablayout;
    public final TextView tvEfCoin;
    public final TextView tvName;
    public final TextView tvRule;
    public final TextView tvSwitchChild;
    public final ViewPager2 viewPager;

    /**
     * Public and non-final; assigning it directly skips the dirty bit and rebind request that the
     * subclass's setViewModel performs.
     */
    public EfCoinListViewModel efCoinListViewModel;

    /**
     * Keeps the views in the order of its parameters; localFieldCount is passed to ViewDataBinding
     * to size its observer slots.
     */
    public EfCoinListBinding2(Object bindingComponent, View root, int localFieldCount, ShapeableImageView sivAvatar, ImageView ivIcon, LinearLayout llDate, LinearLayout llTab, LinearLayout llUserInfo, RelativeLayout rlHeader, ShadowLayout shadowTab, TabLayout tablayout, TextView tvEfCoin, TextView tvName, TextView tvRule, TextView tvSwitchChild, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.sivAvatar = sivAvatar;
        this.ivIcon = ivIcon;
        this.llDate = llDate;
        this.llTab = llTab;
        this.llUserInfo = llUserInfo;
        this.rlHeader = rlHeader;
        this.shadowTab = shadowTab;
        this.tablayout = tablayout;
        this.tvEfCoin = tvEfCoin;
        this.tvName = tvName;
        this.tvRule = tvRule;
        this.tvSwitchChild = tvSwitchChild;
        this.viewPager = viewPager;
    }

}
