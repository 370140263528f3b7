/*
 * Binds a filter row in which one text view shows the title of the filterBo variable and a second
 * text view is only looked up by id. setFilterBo, or setVariable with that id, stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags
 * under the lock, and writes the title when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.strategy.FilterBo;

public class FilterItemBinding3 extends FilterBaseBinding  {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is found by its view id, while slots 0 and 1 (the root and the title) are found
        // through their binding tags.
        sViewsWithIds.put(R.id.tvShrink, 2);
    }
    // bit 0x1: filterBo changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    public FilterItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    public FilterItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        mTvTitle = (TextView) bindings[1];
        mTvTitle.setTag(null);
        this.rlFilter.setTag(null);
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
        // Because the flags are copied and reset together under the lock, a setFilterBo call that
        // arrives during the rebind sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterBoTitle = null;
        FilterBo filterBo = this.filterBo;
        boolean dirty = (dirtyFlags & 0x3L) != 0;
        if (dirty) {
                // A null filterBo leaves the title null, so the text view is cleared rather than
                // skipped.
                if (filterBo != null) {
                    filterBoTitle = filterBo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, filterBoTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any other variable id is rejected with false, so the caller can tell that the
            // variable does not belong to this layout.
            if (BR.filterBo == variableId) {
                setFilterBo((FilterBo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFilterBo(FilterBo filterBo) {
        this.filterBo = filterBo;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterBo);
        super.requestRebind();
    }

    public final TextView mTvTitle;
}
