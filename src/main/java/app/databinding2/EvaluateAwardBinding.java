/*
 * Declares typed, final references to the views of an evaluate-award screen, together with a
 * bindable EvaluateAwardViewModel. The views include an app bar with a TabLayout and a ViewPager2,
 * a card, two constraint layouts, a FlexboxLayout, four images and four texts. A subclass passes
 * the views to the constructor, which stores each one once. Because the fields are final, view
 * lookups happen only at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel;

public abstract class EvaluateAwardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public EvaluateAwardViewModel mViewModel;

    /**
     * Arguments are matched by position. The four TextView and the four ImageView parameters share
     * types, so swapping any two still compiles but wires the wrong views.
     */
    public EvaluateAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBarLayout, CardView cardView,
                                   ConstraintLayout constraintLayout, ConstraintLayout contentLayout,
                                   FlexboxLayout flexboxLayout, ImageView imageView, ImageView imageView2,
                                   ImageView imageView3, ImageView imageView4, TabLayout tabLayout,
                                   TextView textView, TextView textView2, TextView textView3,
                                   TextView textView4, ViewPager2 viewPager) {
        // The base class uses the local field count to size its observer slots for observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.flexboxLayout = flexboxLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.viewPager = viewPager;
    }
}
