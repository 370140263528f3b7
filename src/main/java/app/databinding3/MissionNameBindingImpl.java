/*
 * Binds a layout with no expressions: a root linear layout, a shadow card and a name text view.
 * The views are mapped into three slots and passed to the base class. The single dirty bit 0x1 is
 * set by invalidateAll and cleared by the next pass, which updates no view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_user.R;

public class MissionNameBindingImpl extends ShadowCardBinding    {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 1 and 2. Slot 0 is the root, which the base receives as its
        // content linear layout.
        sViewsWithIds.put(R.id.card_mission_name_info, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public MissionNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MissionNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root once mapping is done.
        this.llContent.setTag(null);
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Reports every variable id as handled without storing the value.
            return true;
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
