/*
 * Binds a five-slot list layout with two container roots of different types: slot 0 is a
 * RelativeLayout passed to the base as rootRelative, and slot 1, mapped from the id named root, is
 * a ConstraintLayout passed as rootConstraint. Slots 2 to 4 hold the llContent and ll_notice
 * LinearLayouts and the RecyclerView. With no variables or observed fields, the bind pass only
 * resets dirtyFlags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class RecyclerListBinding extends RecyclerListBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The id named root maps to slot 1, not slot 0; slot 0 is the outer view the constructor
        // casts to RelativeLayout.
        viewIds.put(R.id.root, 1);
        viewIds.put(R.id.llContent, 2);
        viewIds.put(R.id.ll_notice, 3);
        viewIds.put(R.id.recycler, 4);
    }

    public long dirtyFlags = -1;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the plain tag of slot 0 (rootRelative), not of the ConstraintLayout in slot 1.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
