/*
 * Binds a two-line item. It finds the line, title and summary views by id, passes them to
 * TwoLineItemBinding and keeps the LinearLayout root. Nothing is bound to data, so invalidateAll()
 * and executeBindings() only set and clear the single dirty bit, and hasPendingBindings() reports
 * whether that bit is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welranex.cognition.business_mission.R;

public class MissionTitleSummaryBinding extends TwoLineItemBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * vLine, tvTitle and tvSummary take slots 1, 2 and 3; slot 0 is the root, so mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSummary, 3);
    }
    public final LinearLayout rootLayout;

    /**
     * Every bit starts set, and the constructor's invalidateAll() then narrows it to the single
     * bit.
     */
    public long mDirtyFlags = -1L;
    public MissionTitleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MissionTitleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 3, 2, 1, so the summary text comes first and the line
        // view last; keep this matching the superclass parameters when the layout changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no bound variables the only flag is the full-rebind bit, and executeBindings() has nothing to
            // apply.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
