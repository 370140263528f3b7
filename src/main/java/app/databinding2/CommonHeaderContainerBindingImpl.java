/*
 * Concrete binding for the header-container layout: it locates its views, wires in the included
 * back header as a child binding, and forwards refresh work to that child. The constructor maps
 * the layout into a three-slot array, stores the slots, then calls invalidateAll so the first pass
 * runs. Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on
 * to commonHeader. executeBindings itself only clears mDirtyFlags, the one piece of local state,
 * which is guarded by synchronizing on the instance.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welranex.cognition.business_mission.R;
import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;

public class CommonHeaderContainerBindingImpl extends CommonHeaderContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot count matches the three entries mapBindings fills. Slot 0 is the root, the
        // header is declared as included under slot 0 and placed in slot 1, and the fragment
        // container is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"},
                new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommonHeaderContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CommonHeaderContainerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2]
                , (CommonBackHeaderBinding) bindings[1]
        );
        // Registers the included binding as a child so that its changes reach onFieldChange. It
        // relies on the super call having already assigned commonHeader.
        setContainedBinding(commonHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must follow the setTag(null) above, which would otherwise wipe the binding
        // reference that this call stores on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; bit 0x1 is set only by onChangeCommonHeader when the
            // header reports a whole-binding change.
            mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh into the child so its views are rebound in the same pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes LiveData under the same lifecycle as this
        // binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonHeader((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonHeader(CommonBackHeaderBinding CommonHeader, int fieldId) {
        // Only a whole-binding change marks this binding dirty; any other field id from the child
        // is ignored and yields false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change the child reports during its
            // own execution sets them again and leaves work pending for another pass.
            mDirtyFlags = 0;
        }
        // Applies the child's bindings within this binding's pass; no view of this layout is bound
        // from data here.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }
}
