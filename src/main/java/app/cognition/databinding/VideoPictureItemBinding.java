/*
 * Binds a picture cell with a rounded image, a video mask, a video icon and a delete icon to typed
 * fields of ImageCardBinding, with no data variables. mapBindings fills a five-slot array. Slot 0,
 * the FrameLayout root, is handed to the superclass rather than kept here. invalidateAll sets one
 * bit and requests a rebind, and executeBindings only clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.widget.RoundRectImageView;

public class VideoPictureItemBinding extends ImageCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 4; slot 0 has no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.iv_picture, 1);
        viewIdMap.put(R.id.video_mask, 2);
        viewIdMap.put(R.id.iv_video_icon, 3);
        viewIdMap.put(R.id.iv_delete, 4);
    }
    public VideoPictureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    public VideoPictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as root 0, delete icon 4, picture 1, video icon 3, mask 2; the mask is cast only
        // to View.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[4]
            , (RoundRectImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            );
        this.dirtyFlags = -1L;
        // flContainer, a superclass field, has its binding tag cleared before setRootTag stores
        // this binding on root.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Stays true until executeBindings resets the flags to zero.
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty; requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
