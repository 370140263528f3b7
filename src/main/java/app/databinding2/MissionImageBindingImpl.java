/*
 * Binds a mission image tile layout, a rounded image with a video mask and a video icon over it.
 * The three views are looked up by id and passed to the superclass. The binding declares no
 * variables and watches no fields, so every rebind just clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class MissionImageBindingImpl extends RoundImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the image, the mask and the video icon, and slot 0 is the root
     * FrameLayout. That is why mapBindings is given a size of 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mission_image, 1);
        sViewsWithIds.put(R.id.video_mask, 2);
        sViewsWithIds.put(R.id.iv_video_icon, 3);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public MissionImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MissionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the image, then the icon in slot 3, then the mask in slot 2, so
        // this list does not follow slot order.
        super(bindingComponent, root, 0
            , (com.welranex.cognition.common.widget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag was the marker mapBindings read. It is cleared and replaced by the link
        // that setRootTag creates.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, requests a full refresh. hasPendingBindings stays true until
                // the next executeBindings.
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
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable to store, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
