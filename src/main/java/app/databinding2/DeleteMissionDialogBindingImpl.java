/*
 * Binds the delete-mission dialog layout to typed fields. Six views are looked up by id into fixed
 * slots and handed to the superclass, which holds the two delete options, their titles, a divider
 * line and the cancel text. The binding has no variables or observed fields, so its bind cycle
 * only sets and clears one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class DeleteMissionDialogBindingImpl extends SimpleDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The slots run from 1 to 6, and 0 is reserved for the root
     * LinearLayout, which gives an array size of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_above_cycle, 1);
        sViewsWithIds.put(R.id.fl_delete_mission, 2);
        sViewsWithIds.put(R.id.tv_delete_title, 3);
        sViewsWithIds.put(R.id.fl_delete_cycle_mission, 4);
        sViewsWithIds.put(R.id.tv_delete_cycle_title, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public DeleteMissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the slot array from the inflated root. The second constructor then casts each
        // slot to the view type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeleteMissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order: slot 4 comes first, then 2 and 1. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag on the root, which mapBindings has already consumed, before
        // setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1, the full-refresh flag, marks the binding dirty so that
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to dispatch on, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored. Any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only resets the dirty flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
