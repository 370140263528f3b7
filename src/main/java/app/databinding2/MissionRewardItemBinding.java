/*
 * Concrete binding for a reward list item: it maps five slots, keeps the shadow container at slot
 * 0 as its own field, and hands the image and three text views to the abstract reward binding. No
 * observable fields are involved. invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear the one 0x1 flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class MissionRewardItemBinding extends AbstractMissionRewardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are filled by id; slot 0 is the root, giving mapBindings a count of five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItem, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvEfCoin, 4);
    }
    // views
    @NonNull
    public final com.welranex.cognition.common.widget.ShadowLayout shadowLayout;

    public long mDirtyFlags = -1L;

    public MissionRewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MissionRewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot index decides which view lands in which superclass field, so change
        // the indices and sViewsWithIds together.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a custom shadow container. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.shadowLayout = (com.welranex.cognition.common.widget.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; setting it makes hasPendingBindings return true until the
                // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view is bound from data here, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
