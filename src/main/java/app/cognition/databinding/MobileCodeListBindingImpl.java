/*
 * Binds the list screen and keeps its included header binding in step with it. The constructor
 * registers the header as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header after handling this binding's
 * own state. Changes reported by the header arrive through onFieldChange as local field 0 and set
 * a dirty bit.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.BR;

public class MobileCodeListBindingImpl extends MobileCodeListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout set has four slots, matching the count given to mapBindings. Slot 0, the
        // root, includes the common back header layout, whose binding is placed in slot 1;
        // recycler and letterIndexedView take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_back_header_layout"}, new int[] {1}, new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welranex.cognition.common.R.id.recycler, 2);
        sViewsWithIds.put(com.welranex.cognition.common.R.id.letterIndexedView, 3);
    }

    public final LinearLayout mRoot;

    public long mDirtyFlags = -1L;

    public MobileCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MobileCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header binding is tracked as local field 0, the
        // id later seen in onFieldChange.
        super(bindingComponent, root, 1
                , (app.cognition.databinding.CommonBackHeaderBinding) bindings[1]
                , (com.welranex.cognition.common.widget.LetterIndexedView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Links the header to this binding as its container, so rebind requests raised by the
        // header are routed through this binding.
        setContainedBinding(this.headerBinding);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
        // Pending work in the header counts as pending here, so a caller that checks only the
        // outer binding still sees unflushed header changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing them. The header is invalidated as well, so
            // both bindings are rebound in the same pass.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header observes with the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        if (BR.mobileCodeListViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.mobile_code.MobileCodeListViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        // Only local field 0, the header, is tracked; any other id returns false, meaning no
        // rebind is needed.
        switch(localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.cognition.databinding.CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(CommonBackHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change under any single field id
        // of the header returns false and leaves the flags alone.
        if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
                    return true;
        }
        return false;
    }

    public void setViewModel(com.welranex.cognition.common.mobile_code.MobileCodeListViewModel viewModel) {
        // Stores the reference only: no dirty bit is set, and executeBindings does not read it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flushes the header's own pending bindings after this binding's flags are cleared, so one
        // pass updates both.
        executeBindingsOn(headerBinding);
    }
}
