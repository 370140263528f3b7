/*
 * Base binding for a pull-to-refresh list screen: it holds a SmartRefreshLayout and a RecyclerView
 * from the same layout, both handed over by the subclass constructor once ViewDataBinding is set
 * up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractEvaluateListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView evaluateList;

    public AbstractEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView evaluateList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.evaluateList = evaluateList;
    }

}
