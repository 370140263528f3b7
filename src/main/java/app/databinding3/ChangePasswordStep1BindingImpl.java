/*
 * Binds the change-password step-one layout and attaches one click listener, which asks the view
 * model to close the page. The layout maps to the root, a text view, an included back header and
 * two id-only views. Change tracking runs through mDirtyFlags: bit 0x1 marks a header change, 0x2
 * a new view model and 0x4 a full invalidation. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears them. The included header is local field 0,
 * so its changes, lifecycle owner and pending bindings follow this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.account.ChangePasswordStep1ViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

public class ChangePasswordStep1BindingImpl extends ChangePasswordStep1Binding implements ItemClickListener.OnItemClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array that mapBindings returns; slots 0 and 1 are found by
   * layout tag instead, and slot 2 holds the included header.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // the back header is included at binding index 2
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_back_header_layout"}, new int[] {2}, new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMobile, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
  }

  // views
  public final LinearLayout llRoot;

  public final View.OnClickListener callback;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any binding pass.
   */
  public long mDirtyFlags = -1;
  public ChangePasswordStep1BindingImpl(DataBindingComponent bindingComponent,
         View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ChangePasswordStep1BindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    super(bindingComponent, root, 1
      , (TextView) bindingvariables[1]
      , (VerifyCodeSendView) bindingvariables[4]
      , (CommonBackHeaderBinding) bindingvariables[2]
      , (TextView) bindingvariables[3]
      );
    // initialize components
    sendCodeTextView.setTag(null);
    // Registers the header as local field 0, matching the field count of 1 passed to super, so its
    // change notices arrive in onFieldChange.
    setContainedBinding(titleBar);

    this.llRoot = (LinearLayout) bindingvariables[0];
    this.llRoot.setTag(null);

    setRootTag(root);
    // listeners
    callback = new ItemClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((ChangePasswordStep1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(ChangePasswordStep1ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((CommonBackHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludedLayout(CommonBackHeaderBinding IncludedLayout, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the invalidation bit attaches the listener. After construction the flags are 0x4, and a
    // later setViewModel ORs in 0x2 to give 0x6; 0x6 & 0x4 is non-zero, so the attach still runs.
    // A second view model on its own leaves 0x2, which skips the attach, and onItemClick picks up
    // the new model because it reads the view model at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.sendCodeTextView.setOnClickListener(callback);
    }
    // Runs the header's own pending bindings after this binding's, so both are current when the
    // pass ends.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
          // viewModel
          BaseViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          // A click that comes before any view model is set does nothing rather than failing.
          if (viewModelJavaLangObjectNull) {
            viewModel.requestClosePage();
          }
    }
}
