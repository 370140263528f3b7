/*
 * Binds the question record layout, whose only bound part is the included back header at slot 1;
 * the tab layout and pager are mapped by id. The header is local field 0, so its change notices
 * set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x4. executeBindings clears the flags and
 * then runs the header's pending bindings. The lifecycle owner, invalidation and the
 * pending-bindings check are all passed on to the header.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.record.QuestionRecordViewModel;

public class QuestionRecordBindingImpl extends QuestionRecordBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // the back header is included at binding index 1
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_back_header_layout"}, new int[] {1}, new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tablayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  public final LinearLayout llRoot;

  public long mDirtyFlags = -1;
  public QuestionRecordBindingImpl(DataBindingComponent bindingComponent,
         View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public QuestionRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    super(bindingComponent, root, 1
      , (CommonBackHeaderBinding) bindingvariables[1]
      , (TabLayout) bindingvariables[2]
      , (ViewPager2) bindingvariables[3]
      );
    // initialize components
    setContainedBinding(includedHeader);

    this.llRoot = (LinearLayout) bindingvariables[0];
    this.llRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    includedHeader.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only questionRecordViewModel is accepted; other ids return false.
      if (BR.questionRecordViewModel == variableId) {
        setViewModel((QuestionRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(QuestionRecordViewModel ViewModel) {
    // The view model is only stored: no dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedHeader.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change of the header marks this binding dirty; a single-property notice
    // returns false.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing the flags without reading them is enough, since the only view work here is the
    // header's own pass.
    ViewDataBinding.executeBindingsOn(includedHeader);
  }
}
