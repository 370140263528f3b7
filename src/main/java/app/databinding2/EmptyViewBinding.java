/*
 * Binds a layout with a single root view and no variables or observed fields. Construction maps
 * the root, marks it dirty and requests a rebind. executeBindings then only clears the dirty flag,
 * and hasPendingBindings reports true until that happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EmptyViewBinding extends EmptyBaseBinding  {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final android.view.View mHolder;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public EmptyViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // Both the include table and the id table are null, so mapBindings collects exactly one
        // slot: the root at index 0.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }
    public EmptyViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
        );
        this.mHolder = (android.view.View) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; setRootTag then stores
        // this binding on the root.
        this.mHolder.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // nothing is bound; only the dirty state is cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
