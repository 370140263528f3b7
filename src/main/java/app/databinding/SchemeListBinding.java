/*
 * Exposes a scheme list screen built from an included back-header binding, a SmartRefreshLayout
 * and a RecyclerView. The header field is a nested binding rather than a view, so callers reach
 * the header's own views through it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SchemeListBinding extends ViewDataBinding {
    public final CommonBackHeaderBinding header;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvSchemeList;

    public SchemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CommonBackHeaderBinding header, SmartRefreshLayout refreshLayout,
                                RecyclerView rvSchemeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.rvSchemeList = rvSchemeList;
    }
}
