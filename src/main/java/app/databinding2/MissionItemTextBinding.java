/*
 * Binds a single-line item layout. It finds the line view and the item text by id, passes them to
 * SingleLineItemBinding and keeps the root layout. No expressions are bound, so the dirty flag
 * only goes through the rebind cycle: invalidateAll() sets one bit and executeBindings() clears
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welranex.cognition.business_mission.R;

public class MissionItemTextBinding extends SingleLineItemBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the line view and slot 2 the item text; slot 0 holds the root, which gives the
     * count of 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.tvItem, 2);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public MissionItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MissionItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view from slot 2 is passed before the line view from slot 1, so the argument
        // order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // This clears the binding tag on the root, and setRootTag() then links the root view to
        // this binding.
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
            // Only the full-rebind bit exists, so executeBindings() just clears it.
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
