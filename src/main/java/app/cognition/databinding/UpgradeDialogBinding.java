/*
 * Binds a six-slot dialog layout whose root, slot 0, is a FrameLayout handed to the base as
 * frameRoot rather than kept here. Slots 1 to 5 come from viewIds and become the content
 * LinearLayout and four TextViews. The binding has no data to apply, so dirtyFlags is set on
 * invalidation and cleared by the scheduled executeBindings.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class UpgradeDialogBinding extends UpgradeDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvContent, 3);
        viewIds.put(R.id.tvUpgrade, 4);
        viewIds.put(R.id.tvCancel, 5);
    }

    public long dirtyFlags = -1;

    public UpgradeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public UpgradeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base, frameRoot, contentLayout, cancelText, contentText, titleText,
        // upgradeText, so tvCancel at slot 5 is passed before tvContent at slot 3.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // frameRoot was stored from slot 0 by the base constructor, so it is already set here.
        this.frameRoot.setTag(null);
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
