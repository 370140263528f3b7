/*
 * Binds a layout whose only view is a root FrameLayout, with no variables and no bound
 * expressions. The constructor maps one slot, keeps the frame and marks the binding pending.
 * executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends PlaceholderBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id. The single slot is the root, which is filled without a map.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final FrameLayout rootFrame;

    // dirty flag
    public  long dirtyFlags = -1;
    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no view arguments, so the frame is held in this class rather
        // than in the base class.
        super(bindingComponent, root, 0);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
        synchronized(this) {
            // Flag 0x1 is the only flag, and it marks the first pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false
            // afterwards.
            dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
