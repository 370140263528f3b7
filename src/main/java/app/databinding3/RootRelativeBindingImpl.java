/*
 * Binds a layout made only of a root relative layout, with no expressions and no id lookups, so
 * its single-slot binding array holds just the root. The constructor keeps the root, clears its
 * tag and calls invalidateAll, which sets dirty bit 0x1. executeBindings clears that flag and
 * changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootRelativeBindingImpl extends EmptyBaseBinding    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings receives a null table.
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout mboundView0;

    public RootRelativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RootRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets a field count of zero and no extra view references, so no LiveData or
        // observable is ever tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
