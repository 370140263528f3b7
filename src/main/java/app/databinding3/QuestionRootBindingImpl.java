/*
 * Binds a layout whose only dynamic content is an included back header. The constructor maps four
 * views, links headerBinding as a contained binding and invalidates both. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to headerBinding after
 * handling this binding's own flags, and a whole-object header change sets bit 0x1. setViewModel
 * stores its argument but marks nothing dirty, because executeBindings reads nothing from it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.QuestionRootViewModel;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;

public class QuestionRootBindingImpl extends QuestionRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching mapBindings below; the root at index 0 includes
        // common_back_header_layout, whose binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_back_header_layout"}, new int[] {1}, new int[] {R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        // btnStart and btnRecord are id-only views at 2 and 3; the constructor casts bindings[3]
        // to recordButton and bindings[2] to startButton.
        sViewsWithIds.put(R.id.btnStart, 2);
        sViewsWithIds.put(R.id.btnRecord, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    // Standard Constructor
    public QuestionRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // Fast Path ViewDataBinding Constructor
    public QuestionRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (CommonBackHeaderBinding) bindings[1]
            );
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        this.setContainedBinding(headerBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag; 0x1 marks a header change.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included header also rebinds all of its own bindings.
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value for BR.questionViewModel that is not a QuestionRootViewModel makes the cast
        // throw ClassCastException; other ids return false.
        if (BR.questionViewModel == variableId) {
            setViewModel((QuestionRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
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
    public final boolean onHeaderBindingChanged(CommonBackHeaderBinding HeaderBinding, int fieldId) {
        // Only BR._all sets 0x1 and returns true, which schedules a rebind; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuestionRootViewModel ViewModel) {
          // Stores the reference only: no flag is set and no rebind is requested, and
          // executeBindings never reads it.
          this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
