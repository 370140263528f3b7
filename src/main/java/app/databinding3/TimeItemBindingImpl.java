/*
 * Binds an item layout with no expressions: a root relative layout holding one text view found by
 * id. Two slots are mapped; the text view goes to the base class and the root is kept here.
 * invalidateAll sets dirty bit 0x1, and the next pass only clears it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_user.R;

public class TimeItemBindingImpl extends SingleTextBinding    {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view takes slot 1. Slot 0 is the root, mapped without an id entry.
        sViewsWithIds.put(R.id.tvTime, 1);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public TimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root.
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
            // Any variable id is reported as handled, and nothing is stored.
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
