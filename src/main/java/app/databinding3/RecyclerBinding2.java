/*
 * Binds a layout whose only bound view is a RecyclerView, with no variables and no observed
 * fields, so executeBindings() has nothing to apply and only clears the dirty bits. The
 * constructor still clears the view's tag and tags the root so the binding can be looked up from
 * its root view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = null;
    }

    public RecyclerBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // One binding slot, with no includes and no id-mapped views.
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    public RecyclerBinding2(androidx.databinding.DataBindingComponent component,
                            View root,
                            Object[] mViewBindingVariables) {
        // 0 local observable fields, so onFieldChange() never has work.
        super(component,
                root,
                0,
                (RecyclerView) mViewBindingVariables[0]);
        dirtyFlags = -1;
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() stays true until the next executeBindings() clears this bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int pFieldId, Object pObject, int pField) {
        return false;
    }

    @Override
    public boolean setVariable(int i_3, Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
