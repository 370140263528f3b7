/*
 * Wires the family group choice layout to its binding. The constructor maps the tagged views into
 * slots, adopts the included back header as a contained binding and marks everything dirty. Dirty
 * state lives in mDirtyFlags under the instance lock. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind, and executeBindings clears the bits and forwards
 * the rebind to the header. Pending work is reported while this binding's flags or the header's
 * are set, and the lifecycle owner is handed down to the header too.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;

import com.welranex.cognition.business_user.relative.ChoiceRelativeGroupViewModel;

/**
 * Binding for the family group choice screen. The back header is an included layout in slot 1;
 * the confirm button and the list are slots 2 and 3. Bit 0x1 marks a header change, 0x2 the view
 * model, 0x4 "all".
 */
public class RelativeGroupChoiceBindingImpl extends RelativeGroupChoiceBinding {

    /**
     * Four slots: the root in 0, the header include in 1, and the text and list in 2 and 3. The
     * size must match the 4 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Records that the root at index 0 contains the back header layout, whose binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"}, new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
    }
    // views
    public final LinearLayout mboundView0;

    public RelativeGroupChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RelativeGroupChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The header binding is field 0, which is
        // why onFieldChange checks localFieldId 0.
        super(bindingComponent, root, 1
            , (CommonBackHeaderBinding) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Makes the header a child of this binding, so its property changes come back through
        // onFieldChange.
        setContainedBinding(backHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the "all" bit 0x4, so the first rebind after
        // construction also reaches the header.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, the answer falls to the header's pending work.
        return backHeader.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Any change reported by the header sets bit 0x1. Returning true makes the base
                // class schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id returns false, so the caller can tell
        // the variable was not set.
        if (BR.choiceRelativeGroupViewModel == variableId) {
            setViewModel((ChoiceRelativeGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChoiceRelativeGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new view model before the rebind clears bit 0x2.
        notifyPropertyChanged(BR.choiceRelativeGroupViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own; the rebind only reaches the header.
        ViewDataBinding.executeBindingsOn(backHeader);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding keeps its own lifecycle owner, so the owner is set on both.
        backHeader.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
