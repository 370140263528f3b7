/*
 * Binds a header layout with a back icon, a title and a confirm button, again with no data
 * variables. mapBindings fills a four-slot array, and every slot, including slot 0, is passed to
 * CommonBackHeaderBinding. For that reason this class keeps no root field of its own.
 * invalidateAll marks one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class HeaderConfirmBinding extends CommonBackHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 3; slot 0 has no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.iv_header_back, 1);
        viewIdMap.put(R.id.tv_header_title, 2);
        viewIdMap.put(R.id.btn_confirm, 3);
    }
    public HeaderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public HeaderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as button 3, slot 0, back icon 1, title 2, in the superclass constructor's order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        // headerLayout comes from the superclass; its binding tag is cleared before setRootTag
        // stores this binding on root.
        this.headerLayout.setTag(null);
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
            // Sets the single bit under the lock, then schedules executeBindings through
            // requestRebind.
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
