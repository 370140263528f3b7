/*
 * Binds an IdentityViewModel to the identity selection layout in both directions. The view model's
 * avatar path LiveData is loaded into the right icon, its user name LiveData fills the input
 * field, and edits in the field are written back into that user name LiveData. The two LiveData
 * are observed in local slots 0 and 1, each with its own dirty bit, so a change to one refreshes
 * only its own view. The view model bit and the refresh bit cover both paths, and only the refresh
 * bit installs the text watcher.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel;
import app.BR;
import app.list.base.ImageLoader;

public class IdentitySelectBinding extends IdentityBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views at slots 3 to 8; slot 0 is the root, and slots 1 and 2 are the two tagged
    // views.
    sViewsWithIds.put(R.id.seek_progress, 3);
    sViewsWithIds.put(R.id.iv_finish_icon, 4);
    sViewsWithIds.put(R.id.tv_login_success, 5);
    sViewsWithIds.put(R.id.card_head_image, 6);
    sViewsWithIds.put(R.id.tv_select_identity, 7);
    sViewsWithIds.put(R.id.btn_confirm, 8);
  }

  public final LinearLayout rootLayout;

  /**
   * Called on each text change in the input field. It copies the current text into the view
   * model's user name LiveData, and does nothing when the view model or that LiveData is null.
   */
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.userName.getValue()
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
      // viewModel.userName != null
      boolean viewModelUserNameJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.userName
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
      // viewModel
      com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelUserName = viewModel.getUserName();

        viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
        if (viewModelUserNameJavaLangObjectNull) {




          // Setting the value fires the slot 1 observer and a rebind that writes the same text
          // back; TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
          viewModelUserName.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Bits: 0x1 is the avatar path LiveData, 0x2 the user name LiveData, 0x4 the view model and 0x8
   * the refresh; -1 keeps bindings pending until invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public IdentitySelectBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public IdentitySelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves the two LiveData observer slots that executeBindings
    // registers.
    super(bindingComponent, root, 2, (TextView) bindings[8], (CardView) bindings[6], (EditText) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (SeekBar) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
    this.inputField.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.identityViewModel == variableId) {
      setViewModel((IdentityViewModel) variable);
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
        // Slot 0 is registered with the avatar path LiveData, so its change handler marks bit 0x1.
        return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput,
      int fieldId) {
    // Only a BR._all change counts; returning true tells the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable IdentityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.identityViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInputGetValue = null;
    java.lang.String viewModelTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
    com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel viewModel = mViewModel;

    // 0xf is the union of all four bits; the two inner masks split it by LiveData.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x8 | 0x4 | 0x1. For example, a user name change alone gives 0x2 & 0xd = 0, so the
      // avatar is neither re-read nor reloaded.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.input
          viewModelInput = viewModel.getAvatarPath();
        }
        // Registered in slot 0 even when null, which drops an earlier observation once the view
        // model is cleared.
        updateLiveDataRegistration(0, viewModelInput);


        if (viewModelInput != null) {
          // read viewModel.input.getValue()
          viewModelInputGetValue = viewModelInput.getValue();
        }
      }
      // 0xe is 0x8 | 0x4 | 0x2, so an avatar change alone (0x1) leaves the input text untouched.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.userName
          viewModelText = viewModel.getUserName();
        }
        updateLiveDataRegistration(1, viewModelText);


        if (viewModelText != null) {
          // read viewModel.userName.getValue()
          viewModelTextGetValue = viewModelText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelTextGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on the refresh pass, so the watcher is installed once rather than on each
      // rebind; the three per-event callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Uses the same 0xd mask as the read, so the icon is loaded with exactly the value read in
      // this pass, which may be null.
      ImageLoader.loadImage(this.rightIcon, viewModelInputGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.input
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
