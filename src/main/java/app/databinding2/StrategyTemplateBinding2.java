/*
 * Abstract binding base for a strategy-template layout: it holds a tab bar, a list, a pager, a
 * tags frame, three images and a title, plus a StrategyTemplateViewModel slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel;

public abstract class StrategyTemplateBinding2 extends ViewDataBinding {

    public final FrameLayout flTags;
    public final RecyclerView recycler;
    public final TabLayout tablayout;
    /**
     * In StrategyTemplateFragmentBinding ivLeft, ivMiddle and ivRight are filled from the views
     * with ids tvBack, tvFilter and tvSearch, in that order.
     */
    public final ImageView ivLeft;
    public final ImageView ivMiddle;
    public final ImageView ivRight;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * Public and mutable; StrategyTemplateFragmentBinding.setViewModel only writes this field.
     */
    public StrategyTemplateViewModel strategyTemplateViewModel;

    public StrategyTemplateBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout flTags, RecyclerView recycler, TabLayout tablayout, ImageView ivLeft, ImageView ivMiddle, ImageView ivRight, TextView tvTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.flTags = flTags;
        this.recycler = recycler;
        this.tablayout = tablayout;
        this.ivLeft = ivLeft;
        this.ivMiddle = ivMiddle;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

}
