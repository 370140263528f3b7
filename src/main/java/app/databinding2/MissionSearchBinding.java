/*
 * Binds a search screen layout with back and filter icons, a title, a search field and a
 * pull-to-refresh list, passing the located views to SearchRefreshListBinding. The layout has no
 * variables or expressions. The binding therefore only locates views at construction and keeps a
 * single dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class MissionSearchBinding extends SearchRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 come from these ids and slot 0 is the root, which matches the 7 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvBack, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvFilter, 3);
        viewsWithIds.put(R.id.etSearch, 4);
        viewsWithIds.put(R.id.refreshLayout, 5);
        viewsWithIds.put(R.id.recycler, 6);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public MissionSearchBinding(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 7, includes, viewsWithIds));
    }

    public MissionSearchBinding(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(lifecycleOwner, root, 0, (android.widget.EditText)bindings[4]
                , (androidx.recyclerview.widget.RecyclerView)bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout)bindings[5]
                , (android.widget.ImageView)bindings[1],(android.widget.ImageView)bindings[3]
                , (android.widget.TextView)bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     *  invalidate all flag.
     */
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so the initial all-ones value becomes bit 0
        // alone. hasPendingBindings then stays true until executeBindings runs.
        synchronized (this) {
            dirtyFlags = 0x1L << 0;
        }
        requestRebind();
    }

    /**
     * Checked for pending bindings
     *
     * @return true if hasPendingBindings flag is set, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * This layout declares no variables; always reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Any variable id is accepted and ignored, so setting an unrelated variable on this
        // binding is not reported as an error.
        boolean result = true;
        return result;
    }

    /**
     * callback when observer change; nothing is observed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
        }
        return false;
    }
}
