/*
 * Binds a profile row to a ProfilesListBo and fills the avatar and user name from its user.
 * setProfile stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * the user name, sex and icon path and pushes them to the views.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.list.base.ImageLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;

/**
 * Profile row binding; avatar and name views are found by binding tags, not ids.
 */
public class ProfileItemBinding extends ProfileItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tcCurrentLogin, 3);
        viewIdMap.put(R.id.tvChecked, 4);
    }

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, avatar 1, name 2, mapped 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is avatar, current label, check mark, name, so slots go 1, 3, 4, 2.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Clears the binding tags of the avatar, root and name views after their slots have been
        // read.
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x2 set, so the first executeBindings takes the branch
        // that writes the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, separate from the profile bit 0x1; executeBindings
            // tests both with mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.profile is accepted; any other id returns false and leaves state unchanged. A
        // null profile is stored and later binds null name and icon values.
        if (BR.profile == variableId) {
            setProfile((ProfilesListBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfile(ProfilesListBo profile) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new profile. The flag is set under the lock so it cannot interleave with
        // executeBindings taking and clearing the bits.
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that profile changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setProfile that arrives during the
        // rest of this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String localUserName = null;
        // The field is read once, so the whole pass uses the same profile object.
        ProfilesListBo profileListData = profile;
        String profileUserSex = null;
        UserBean profileUser = null;
        String profileUserIconPath = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each step checks for null. With no profile or no user, the name, sex and icon path
            // stay null and are still passed to the views.
            if (profileListData != null) {
                // read profile.user
                profileUser = profileListData.getUser();
            }

            if (profileUser != null) {
                // read profile.user.userName
                localUserName = profileUser.getUserName();
                // read profile.user.userSex
                profileUserSex = profileUser.getUserSex();
                // read profile.user.iconPath
                profileUserIconPath = profileUser.getIconPath();
            }
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
        // are written even before any profile is set. A pass that finds the flags at 0 writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.setAvatar(this.avatarView, profileUserIconPath, profileUserSex);
            TextViewBindingAdapter.setText(this.userNameText, localUserName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
