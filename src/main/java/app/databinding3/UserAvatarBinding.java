/*
 * Loads a user's avatar into a ShapeableImageView from a UserBean. mapBindings fills five slots:
 * the ShadowLayout root at 0, the avatar image at 1 through its binding tag, and three views by id
 * at 2–4. The image is kept here and the rest go to the superclass. setUser and invalidateAll set
 * separate bits, and executeBindings passes the icon path and sex to ImageLoader.loadAvatar
 * whenever either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;

import app.BR;
import app.list.base.ImageLoader;

public class UserAvatarBinding extends ShadowUserItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    public final ShapeableImageView avatarImage;

    static {
        // Slot 1 is absent here because the avatar view carries a binding expression and is found
        // by its tag instead of by id.
        viewIdMap.put(R.id.rlRoot, 2);
        viewIdMap.put(R.id.llRelative, 3);
        viewIdMap.put(R.id.tvName, 4);
    }

    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                includedLayouts, viewIdMap));
    }

    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welranex.cognition.common.widget.ShadowLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.slShadow.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It is distinct from setUser's 0x1, and both fall under
            // the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(UserBean User) {
        this.userBean = User;
        synchronized (this) {
            // The field is set first and the bit second, so the scheduled pass reads the new user.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userIconPath = null;
        java.lang.String viewModelUserGetUserSex = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welranex.cognition.base.http.bean.UserBean user = this.userBean;
        // 0x3 = 0x1 | 0x2. A null user still reaches loadAvatar with both path and sex null, so
        // the image is handed to the loader on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userIconPath = user.getIconPath();
                viewModelUserGetUserSex = user.getUserSex();
            }
            ImageLoader.INSTANCE.loadAvatar(this.avatarImage, userIconPath, viewModelUserGetUserSex);
        }
    }
}
