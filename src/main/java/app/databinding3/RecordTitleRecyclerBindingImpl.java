/*
 * Links a layout with a title bar and a RecyclerView to RecyclerRelativeBinding but binds no data.
 * The constructor finds both views by id, hands them over and invalidates. The binding cycle only
 * records a pending flag and clears it again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.R;

public class RecordTitleRecyclerBindingImpl extends RecyclerRelativeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two id lookups: the title layout at slot 1 and the RecyclerView at slot 2; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public final RelativeLayout rootLayout;

    public RecordTitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title layout and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecordTitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the RecyclerView (slot 2) before the title layout (slot 1).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    /**
     * 0x1 makes hasPendingBindings true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
