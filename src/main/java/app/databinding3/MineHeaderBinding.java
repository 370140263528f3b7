/*
 * Binds a profile header to a UserBean. The avatar, user name, title, medal count and level text
 * come from the bean, while the header's other views are only located. setUserBean stores the bean
 * in the inherited user field, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, reads the bean once and
 * writes all five views whenever either bit was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;

import app.list.base.ImageLoader;
import app.BR;

public class MineHeaderBinding extends UserInfoBinding2 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Routes ten view ids to slots 6 to 15; slots 0 to 5 are filled from views carrying binding
     * tags, and the constructor clears the tags of the views it binds.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.ivItem, 6);
        viewIdSparseArray.put(R.id.llInfo, 7);
        viewIdSparseArray.put(R.id.ivAvatarBg, 8);
        viewIdSparseArray.put(R.id.llFigure, 9);
        viewIdSparseArray.put(R.id.llmedal, 10);
        viewIdSparseArray.put(R.id.rlInfo, 11);
        viewIdSparseArray.put(R.id.tvTotalMin, 12);
        viewIdSparseArray.put(R.id.tvTotalMission, 13);
        viewIdSparseArray.put(R.id.llTotalEfCoin, 14);
        viewIdSparseArray.put(R.id.tvTotalEfCoin, 15);
    }

    // views
    public final TextView tvMedalCount;
    public final TextView tvTitle;
    public final TextView tvUserName;

    public MineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 16 slots: one past the highest index in the id table, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includeBindings, viewIdSparseArray));
    }

    public MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the located views in its own parameter order, so the indices here jump
        // around; a mismatched index would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ShapeableImageView) bindings[8]
                , (ShapeableImageView) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        this.avatarView.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvMedalCount = (TextView) bindings[5];
        this.tvMedalCount.setTag(null);
        this.secondRelativeLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the starting -1 with 0x2, so the first pass
        // writes the views even before a bean is set.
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
        // Only the userBean id is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.userBean == variableId) {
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
        // Listeners hear of the change before the rebind is scheduled; the views themselves change
        // only in the next executeBindings.
        notifyPropertyChanged(BR.userBean);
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
            // Copying and clearing in one lock means a setUserBean landing during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNameUserBean = null;
        java.lang.String userBeanCurrentLevel = null;
        java.lang.String userSex = null;
        int mediaCount = 0;
        java.lang.String mediaCountStrCount = null;
        java.lang.String currentLevelText = null;
        UserBean userBean = user;
        java.lang.String title = null;
        java.lang.String iconPath = null;

        // The mask 0x3 covers both the setter bit and the invalidateAll bit. With a null bean the
        // reads are skipped, the strings stay null and the medal count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (userBean != null) {
                // read UserBean.userName
                userNameUserBean = userBean.getUserName();
                // read UserBean.currentLevel
                userBeanCurrentLevel = userBean.getCurrentLevel();
                // read UserBean.medalCount
                mediaCount = userBean.getMedalCount();
                // read UserBean.title
                title = userBean.getTitle();
                // read UserBean.iconPath
                iconPath = userBean.getIconPath();
                // read UserBean.userSex
                userSex = userBean.getUserSex();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (userBeanCurrentLevel != null) {
                // read UserBean.currentLevel.replace("Lv","LV ")
                userBeanCurrentLevel = userBeanCurrentLevel.replace("Lv", "LV ");
            }
            // read (UserBean.medalCount) + (" ")
            mediaCountStrCount = (mediaCount) + (" ");
            // Example: a level "Lv3" is rewritten above to "LV 3" and shown as "LV 3 "; a medal
            // count of 5 becomes "5 ", and with no bean the count shows "0 ".
            currentLevelText = (userBeanCurrentLevel) + (" ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written on every pass in which either bit was set; the level text
            // goes to the inherited nameView.
            ImageLoader.loadAvatar(this.avatarView, iconPath, userSex);
            TextViewBindingAdapter.setText(this.tvUserName, userNameUserBean);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvMedalCount, mediaCountStrCount);
            TextViewBindingAdapter.setText(this.nameView, currentLevelText);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
