/*
 * Binds a seven-slot dialog layout: slot 0 is the root RelativeLayout kept here, and slots 1 to 6
 * come from viewIds and go to the base as its FrameLayout, content LinearLayout and four
 * TextViews. The cast list must follow the base's parameter order, not slot order, so slot 5
 * (tvCancel) is passed third as cancelText and slot 3 (tvTitle) last as titleText. The binding
 * carries no data, so dirtyFlags only records whether a scheduled pass has run yet.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flContent, 1);
        viewIds.put(R.id.ll_content, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvContent, 4);
        viewIds.put(R.id.tvCancel, 5);
        viewIds.put(R.id.tvConfirm, 6);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six listed ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is not in viewIds; it is the root, and the only view this subclass keeps as its
        // own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
