/*
 * Keeps the page indicator, the ViewPager2 and the current GuideViewModel for a guide screen.
 * GuideBinding fills the views from its mapped array and reads mViewModel both when rebinding the
 * skip text and when that text is clicked.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.guide.GuideViewModel;

public abstract class BaseGuideBinding extends ViewDataBinding {
    // views
    public final com.welranex.cognition.common.widget.banner.DirectionIndicator mIndicator;
    public final androidx.viewpager2.widget.ViewPager2 mViewPager;
    // variables
    public GuideViewModel mViewModel;

    public BaseGuideBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.welranex.cognition.common.widget.banner.DirectionIndicator indicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIndicator = indicator;
        this.mViewPager = viewPager;
    }

}
