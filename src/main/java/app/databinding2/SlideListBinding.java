/*
 * Abstract binding that pairs a SlideMenuRecyclerView with a SmartRefreshLayout, both passed in by
 * a subclass. The layout owner sets up the list's adapter and the refresh listeners through these
 * two fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView;

public abstract class SlideListBinding extends ViewDataBinding {
    @NonNull
    public final SlideMenuRecyclerView slideList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public SlideListBinding(Object _bindingComponent, View _root, int _localFieldCount, SlideMenuRecyclerView slideList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideList = slideList;
        this.refreshLayout = refreshLayout;
    }
}
