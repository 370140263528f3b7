/*
 * Binds the child home layout to a ChildHomeViewModel: the view model's user LiveData supplies the
 * avatar path, sex and user name. The icon view gets a listener whose callback, onItemClick, calls
 * requestClosePage. Setters and the LiveData observer set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes those bits and updates only the views they cover.
 */
package app.databinding3;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;
import app.BR;
import app.list.base.ImageLoader;
import app.ui.click3.ItemClickListener;

public class ChildHomeFragmentBinding extends ChildHomeBinding2 implements ItemClickListener.OnItemClickCallback {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Id-only views and their slots in the bindings array, 4 to 8; slot 0 is the root and slots 1 to
   * 3 are tagged views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.clHeader, 5);
    sViewsWithIds.put(R.id.vHeaderBg, 6);
    sViewsWithIds.put(R.id.llInfo, 7);
    sViewsWithIds.put(R.id.ivAvatarBg, 8);
  }

  public final FrameLayout rootLayout5;

  public final TextView tvUserName;

  /**
   * Built in the constructor with this binding as callback and source id 1. onItemClick reads
   * mViewModel when it runs, so a later setViewModel needs no new listener.
   */
  public final View.OnClickListener clickListener;

  /**
   * Bit 0x1 is the user LiveData, 0x2 the view model and 0x4 a full refresh. Starting at -1, with
   * every bit set, keeps hasPendingBindings true until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ChildHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 9-slot array, placing tagged views by their
    // tag number and the rest by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ChildHomeFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[7], (ZoomRecyclerView) bindings[4],  (View) bindings[6]);
    // Tagged views have their binding tags cleared once they have been located.
    this.avatarView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout5 = (FrameLayout) bindings[0];
    this.rootLayout5.setTag(null);
    this.tvUserName = (TextView) bindings[3];
    this.tvUserName.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ItemClickListener(this, 1);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.childHomeViewModel == variableId) {
      setViewModel((ChildHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfo((androidx.lifecycle.MutableLiveData<UserBean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserBean> UserInfo,
      int fieldId) {
    // Only a BR._all change marks the user info dirty; returning true tells the base class that a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ChildHomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.childHomeViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means bits raised while views update wait for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserInfoIconPath = null;
    java.lang.String viewModelUserInfoUserSex = null;
    androidx.lifecycle.LiveData<UserBean> viewModelUserInfo = null;
    com.welranex.cognition.base.http.bean.UserBean userInfoValue = null;
    com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel viewModel = mViewModel;
    java.lang.String viewModelUserInfoUserName = null;

    // Any of the three bits re-reads the user. Right after construction the flags are 0x4, and 0x4
    // & 0x7 = 0x4, so the fields are read even with no view model and stay null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.userInfo
        viewModelUserInfo = viewModel.getUserData();
      }
      // Registers the LiveData in slot 0 so its changes reach onChangeUserInfo; with no view model
      // this passes null, which drops any earlier observation.
      updateLiveDataRegistration(0, viewModelUserInfo);


      if (viewModelUserInfo != null) {
        // read viewModel.userInfo.getValue()
        userInfoValue = viewModelUserInfo.getValue();
      }


      if (userInfoValue != null) {
        // read viewModel.userInfo.getValue().iconPath
        viewModelUserInfoIconPath = userInfoValue.getIconPath();
        // read viewModel.userInfo.getValue().userName
        viewModelUserInfoUserName = userInfoValue.getUserName();
        // read viewModel.userInfo.getValue().userSex
        viewModelUserInfoUserSex = userInfoValue.getUserSex();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ImageLoader.loadAvatar(this.avatarView, viewModelUserInfoIconPath, viewModelUserInfoUserSex);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserInfoUserName);
    }
    // Only the refresh bit sets the listener, so it is attached once after construction and not on
    // every user change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.iconView.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A click with no view model bound does nothing; sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.requestClosePage();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.userInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
