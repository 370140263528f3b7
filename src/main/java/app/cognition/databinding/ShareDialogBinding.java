/*
 * Binds the share dialog layout by mapping nine views into an array and passing all of them, root
 * included, to BaseShareDialogBinding. No expressions or variables are bound, so the dirty flags
 * only track whether a pass is still due, and executeBindings just clears them.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class ShareDialogBinding extends BaseShareDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 comes from the view with id R.id.root and becomes the content ConstraintLayout,
        // while slot 0 is the layout's top-level view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.view_split_line, 3);
        sViewsWithIds.put(R.id.llWx, 4);
        sViewsWithIds.put(R.id.llQq, 5);
        sViewsWithIds.put(R.id.llSave, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.ivTarget, 8);
    }
    /**
     * All bits stay set until the first executeBindings, so a pass shows as pending right after
     * creation.
     */
    public long mDirtyFlags = -1L;

    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 sizes the array for slots 0 to 8, the highest being the target image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root is the only view whose mapping tag is cleared here, since the other views are
        // found through sViewsWithIds.
        this.mRootLayout.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, making hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
