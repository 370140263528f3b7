/*
 * Shows a user's name and avatar in a profile header layout. setUser stores the UserBean in the
 * inherited user field, sets bit 0x1 and requests a rebind. executeBindings then reads the name,
 * icon path and sex. It passes the path and sex to ImageLoader.loadAvatar and puts the name into
 * tvUserName. The other views, such as the class, total-minute, mission and coin texts, are only
 * handed to the superclass and are not bound here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.bean.UserBean;

import app.BR;
import app.list.base.ImageLoader;

public class UserInfoItemBinding extends UserProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id in slots 3 to 12. Slots 1 and 2 are found by binding tag and
        // slot 0 is the root, so mapBindings needs 13 slots.
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.ivItem, 3);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.rlheader, 4);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.llInfo, 5);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.ivAvatarBg, 6);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.tvClass, 7);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.rlInfo, 8);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.tvTotalMin, 9);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.tvTotalMission, 10);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.llTotalEfCoin, 11);
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.tvTotalEfCoin, 12);
    }
    public final TextView tvUserName;

    // 0x1: user, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public UserInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UserInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not slot order. Slot 0, the
        // root, is passed in the middle of the list.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.avatarView.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        // As with the other tag-found views, its binding tag is cleared after lookup so the tag is
        // free for other use.
        this.tvUserName.setTag(null);
        this.medalItemLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x2, so the first pass runs loadAvatar and setText even
        // before any user is set.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted, and its value is cast to UserBean. Other ids return false.
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(UserBean User) {
        this.user = User;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three stay null when the user is null. A cleared user still reaches loadAvatar, with
        // a null path and null sex.
        java.lang.String userUserName = null;
        java.lang.String userIconPath = null;
        java.lang.String userUserSex = null;
        com.welranex.cognition.base.http.bean.UserBean user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.iconPath
                    userIconPath = user.getIconPath();
                    // read user.userSex
                    userUserSex = user.getUserSex();
                }
        }
        // Both views are refreshed on either bit. 0x1 alone and 0x2 alone lead to the same calls.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadAvatar(this.avatarView, userIconPath, userUserSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUserName);
        }
    }
}
