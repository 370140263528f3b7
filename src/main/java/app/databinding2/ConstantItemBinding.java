/*
 * Shows one bean's confValue in a single checked text view. Setting the bean or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings() later takes and clears those bits
 * under the lock and copies the value into the view. The constructor ends with invalidateAll() so
 * that the first pass fills the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import app.BR;

import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class ConstantItemBinding extends CheckedItemBinding {
    
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings() is true even before the constructor replaces
     * this value with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public ConstantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot and no id table, so mapBindings fills only bindings[0], and the other
        // constructor casts that slot to the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ConstantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there is nothing to observe, which matches
        // onFieldChange() always returning false.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.checkedText.setTag(null);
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
            // Bit 0x2 marks a full rebind; together with the bean bit 0x1 it forms the 0x3 mask
            // that executeBindings() checks.
            mDirtyFlags = 2L;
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
        // The bits are copied and cleared under the lock, so a setBean() that runs during this
        // pass sets its bit again and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String confValue = null;
        ConstantItemBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves confValue null, so the view is cleared instead of keeping an
                // old value; for example, setBean(null) sets 0x1 and the next pass writes null.
                if (item != null) {
                    // read item.confValue
                    confValue = item.getConfValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, confValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ConstantItemBean) variable);
        }
        else {
            // Any other id returns false and leaves the bean unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x1; requestRebind() then schedules the pass that copies confValue into the view.
     */
    public void setBean(ConstantItemBean Bean) {
        this.item = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
}
