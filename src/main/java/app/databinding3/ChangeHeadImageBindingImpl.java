/*
 * Binds a layout whose only dynamic part is an included back header, so most of its work is
 * forwarding. The constructor maps views by index, links the header as a contained binding and
 * invalidates both. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to headerBinding after handling this binding's own flags. A whole-object header
 * change only marks bit 0x1, and executeBindings clears every bit before running the header's
 * pending bindings, because no view here reads a variable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;

public class ChangeHeadImageBindingImpl extends ChangeHeadImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has five slots, matching the count given to mapBindings; entry 0 says the root
        // contains an include of common_back_header_layout whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_back_header_layout"}, new int[] {1}, new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed indexes 2 to 4, and the casts in the constructor depend on these
        // exact numbers.
        sViewsWithIds.put(R.id.fl_image_container, 2);
        sViewsWithIds.put(R.id.iv_display_image, 3);
        sViewsWithIds.put(R.id.tv_change_head_image, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // Standard Constructor
    public ChangeHeadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // Fast Path ViewDataBinding Constructor
    public ChangeHeadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.welranex.cognition.common.widget.SquareFrameLayout) bindings[2]
            , (CommonBackHeaderBinding) bindings[1]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        this.setContainedBinding(headerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found bound views by their tags; clearing the root's tag leaves it free for
        // setRootTag to tag it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches headerBinding; it replaces the all-ones initial
        // flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included header also rebinds everything on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings runs it as
        // well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true, which makes the caller schedule a rebind; any
     * other field id is ignored.
     */
    public final boolean onHeaderBindingChanged(CommonBackHeaderBinding HeaderBinding, int fieldId) {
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
            // No view in this layout reads a flag, so the bits are just cleared before delegating
            // to the header.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
