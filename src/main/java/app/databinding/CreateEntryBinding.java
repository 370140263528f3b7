/*
 * Maps the views of an entry-creation panel into a seven-slot array and passes them, root
 * included, to its base class, which stores them as fields. The layout has no variables or
 * observed data, so setVariable and onFieldChange do no binding work, and executeBindings just
 * clears the pending flag that invalidateAll sets at the end of construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_main.R;

public class CreateEntryBinding extends BaseCreateEntryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice, 1);
        sViewsWithIds.put(R.id.view_split_line, 2);
        sViewsWithIds.put(R.id.layout_create_template, 3);
        sViewsWithIds.put(R.id.layout_create_custom, 4);
        sViewsWithIds.put(R.id.layout_create_wish, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public long dirtyFlags = -1;

    public CreateEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CreateEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the root ConstraintLayout from slot 0, so rootLayout is
        // already assigned when the next statements clear its tag.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                );
        this.rootLayout.setTag(null);
        // Storing this binding as the root view's tag lets the data-binding library look up the
        // binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
