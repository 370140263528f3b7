/*
 * Binds a list-item layout made of a root LinearLayout, a text view and a CheckedTextView, and
 * hands the three located views to the CheckableItemBinding parent. The layout has no variables or
 * expressions. The dirty-flag methods therefore only track whether the one rebind queued at
 * construction has run: the constructor sets a flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class CheckItemBinding extends CheckableItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so ids start at 1 and the
     * array built by mapBindings holds 4 entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.llRoot, 1);
        viewsWithIds.put(R.id.tvContent, 2);
        viewsWithIds.put(R.id.tvCheck, 3);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with bit 0 alone
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public CheckItemBinding(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 4, includes, viewsWithIds));
    }

    public CheckItemBinding(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        super(lifecycleOwner, root, 0, (android.widget.LinearLayout)bindings[1]
                , (android.widget.CheckedTextView)bindings[3]
                , (android.widget.TextView)bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then ties the root view to
        // this binding.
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
