/*
 * Binds the wish-list screen. The header avatar and user name follow the view model's user
 * LiveData, and the back button closes the page through the view model. setViewModel stores the
 * model and raises bit 0x2, a change in the observed LiveData raises 0x1 through onFieldChange,
 * and invalidateAll raises 0x4; each of these leads to a rebind. executeBindings takes and clears
 * these bits under the lock, re-reads the user whenever any bit is set, and attaches the back
 * listener only on a full invalidation. backClickListener is built around this binding as its
 * OnItemClickCallback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.WishListViewModel;

import app.list.base.ImageLoader;
import app.BR;
import app.ui.click3.ItemClickListener;

public class WishListBinding extends WishListBaseBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by id. Slots 1 to 3 (back button, avatar, user name) are missing
        // from this table, so they are located through their binding tags. Slot 0 is the root,
        // giving the 14 slots requested from mapBindings below.
        sViewsWithIds.put(R.id.rlHeader, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.tvSwitchChild, 6);
        sViewsWithIds.put(R.id.llEfCoin, 7);
        sViewsWithIds.put(R.id.tvEfCoin, 8);
        sViewsWithIds.put(R.id.llTab, 9);
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.flCreate, 12);
        sViewsWithIds.put(R.id.tvCreate, 13);
    }

    public final FrameLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final TextView userNameText;
    public final android.view.View.OnClickListener backClickListener;

    public WishListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public WishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for the user LiveData registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TabLayout) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ViewPager2) bindings[11]
                );
        // Views found by tag have that tag cleared once they are captured, so it does not stay on
        // the view.
        this.backButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ItemClickListener(this,1);
        // The listener created just above is attached to the back button in the first
        // executeBindings, because only invalidateAll sets the 0x4 bit that attaches it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4. executeBindings still treats this as
                // covering the user and view model too, because its read checks use the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WishListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings re-reads its
            // user LiveData and moves the observer to it. notifyPropertyChanged then tells
            // listeners on this binding that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the user LiveData. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeUserInfo((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding schedule a rebind. Through bit 0x1 that rebind re-reads
     * the user and refreshes the avatar and name.
     */
    public final boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserBean> UserInfo, int fieldId) {
        // A change to the LiveData value arrives as BR._all; other field ids return false and do not
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoGetUserName = null;
        com.welranex.cognition.base.http.bean.UserBean userInfoValue = null;
        LiveData<UserBean> userInfo = null;
        WishListViewModel viewModel = mViewModel;
        java.lang.String userInfoIconPath = null;
        java.lang.String userInfoUserSex = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so the user is
        // re-read. With no view model, userInfo stays null and the avatar and name below receive
        // nulls.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLiveData
                    userInfo = viewModel.getUserLiveData();
                }
                // Points local field 0 at the current LiveData and drops any observer on a
                // previous one; passing null only unregisters. In the data binding library,
                // LiveData is observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read viewModel.userLiveData.getValue()
                    userInfoValue = userInfo.getValue();
                }


                // With an empty LiveData value, the icon path, name and sex stay null and are
                // passed on as null.
                if (userInfoValue != null) {
                    // read viewModel.userLiveData.getValue().getIconPath()
                    userInfoIconPath = userInfoValue.getIconPath();
                    // read viewModel.userLiveData.getValue().getUserName()
                    userInfoGetUserName = userInfoValue.getUserName();
                    // read viewModel.userLiveData.getValue().getUserSex()
                    userInfoUserSex = userInfoValue.getUserSex();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, so a user change (0x1) or a view-model change (0x2) on
            // its own leaves the listener as it is.
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader.loadAvatar(this.avatarImage, userInfoIconPath, userInfoUserSex);
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // rebinding the same user leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userInfoGetUserName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Neither position nor v is read, so every click routed to this callback is handled the
        // same way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The back click closes the screen; with no view model it does nothing.
            viewModel.requestClosePage();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
