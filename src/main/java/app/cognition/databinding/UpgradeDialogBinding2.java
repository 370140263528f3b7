/*
 * Binds an upgrade dialog layout of title, content, upgrade and cancel texts to typed fields, with
 * no data variables. mapBindings fills a six-slot array from the id map and the root. The
 * constructor passes slots 1 to 5 to UpgradeDialogBaseBinding and keeps slot 0 as a FrameLayout
 * root. invalidateAll marks one bit and requests a rebind, and executeBindings only clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class UpgradeDialogBinding2 extends UpgradeDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 5; slot 0 is left for the root frame.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootFrame;
    static {
        viewIdMap.put(R.id.ll_content, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.tvUpgrade, 4);
        viewIdMap.put(R.id.tvCancel, 5);
    }
    public UpgradeDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public UpgradeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: layout 1, cancel 5, content 3, title
        // 2, upgrade 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root frame's binding tag once read; setRootTag then stores this binding on
        // root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the constructor's -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit under the lock, then schedules executeBindings.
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
