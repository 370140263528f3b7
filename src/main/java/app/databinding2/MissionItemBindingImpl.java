/*
 * Binds a mission list row to typed fields: the image, the ongoing and next icons, the name, the
 * strategy detail text and a FlexboxLayout for tags. mapBindings fills 7 slots from the id table,
 * and the constructor casts them into the superclass in its own parameter order. Nothing is
 * data-bound, so binding only moves the single dirty flag from set to clear.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class MissionItemBindingImpl extends FlexTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids go into slots 1 to 6. Slot 0 stays for the root RelativeLayout, so the array size is
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mission, 1);
        sViewsWithIds.put(R.id.iv_ongoing_icon, 2);
        sViewsWithIds.put(R.id.tv_mission_name, 3);
        sViewsWithIds.put(R.id.flex_box, 4);
        sViewsWithIds.put(R.id.tv_strategy_detail, 5);
        sViewsWithIds.put(R.id.iv_next_icon, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public MissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The flex box comes first even though it sits in slot 4. Each cast has to match the
        // layout's view type, or construction fails.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.welranex.cognition.common.widget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root tag has served its purpose for mapBindings, so it is cleared before the binding
        // is attached with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and it means a full refresh. requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so the switch has no cases and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so true comes back for any id without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
