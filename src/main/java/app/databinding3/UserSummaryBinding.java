/*
 * Binds a user summary card to a UserBean. The avatar image and name text are filled from the
 * bean, while the shadow card, constraint layout and summary text are only located. setUserBean
 * stores the bean in the inherited user field, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, and executeBindings reads the bean and updates both views when
 * either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.widget.ShadowLayout;

import app.list.base.ImageLoader;
import app.BR;

public class UserSummaryBinding extends UserCardBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Three ids map to slots 3 to 5; slots 0 to 2 come from binding tags, and the constructor
     * clears the tags of the root, avatar and name views.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.card_mission_name_info, 3);
        viewIdSparseArray.put(R.id.clMale, 4);
        viewIdSparseArray.put(R.id.tvSummary, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public UserSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: one past the highest index in the id table, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdSparseArray));
    }

    public UserSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so the first pass writes the views even with no bean
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.user is accepted, though the setter it calls is named setUserBean; any other id
        // returns false.
        if (BR.user == variableId) {
            setUserBean((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserBean(UserBean userBean) {
        this.user = userBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The change is reported under BR.user, the same id setVariable matches; the views update
        // only in the next pass.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one lock, so a bean set during the pass re-marks bit 0x1 and
            // is bound in a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String userBeanIconPath = null;
        UserBean userBean = user;
        java.lang.String userBeanUserSex = null;
        java.lang.String userBeanUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (userBean != null) {
                // read UserBean.iconPath
                userBeanIconPath = userBean.getIconPath();
                // read UserBean.userSex
                userBeanUserSex = userBean.getUserSex();
                // read UserBean.userName
                userBeanUserName = userBean.getUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the path, sex and name are all null and are still passed on to the
            // loader and the text adapter.
            ImageLoader.loadAvatar(this.avatarImage, userBeanIconPath, userBeanUserSex);
            TextViewBindingAdapter.setText(this.nameView, userBeanUserName);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
