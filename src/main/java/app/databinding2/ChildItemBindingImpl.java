/*
 * Binds a child-list item layout to typed view fields. The id table tells mapBindings which slot
 * each view goes into, and the constructor passes those slots to the superclass. The layout
 * declares no variables, so a rebind does nothing except clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class ChildItemBindingImpl extends ImageTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * mapBindings is asked for 6 slots, one more than the highest slot here (5).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child_head_img, 1);
        sViewsWithIds.put(R.id.tv_child_name, 2);
        sViewsWithIds.put(R.id.tv_evaluate_or_login, 3);
        sViewsWithIds.put(R.id.tv_wait_num, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array, so the second constructor only
        // needs to cast slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared because mapBindings has already
        // read it, and setRootTag then ties this binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags a full refresh so that executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, the one used for a full refresh. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        // The superclass was given 0 observable fields, so no field id can arrive here and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared. The call stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
