/*
 * Binds a layout whose root is itself a RecyclerView and which has no variables. With both maps
 * null, mapBindings fills a single slot with the root, which the superclass keeps as rvList.
 * invalidateAll sets a nonzero flag and executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerBinding3 extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1;

    public RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot is enough because only the root view is mapped, with no includes and no extra
        // ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                includedLayouts, viewIdMap));
    }

    public RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The root's binding tag is cleared once it has been mapped.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true while storing nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
