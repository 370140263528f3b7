/*
 * Exposes a SmartRefreshLayout and a RecyclerView from a scheme list layout as final fields, each
 * set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SchemeListBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView schemeList;

    public SchemeListBaseBinding(Object binding, View root, int localizedLayoutPosition, SmartRefreshLayout refreshLayout, RecyclerView schemeList) {
        super(binding, root, localizedLayoutPosition);
        this.refreshLayout = refreshLayout;
        this.schemeList = schemeList;
    }
}
