/*
 * Shows a relative's profile from the view model's profileUser LiveData: the phone text, the
 * avatar, the gender, the birthday reformatted to yyyy.MM.dd, and the config value of the matching
 * relationship constant from the cached common constants, which goes into deleteText. The screen
 * embeds an included header binding, titleBar, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it. Setting the view model marks bit
 * 0x4, a profileUser change marks 0x2, a header change marks 0x1, and invalidateAll sets the
 * catch-all 0x8. executeBindings clears the bits under the lock and rebinds by mask.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.list.base.ImageLoader;
import app.util.DateUtilsKt;
import app.util.ProfilesCacheKt;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.relative.detail.RelativeDetailViewModel;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class RelativeDetailBinding2 extends RelativeDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the include takes slot 6 inside the root at index 0, ids fill slots 7 to
        // 15, and slots 1 to 5 are bound views found by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include's layout name, slot and layout resource are given as three parallel arrays
        // with one entry each.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_header_layout"},
            new int[] {6},
            new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAvatar, 7);
        sViewsWithIds.put(R.id.llName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.llGender, 10);
        sViewsWithIds.put(R.id.llBirthday, 11);
        sViewsWithIds.put(R.id.llPhone, 12);
        sViewsWithIds.put(R.id.llRelation, 13);
        sViewsWithIds.put(R.id.llExit, 14);
        sViewsWithIds.put(R.id.tvExit, 15);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvGender;

    public RelativeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, 
        sViewsWithIds));
    }

    public RelativeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the included header and 1 for profileUser, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (CommonBackHeaderBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.phoneText.setTag(null);
        // Makes titleBar's rebind requests go up to this binding, whose executeBindings then runs
        // the header's pass.
        setContainedBinding(titleBar);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The avatar, gender and birthday views are held here, not by the parent, and are written
        // in executeBindings.
        this.ivAvatar = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[2];
        this.tvGender.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[3];
        this.tvBirthday.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x8 lies inside the 0xe mask, so the first pass binds every
                // profile view.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the header too, so both layouts rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.relativeDetailViewModel == variableId) {
            setViewModel((RelativeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RelativeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read profileUser from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.relativeDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, which any LiveData it observes needs.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; field 1 is the profileUser LiveData.
                return onHeaderChanged((CommonBackHeaderBinding) object, fieldId);
            case 1 :
                return onUserChanged((MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(CommonBackHeaderBinding HeaderBinding, int fieldId) {
        // Bit 0x1 lies outside the 0xe mask, so a header change rebinds none of this layout's
        // views; only executeBindingsOn(titleBar) at the end of the pass does work for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserChanged(MutableLiveData<UserBean> userLiveData, int fieldId) {
        // LiveData changes arrive with BR._all and set bit 0x2; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under one lock, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelativeDetailViewModel viewModel1 = mViewModel;
        com.welranex.cognition.base.http.bean.UserBean userBeanprofileUser = null;
        java.lang.String userBeanprofileUserBirth = null;
        java.lang.String userBeanprofileUserMobile = null;
        java.lang.String userBeanprofileUserIconPath = null;
        java.lang.String constantItemBeanConfValue = null;
        ConstantItemBean commonCachedConstantConstantsfindMainRelationConstProfileUserRelationshipConstantItemBean = null;
        java.lang.String utilsDateUtilsConvertDateFormatProfileUserBirthString = null;
        androidx.lifecycle.LiveData<com.welranex.cognition.base.http.bean.UserBean> viewModelProfileUser = null;
        java.lang.String userBeanprofileUserGenderCnForParent = null;
        java.lang.String userBeanprofileUserUserSex = null;
        java.lang.String userBeanprofileUserRelationship = null;

        // Mask 0xe is bits 0x2, 0x4 and 0x8. For example, after setViewModel the flags are 0x4,
        // and 0x4 & 0xe is nonzero, so every profile view is rebound. After a header change alone,
        // 0x1 & 0xe is 0 and they are skipped.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel1 != null) {
                // read viewModel.profileUser
                viewModelProfileUser = viewModel1.profileUser;
            }
            // Slot 1 is used because slot 0 belongs to the header; a null LiveData removes the old
            // observation.
            updateLiveDataRegistration(1, viewModelProfileUser);


            if (viewModelProfileUser != null) {
                // read viewModel.profileUser.getValue()
                userBeanprofileUser = viewModelProfileUser.getValue();
            }


            // If no user is loaded, every field stays null, and the constant lookup, the date
            // conversion and the setters below still run with those nulls.
            if (userBeanprofileUser != null) {
                // read viewModel.profileUser.getValue().genderCnForParent
                userBeanprofileUserGenderCnForParent = userBeanprofileUser.getGenderCnForParent();
                // read viewModel.profileUser.getValue().mobile
                userBeanprofileUserMobile = userBeanprofileUser.getMobile();
                // read viewModel.profileUser.getValue().userSex
                userBeanprofileUserUserSex = userBeanprofileUser.getUserSex();
                // read viewModel.profileUser.getValue().relationship
                userBeanprofileUserRelationship = userBeanprofileUser.getRelationship();
                // read viewModel.profileUser.getValue().birth
                userBeanprofileUserBirth = userBeanprofileUser.getBirth();
                // read viewModel.profileUser.getValue().iconPath
                userBeanprofileUserIconPath = userBeanprofileUser.getIconPath();
            }


            // read ProfilesCacheKt.getCachedCommonConstants().findMainRelationConstant(viewModel.profileUser.getValue().relationship)
            commonCachedConstantConstantsfindMainRelationConstProfileUserRelationshipConstantItemBean = ProfilesCacheKt.getCachedCommonConstants().findMainRelationConstant(userBeanprofileUserRelationship);
            // read DateUtilsKt.convertDateFormat(viewModel.profileUser.getValue().birth, "yyyy.MM.dd")
            utilsDateUtilsConvertDateFormatProfileUserBirthString = DateUtilsKt.convertDateFormat(userBeanprofileUserBirth, "yyyy.MM.dd");


            // Without a matching constant, deleteText gets null text; with one, it shows that
            // constant's confValue.
            if (commonCachedConstantConstantsfindMainRelationConstProfileUserRelationshipConstantItemBean != null) {
                // read findMainRelationConstant(viewModel.profileUser.getValue().relationship).confValue
                constantItemBeanConfValue = commonCachedConstantConstantsfindMainRelationConstProfileUserRelationshipConstantItemBean.getConfValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Phone, avatar, gender, birthday and delete text are updated together whenever any
            // profile, view model or catch-all bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userBeanprofileUserMobile);
            ImageLoader.setImageUrl(this.ivAvatar, userBeanprofileUserIconPath, userBeanprofileUserUserSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userBeanprofileUserGenderCnForParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, utilsDateUtilsConvertDateFormatProfileUserBirthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, constantItemBeanConfValue);
        }
        // Runs on every pass, after this layout's own views and whatever the mask, so header work
        // from bit 0x1 or from the header's own invalidation gets done here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): profileUser
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
