/*
 * Base binding for a pull-to-refresh list with a slide-menu recycler view and an included
 * date-section header, whose own binding is kept as headerDateSection. A subclass maps the layout,
 * passes the two views and the nested binding here, and then registers the nested binding as a
 * child.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView;

public abstract class SlideRefreshBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final SlideMenuRecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final HeaderDateSectionBinding headerDateSection;

    public SlideRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SlideMenuRecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , HeaderDateSectionBinding headerDateSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.headerDateSection = headerDateSection;
    }
}
