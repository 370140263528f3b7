/*
 * Binds the image-share dialog layout by passing nine mapped views, root included, to
 * BaseShareImageDialogBinding by index. It binds no expressions or variables, so its dirty flags
 * only say whether a pass is due, and executeBindings just clears them.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class ShareImageDialogBinding extends BaseShareImageDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view with id R.id.root fills slot 1 and becomes the content ConstraintLayout; slot
        // 0, the top-level view, becomes mRootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.view_split_line, 3);
        sViewsWithIds.put(R.id.llWx, 4);
        sViewsWithIds.put(R.id.llFriend, 5);
        sViewsWithIds.put(R.id.llCopy, 6);
        sViewsWithIds.put(R.id.llGenImg, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ShareImageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 sizes the array for slots 0 to 8, the highest being the close control.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShareImageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the root's mapping tag is cleared; every other view is found through sViewsWithIds.
        this.mRootLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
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
            // One bit suffices because executeBindings has nothing to choose between.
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
            // Clearing the flags is the whole pass; hasPendingBindings then stays false until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
