/*
 * Binds a switch dialog layout onto BaseConstraintBinding. mapBindings fills seven slots, the root
 * at 0 and six views from the id table, and the constructor casts them in the order the base
 * constructor takes them. The binding has no variables and no expressions, so its dirty flag only
 * tracks whether a rebind pass is pending, and executeBindings just clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class SwitchDialogBindingImpl extends BaseConstraintBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Entries are keyed by view id, so the order of these puts does not matter. Each value is
        // the slot that view fills, from 1 to 6.
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.iv_good_finger, 6);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm_switch, 5);
        sViewsWithIds.put(R.id.tv_switch_tip, 3);
        sViewsWithIds.put(R.id.tv_switch_title, 2);
    }

    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public SwitchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SwitchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the
        // ConstraintLayout from slot 1 comes first, then the ImageView from slot 6, then the
        // TextViews from slots 4, 5, 3 and 2.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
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
            // Overwrites the flags with 0x1, replacing the initial all-ones value, so
            // hasPendingBindings stays true until executeBindings zeroes them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        // Reports every variable id as handled and stores nothing, since this class has no
        // variable fields.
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
