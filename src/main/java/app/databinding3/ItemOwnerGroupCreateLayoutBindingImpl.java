/*
 * Binds the group-creation footer with one dirty bit. invalidateAll sets it and requests a rebind,
 * and hasPendingBindings reports it. executeBindings only clears it, because no expression is
 * bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

/**
 * Binding for the "create a family group" footer: no variables, one clickable row.
 */
public class ItemOwnerGroupCreateLayoutBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Finds the view with id llRoot by that id and places it in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.llRoot, 1);
    }
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout llRoot;

    public ItemOwnerGroupCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOwnerGroupCreateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; llRoot was matched by id.
        this.mboundView0.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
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
                // Sets the only bit this binding uses, replacing the all-bits value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
