/*
 * Shows a user profile by filling the avatar, gender, birthday, class and relation views from the
 * UserBean held in the view model's user LiveData. setViewModel or a LiveData emission sets a
 * dirty bit and requests a rebind. executeBindings then re-reads the LiveData, re-registers its
 * observer in slot 1 and reformats the birth date. It also looks up display texts for relation and
 * class in the cached common constants, then writes all five views together. The included back
 * header is a contained child binding that shares the lifecycle owner and is rebound at the end of
 * every pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.detail.ProfilesDetailViewModel;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.list.base.ImageLoader;
import app.util.DateUtilsKt;
import app.util.ProfilesCacheKt;

public class ProfileDetailBinding extends ProfileDetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. Slot 0 is the root and 1 to 5 are the tagged avatar, gender,
        // birthday, class and tip views. Slot 6 is the included header, and 7 to 14 are the rows
        // and name field found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"},
                new int[]{6}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAvatar, 7);
        sViewsWithIds.put(R.id.llName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.llGender, 10);
        sViewsWithIds.put(R.id.llBirthday, 11);
        sViewsWithIds.put(R.id.llClass, 12);
        sViewsWithIds.put(R.id.llRelation, 13);
        sViewsWithIds.put(R.id.llUnbindUser, 14);
    }
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvClass;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 15 entries in that slot order. The second constructor casts them
        // by index, so its indexes must match the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the header binding and 1 is the user LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (CommonBackHeaderBinding) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.commonHeader);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivAvatar = (ShapeableImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvGender = (TextView) bindings[2];
        this.tvGender.setTag(null);
        this.tvBirthday = (TextView) bindings[3];
        this.tvBirthday.setTag(null);
        this.tvClass = (TextView) bindings[4];
        this.tvClass.setTag(null);
        // tvHint was already assigned by the base constructor, so only its tag needs clearing
        // here.
        this.tvHint.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer with the invalidate bit 0x8 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((CommonBackHeaderBinding) object, fieldId);
            case 1 :
                // Slot 1 is registered in executeBindings, so values set on the user LiveData
                // arrive here with local id 1.
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(CommonBackHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    public final boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<UserBean> ModelUser, int fieldId) {
        // A LiveData emission reports the whole-object id, so every new user value sets 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profilesDetailViewModel == variableId) {
            setViewModel((ProfilesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfilesDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xe mask in executeBindings, so a new view model causes the user
            // LiveData to be re-read and every field to be refilled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profilesDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes made during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UserBean> viewModelUser = null;
        UserBean viewModelUserGet = null;
        java.lang.String viewModelUserGetIconPath = null;
        java.lang.String viewModelUserGetUserSex = null;
        java.lang.String viewModelUserGetRelationship = null;
        java.lang.String viewModelUserGetBirth = null;
        java.lang.String viewModelUserGetGenderCn = null;
        java.lang.String viewModelUserGetClassNo = null;
        ProfilesDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelRelationValue = null;
        java.lang.String viewModelClassValue = null;
        java.lang.String viewModelBirthText = null;

        // 0xe is 0x2 (user LiveData), 0x4 (view model) and 0x8 (invalidate) combined. For example,
        // dirty 0x1 gives 0x1 & 0xe = 0, so only the header is rebound. Dirty 0x2 gives 0x2 and
        // refills all five views.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userLiveData
                    viewModelUser = viewModel.getUserLiveData();
                }
                // Passing null (no view model) drops the observer in slot 1. A new LiveData
                // replaces the old observer, so later values come back through onChangeModelUser.
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.userLiveData.getValue()
                    viewModelUserGet = viewModelUser.getValue();
                }


                // When the LiveData holds no user, every user field stays null. The constant
                // lookups and the date conversion below still run, receiving null arguments.
                if (viewModelUserGet != null) {
                    viewModelUserGetIconPath = viewModelUserGet.getIconPath();
                    viewModelUserGetUserSex = viewModelUserGet.getUserSex();
                    viewModelUserGetRelationship = viewModelUserGet.getRelationship();
                    viewModelUserGetBirth = viewModelUserGet.getBirth();
                    viewModelUserGetGenderCn = viewModelUserGet.getGenderCn();
                    viewModelUserGetClassNo = viewModelUserGet.getClassNo();
                }


                // look up the display texts for relation and class from the cached constants
                ConstantItemBean relationConstant = ProfilesCacheKt.getCachedCommonConstants().findMainRelationConstant(viewModelUserGetRelationship);
                // The raw birth string is converted with the pattern shown to give the tvBirthday
                // text.
                viewModelBirthText = DateUtilsKt.convertDateFormat(viewModelUserGetBirth, "yyyy年MM月dd日");
                ConstantItemBean classConstant = ProfilesCacheKt.getCachedCommonConstants().findMainClassConstant(viewModelUserGetClassNo);
                // A constant that is not found leaves the relation or class text null, and that
                // null is still written to the view below.
                if (relationConstant != null) {
                    viewModelRelationValue = relationConstant.getConfValue();
                }
                if (classConstant != null) {
                    viewModelClassValue = classConstant.getConfValue();
                }
        }
        // This uses the same mask as the read block, so views are written only in a pass where
        // their values were just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar load receives the icon path and the sex value together, and ImageLoader
            // decides the image from both.
            ImageLoader.loadAvatar(this.ivAvatar, viewModelUserGetIconPath, viewModelUserGetUserSex);
            TextViewBindingAdapter.setText(this.tvGender, viewModelUserGetGenderCn);
            TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthText);
            TextViewBindingAdapter.setText(this.tvClass, viewModelClassValue);
            // tvHint shows the relation label looked up above.
            TextViewBindingAdapter.setText(this.tvHint, viewModelRelationValue);
        }
        // The header is rebound on every pass, whatever the flags say.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll replaces that with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): viewModel.userLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
