/*
 * Binds the video detail layout. mapBindings fills three slots, the root at 0 and the player and
 * back image from the id table, and the constructor casts them into the base fields. The single
 * dirty bit only marks a pending pass, since there are no variables or expressions, and
 * executeBindings clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class VideoDetailBindingImpl extends VideoDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_player, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public final ConstraintLayout mRoot;

    /**
     * Starts as all ones, so the binding is pending before invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable( int variableId,  Object variable) {
        // Reports any variable id as handled without storing it, since this class has no variable
        // fields.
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
