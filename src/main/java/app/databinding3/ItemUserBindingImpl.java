/*
 * Shows one UserBean in a user item. setBean stores the bean and schedules a rebind;
 * executeBindings reads the bean's sex, name and icon path, loads the avatar image and fills
 * tvAge. The constructor resolves the views, passes them to UserCardBinding2 and invalidates, so
 * the first pass runs even before a bean is set, with every value null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.list.base.ImageLoader;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;

public class ItemUserBindingImpl extends UserCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–6 are found by id. Slots 1 (tvAge) and 2 (ivAvatar) are found by tag, which is why
     * those two tags are cleared below. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvRoot, 3);
        sViewsWithIds.put(R.id.clMale, 4);
        sViewsWithIds.put(R.id.tvSummary, 5);
        sViewsWithIds.put(R.id.tvChecked, 6);
    }
    public final ConstraintLayout rootLayout;

    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: clMale at slot 4 is passed first, then cvRoot
        // at slot 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (CardView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The tags on the tag-matched views are cleared once their references are held.
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the first pass binds
                // the avatar and the text even with no bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids report false and leave the bean unchanged.
        if (BR.bean == variableId) {
            setBean((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean goes into the inherited user field, which executeBindings reads; bit 0x1 marks it
     * as changed.
     */
    public void setBean(UserBean Bean) {
        this.user = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bean set while binding runs schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDataUserSex = null;
        java.lang.String bindingDataUserName = null;
        java.lang.String bindingStringIconPath = null;
        UserBean bean = this.user;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null and are still passed to loadAvatar
                // and setText below.
                if (bean != null) {
                    // read bean.userSex
                    bindingDataUserSex = bean.getUserSex();
                    // read bean.userName
                    bindingDataUserName = bean.getUserName();
                    // read bean.iconPath
                    bindingStringIconPath = bean.getIconPath();
                }
        }
        // Either a new bean (0x1) or full invalidation (0x2) refreshes both views. For example,
        // after setBean dirtyFlags is 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.INSTANCE.loadAvatar(this.ivAvatar, bindingStringIconPath, bindingDataUserSex);
            // tvAge receives the user name.
            TextViewBindingAdapter.setText(this.tvAge, bindingDataUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
