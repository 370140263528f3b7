/*
 * Binds a scheme list screen that includes a shared back header and keeps the header's binding in
 * step with its own. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to header. A change reported by header marks this binding dirty through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.cognition.databinding.CommonBackHeaderBinding;

import com.welranex.cognition.business_main.R;

import app.BR;

public class SchemeListBindingImpl extends SchemeListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Declares one include inside the root, index 0: common_back_header_layout goes into slot
        // 1, and the refresh layout and list take slots 2 and 3, four slots in all.
        sIncludes.setIncludes(0
            , new String[] {"common_back_header_layout"}
            , new int[] {1}
            , new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_scheme_list, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public SchemeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SchemeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves observed field 0 for the header, which onFieldChange
        // matches below.
        super(bindingComponent, root, 1
            , (CommonBackHeaderBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers header as a child binding so its changes are reported to onFieldChange with
        // local field id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates header too, so both bindings have pending work after this call.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty, even while this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to header so both bindings observe with one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(CommonBackHeaderBinding Header, int fieldId) {
            // A header change arrives as BR._all and marks this binding dirty; other header fields are ignored and
            // return false.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's flags, so one call
        // brings both up to date.
        executeBindingsOn(header);
    }
    // dirty flag; 0x1L: included header changed, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
