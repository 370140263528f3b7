/*
 * Holds a pull-to-refresh list layout with no bound data: a root frame wrapping a refresh layout
 * and a sliding-menu recycler. The static table maps the refreshLayout and recycler ids to slots 1
 * and 2, and slot 0 is the root frame kept in flRoot. The dirty flags only record a pending full
 * refresh: invalidateAll sets 0x1, and executeBindings clears it without writing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class MissionRefreshBinding extends SlideRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    public final FrameLayout flRoot;
    // runtime
    public long mDirtyFlags = -1L;

    public MissionRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 must cover slots 0 to 2: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public MissionRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler from slot 2 before the refresh layout from slot 1.
        super(bindingComponent, root, 0
                , (com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

}
