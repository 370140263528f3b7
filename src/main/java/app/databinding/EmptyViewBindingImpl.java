/*
 * Binds the empty-state layout, whose root is a ShadowLayout, to its tip and create-mission text
 * views without any variables. Construction maps the view tree into three slots, hands slots 2 and
 * 1 to the superclass, clears the root's tag and calls invalidateAll, so a first rebind is pending
 * right after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_main.R;

public class EmptyViewBindingImpl extends EmptyViewBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_tip, 1);
        // The tip lands in slot 1 and the create-mission text in slot 2; the constructor passes
        // them in reverse because the superclass takes tvCreateMission first.
        sViewsWithIds.put(R.id.tv_create_mission, 2);
    }
    // views
    public final com.welranex.cognition.common.widget.ShadowLayout mboundView0;

    public EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.welranex.cognition.common.widget.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings has reset the flag to zero this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
