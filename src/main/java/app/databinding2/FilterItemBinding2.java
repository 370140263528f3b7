/*
 * Binds a FilterBo's title into the filterCheck text view, using a dirty-flag bitmask to decide
 * when to write. setFilter stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads the title, which stays null for a null filter, and writes it to the
 * view. The constructor maps one view from the root, clears its tag and starts fully invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.welranex.cognition.common.http.bean.strategy.FilterBo;

public class FilterItemBinding2 extends FilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // runtime
    public long mDirtyFlags = -1L;

    public FilterItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of size 1; index 0 holds the CheckedTextView that the
        // three-argument constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((com.welranex.cognition.common.http.bean.strategy.FilterBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setFilter(FilterBo filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced; bit 0x2 alone still
            // passes the 0x3 mask, so the title is written anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterTitle = null;
        com.welranex.cognition.common.http.bean.strategy.FilterBo filter = this.filter;

        // Mask 0x3 covers the filter bit and the full-refresh bit; for example, flags 0x2 right
        // after construction still write the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (filter != null) {
                filterTitle = filter.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.filterCheck, filterTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/

    public FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[0]
        );
        // This clears the tag that mapBindings used to locate this view.
        this.filterCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
