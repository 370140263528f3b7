/*
 * Links a coin item layout to its views but binds no data. The constructor looks up a background
 * image, an avatar image and three text views, hands them to HeaderDateSectionBinding and
 * invalidates. The binding cycle only tracks whether a pass is pending: executeBindings clears the
 * flags and touches no view, and setVariable keeps nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;

public class ItemCoinBindingImpl extends HeaderDateSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id, at slots 1–5; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvEfCoin, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }
    public final RelativeLayout rootLayout;

    public ItemCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivAvatar (slot 2) comes
        // before ivBg (slot 1).
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    /**
     * After construction the flags are 0x1, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
