/*
 * Binds the scheme layout's avatar to the user held by SchemeViewModel. Setting the view model, a
 * change in the observed user LiveData, or invalidateAll each sets a bit in mDirtyFlags and leads
 * to a rebind. executeBindings then reads the user from the view model, registers the LiveData in
 * observed slot 0 so later changes reach onFieldChange, and passes the icon path and sex to
 * ImageLoader.loadAvatar. Each step of that read checks for null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.BR;
import app.list.base.ImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_main.R;
import com.welranex.cognition.business_main.scheme.SchemeViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

public class SchemeBinding extends SchemeBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no id entry because the avatar view carries a binding expression, so mapBindings
     * finds it by its tag; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_collect, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_scheme_title, 4);
        sViewsWithIds.put(R.id.fl_tab, 5);
        sViewsWithIds.put(R.id.tab_exe_skill, 6);
        sViewsWithIds.put(R.id.filter_arrow, 7);
        sViewsWithIds.put(R.id.view_pager_skill, 8);
    }

    public final ConstraintLayout rootLayout;

    // bit 0x1: viewModel.userInfo changed, bit 0x2: viewModel set, bit 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    public SchemeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here reserves one observed-field slot, which executeBindings uses as slot 0 in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (ShadowLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TabLayout) bindings[6]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[8]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData registered in executeBindings; returning true tells the
        // library to request a rebind.
        switch (localFieldId) {
            case 0: {
                return onUserChanged((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.FragmentLayoutIds == variableId) {
            setViewModel((SchemeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onUserChanged(androidx.lifecycle.MutableLiveData<UserBean> User, int fieldId) {
        // Changes to the LiveData value arrive as BR._all and mark bit 0x1; others are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 under the lock before requestRebind, so the coming executeBindings sees a
     * nonzero mask and reloads the avatar. notifyPropertyChanged tells listeners of this binding
     * that the variable changed.
     */
    public void setViewModel(SchemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.FragmentLayoutIds);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change flagged while this pass runs
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelUserSex = null;
        String userUserIconPath = null;
        SchemeViewModel viewModel = this.viewModel;
        LiveData<UserBean> userInfo = null;
        UserBean userInfoUser = null;

        // 0x7 covers all three bits, so any cause re-reads the whole chain; for example, a mask of
        // 0x1 from a user change still calls viewModel.getUserInfo() again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.userInfo
                userInfo = viewModel.getUserInfo();

            }
            // Called even when userInfo is null, which drops any LiveData previously observed in
            // slot 0; given a different LiveData, it moves the observation to that one.
            updateLiveDataRegistration(0, userInfo);


            if (userInfo != null) {
                // read viewModel.userInfo.getValue()
                userInfoUser = userInfo.getValue();
            }


            if (userInfoUser != null) {
                // read viewModel.userInfo.getValue().iconPath
                userUserIconPath = userInfoUser.getIconPath();
                // read viewModel.userInfo.getValue().userSex
                viewModelUserSex = userInfoUser.getUserSex();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, LiveData or user value, this runs with a null path and null sex,
            // and loadAvatar decides what to show.
            ImageLoader.loadAvatar(this.avatarImage, userUserIconPath, viewModelUserSex);
        }
    }
}
