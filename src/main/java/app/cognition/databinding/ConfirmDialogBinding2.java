/*
 * Binds a dialog layout with a title, content text and confirm button to typed view fields, with
 * no data variables to bind. The first constructor walks the view tree with mapBindings into a
 * six-slot array, and the second hands slots 1 to 5 to DialogBaseBinding and keeps slot 0 as the
 * root. dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, and no
 * view is updated in between.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class ConfirmDialogBinding2 extends DialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no id entry and is read by
     * the constructor as the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-work bits, read and written under this object's monitor.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.flContent, 1);
        viewIdMap.put(R.id.ll_content, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvContent, 4);
        viewIdMap.put(R.id.tvConfirm, 5);
    }
    public final RelativeLayout rootLayout;
    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the DialogBaseBinding parameter order, not slot order: frame 1, layout
        // 2, confirm 5, content 4, title 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once its slot has been read, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing in this layout depends on data; requestRebind
            // schedules executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
}
