/*
 * Binds a user profile screen to a UserInfoViewModel, whose userInfo LiveData supplies a UserBean
 * for the name, gender, birthday and avatar views. The constructors map ten slots, including the
 * common back header include, and end with invalidateAll. The view model setter, the LiveData
 * observer and invalidateAll set dirty bits. executeBindings snapshots and clears those bits,
 * reads the bean, substitutes the R.string.user_info_empty text for any empty value and writes all
 * four views together. The header receives the lifecycle owner and is invalidated and rebound with
 * this binding.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.user.UserInfoViewModel;

import app.BR;
import app.list.base.ImageLoader;
import app.util.DateUtilsKt;

public class UserInfoBinding3 extends UserInfoActivityBinding {
    /**
     * The include sits inside the root container at slot 0 and its binding goes to slot 5. Slots
     * 1–4 hold tagged views and slots 6–9 hold the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    public final TextView birthdayText;
    public final ShapeableImageView avatarImage;
    public final LinearLayout headerContainer;
    public final TextView genderText;

    static {
        includedLayouts.setIncludes(0,
                new String[]{"common_back_header_layout"},
                new int[]{5},
                new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llAvatar, 6);
        viewIdMap.put(R.id.llName, 7);
        viewIdMap.put(R.id.llGender, 8);
        viewIdMap.put(R.id.llBirthday, 9);
    }

    public UserInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                includedLayouts, viewIdMap));
    }

    public UserInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 2 declares observable fields 0 (the header) and 1 (the userInfo LiveData), matching
        // onFieldChange. The superclass receives the name text view, the header binding and four
        // row layouts; the other tagged views are kept in this class.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (app.cognition.databinding.CommonBackHeaderBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.birthdayText = (android.widget.TextView) bindings[4];
        this.birthdayText.setTag(null);
        this.tvName.setTag(null);
        setContainedBinding(titleBar);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.genderText = (android.widget.TextView) bindings[3];
        this.genderText.setTag(null);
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 header, 0x2 user LiveData, 0x4 view model and 0x8 full rebind.
            // Setting only 0x8 still passes the 0xe test in executeBindings, so every view is
            // rewritten.
            dirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader(
                        (app.cognition.databinding.CommonBackHeaderBinding) object, fieldId);
            case 1:
                return onChangeUser((androidx.lifecycle.MutableLiveData<com.welranex.cognition.base.http.bean.UserBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _Owner) {
        // LiveData registered on id 1 delivers changes only once a lifecycle owner is set, and the
        // header gets the same owner.
        super.setLifecycleOwner(_Owner);
        this.titleBar.setLifecycleOwner(_Owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userInfoViewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeHeader(app.cognition.databinding.CommonBackHeaderBinding HeaderObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.welranex.cognition.base.http.bean.UserBean> UserObj, int fieldId) {
        // Only whole-object changes (BR._all) mark bit 0x2, so a UserBean changed in place,
        // without a new LiveData value, is not picked up.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change that arrives mid-pass set a bit
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean userGenderForParentEmpty = false;
        java.lang.String userGenderForParent = null;
        java.lang.String userGetBirth = null;
        java.lang.String userIconPath = null;
        java.lang.String userGetUserName = null;
        boolean birthDateTextUtilsIsEmptyBirthTest = false;
        boolean userNameEmpty = false;
        java.lang.String birthDateConvertDateFormatUserGetBirthBirthTest = null;
        LiveData<UserBean> user = null;
        UserBean usernameBean = null;
        UserInfoViewModel userInfoViewModel = this.userInfoViewModel;

        // 0xe = 0x8 | 0x4 | 0x2. A header-only change (0x1) skips all user views and only reaches
        // executeBindingsOn(titleBar).
        if ((dirtyFlags & 0xeL) != 0) {


            if (userInfoViewModel != null) {
                user = userInfoViewModel.userInfo;
            }
            // Keeps observer id 1 on the current userInfo LiveData; with no view model, null is
            // passed and the previous observer is dropped.
            updateLiveDataRegistration(1, user);

            if (user != null) {
                usernameBean = user.getValue();
            }
            // If the view model, the LiveData or its value is null, all four strings stay null.
            if (usernameBean != null) {
                userGenderForParent = usernameBean.getGenderCnForParent();
                userGetBirth = usernameBean.getBirth();
                userIconPath = usernameBean.getIconPath();
                userGetUserName = usernameBean.getUserName();
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing bean yields the placeholder
            // for both name and gender. For example, if getGenderCnForParent returns "" the
            // placeholder is shown, and a non-empty string is shown as it is.
            userGenderForParentEmpty = TextUtils.isEmpty(userGenderForParent);
            // The birthday shown is the result of convertDateFormat with pattern "yyyy.MM.dd", and
            // the placeholder is chosen from that result, not from the raw getBirth value.
            birthDateConvertDateFormatUserGetBirthBirthTest = DateUtilsKt.convertDateFormat(userGetBirth, "yyyy.MM.dd");
            userNameEmpty = TextUtils.isEmpty(userGetUserName);
            if ((dirtyFlags & 0xeL) != 0) {
                if (userGenderForParentEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (userNameEmpty) {

                    dirtyFlags |= 0x80L;

                } else {

                    dirtyFlags |= 0x40L;
                }
            }

            birthDateTextUtilsIsEmptyBirthTest = TextUtils.isEmpty(birthDateConvertDateFormatUserGetBirthBirthTest);
            if ((dirtyFlags & 0xeL) != 0) {
                if (birthDateTextUtilsIsEmptyBirthTest) {

                    dirtyFlags |= 0x200L;

                } else {

                    dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String userGenderForParentEmpty1 = null;
        java.lang.String birthDateConvertDateFormatUserGetBirthBirthTestTestGetResourcesGetStringR = null;
        java.lang.String userGetUserNameEmpty4 = null;
        long dirtyFlags4 = dirtyFlags & 0xeL;
        if (dirtyFlags4 != 0) {


            // Each placeholder is read from the resources of the view it goes into, and all three
            // use the same R.string.user_info_empty.
            userGenderForParentEmpty1 = userGenderForParentEmpty ? genderText.getResources().getString(R.string.user_info_empty) : userGenderForParent;
            userGetUserNameEmpty4 = userNameEmpty ? tvName.getResources().getString(R.string.user_info_empty) : userGetUserName;
            birthDateConvertDateFormatUserGetBirthBirthTestTestGetResourcesGetStringR = birthDateTextUtilsIsEmptyBirthTest ? birthdayText.getResources().getString(R.string.user_info_empty) : birthDateConvertDateFormatUserGetBirthBirthTest;
        }


        if (dirtyFlags4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, userGetUserNameEmpty4);
            // The avatar gets no placeholder here; a null or empty path is passed to loadImage
            // unchanged.
            ImageLoader.INSTANCE.loadImage(this.avatarImage, userIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genderText, userGenderForParentEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(birthdayText, birthDateConvertDateFormatUserGetBirthBirthTestTestGetResourcesGetStringR);


        }
        // Runs on every pass, so the header applies its own pending changes even when no user bit
        // is set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    public void setViewModel(UserInfoViewModel ViewModel) {
        // Assigned before the bit is set, so the next pass reads the new view model. 0x4 falls
        // inside 0xe, so all four views are refreshed.
        this.userInfoViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }
}
