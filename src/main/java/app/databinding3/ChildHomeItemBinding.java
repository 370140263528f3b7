/*
 * Binds one home list item whose views are all found by id. An item can be stored as a variable,
 * but no view reads it, so executeBindings only clears the dirty bits. Creation maps nine slots,
 * passes eight views to the parent and keeps the outer root as rlRoot.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.ChildHomeBo;

import app.BR;

public class ChildHomeItemBinding extends ChildHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the view with the rlRoot id inside the layout, and it goes to the parent as
        // its RelativeLayout. Slot 0, the outer root, is what this class's own rlRoot field holds.
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.ivItem, 2);
        sViewsWithIds.put(R.id.llInfo, 3);
        sViewsWithIds.put(R.id.ivAvatarBg, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.llMedalStat, 7);
        sViewsWithIds.put(R.id.tvMedalCount, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rlRoot;

    public ChildHomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the ids run up to index 8, for tvMedalCount, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChildHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Nothing reads it; it only keeps hasPendingBindings
                // true until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childHome == variableId) {
            setChildHome((ChildHomeBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildHome(@Nullable ChildHomeBo childHome) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mChildHome = childHome;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass is just clearing the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childHome
        flag 1 (0x2L): null
    flag mapping end*/
}
