/*
 * Builds an AddImageBinding from an inflated root. The static id table tells mapBindings which
 * view goes into which array slot, and the second constructor casts those slots into the base
 * fields. A single dirty bit drives a rebind pass that binds no data, so executeBindings only
 * clears the flags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class AddImageBindingImpl extends AddImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
     * slots 1 to 3 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_add_image, 1);
        sViewsWithIds.put(R.id.iv_add_icon, 2);
        sViewsWithIds.put(R.id.tv_add_text, 3);
    }

    public final FrameLayout mRoot;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x1 and executeBindings later resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports any variable id as handled while storing nothing, since this class has no field to
     * hold a variable.
     */
    @Override
    public boolean setVariable( int variableId,  Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
