package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root is a single TextView. It binds no expressions.
 */
public class TextItemBinding extends TextOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ids are mapped; the only view is the root at index 0.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent lifecycleOwner, View root) {
        // The count of 1 holds only the root.
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 1, includes, viewsWithIds));
    }

    public TextItemBinding(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        super(lifecycleOwner, root, 0, (android.widget.TextView)bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass runs and then clears it.
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     *  invalidate all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 0;
        }
        requestRebind();
    }

    /**
     * Checked for pending bindings
     *
     * @return true if hasPendingBindings flag is set, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * This layout declares no variables; always reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Any id and value are accepted without being stored.
        boolean result = true;
        return result;
    }

    /**
     * callback when observer change; nothing is observed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
        }
        return false;
    }
}
