/*
 * Binds a media tile made of a RoundRectImageView picture, a mask view, a video icon and a delete
 * icon inside a FrameLayout root, on top of RoundImageItemBinding2. mapBindings fills five slots
 * from the id table, and the constructor passes the four views to the parent in its parameter
 * order. With no variables, only one dirty bit exists; it is set at construction and cleared by
 * executeBindings without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.widget.RoundRectImageView;

public class MediaItemBinding extends RoundImageItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.video_mask, 2);
        sViewsWithIds.put(R.id.iv_video_icon, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    /**
     * The FrameLayout found at slot 0, kept here because the parent receives only the four child
     * views.
     */
    public final FrameLayout rootLayout;

    public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order: delete icon (slot 4), picture (1), video icon (3), then the
        // plain View mask (2). The cast types must match the widgets declared in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RoundRectImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[2]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets the dirty bit and requests a rebind only after every
        // field above has been assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, since the layout has no variables.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
