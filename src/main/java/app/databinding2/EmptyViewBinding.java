package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EmptyViewBinding extends EmptyBaseBinding  {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final android.view.View mHolder;

    public long mDirtyFlags = -1L;
    public EmptyViewBinding(DataBindingComponent dataBindingComponent, View root) {
        // One bindings slot, holding the root view.
        this(dataBindingComponent, root, N(dataBindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }
    public EmptyViewBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
        );
        this.mHolder = (android.view.View) bindings[0];
        this.mHolder.setTag(null);
        c0(root);
        I();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void I() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        T();
    }

    @Override
    public boolean O(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // nothing is bound; only the dirty state is cleared
    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean e0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
