/*
 * Binds a RalteBexListViewModel to a list screen with a header; the only binding is an image view
 * listener whose callback, onItemClick, calls requestClosePage. setViewModel stores the model and
 * sets bit 0x1, which executeBindings does not act on. The listener is attached on the refresh bit
 * 0x2 and reads mViewModel at click time, so a swapped view model takes effect without a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;
import app.BR;
import app.ui.click3.ItemClickListener;

public class RalteBexListBinding2 extends RalteBexListBinding implements ItemClickListener.OnItemClickCallback {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views at slots 2 to 5; slot 0 is the root and slot 1 the one tagged view.
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.clHeader, 3);
    sViewsWithIds.put(R.id.vHeaderBg, 4);
    sViewsWithIds.put(R.id.llInfo, 5);
  }

  public final FrameLayout rootLayout6;

  /**
   * Built in the constructor with this binding as callback and source id 1.
   */
  public final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 is the view model and 0x2 the refresh; starting at -1 keeps bindings pending until
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public RalteBexListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RalteBexListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this layout observes no LiveData, which is why onFieldChange
    // handles no slot.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[5], (ZoomRecyclerView) bindings[2],  (View) bindings[4]);
    this.imageView.setTag(null);
    this.rootLayout6 = (FrameLayout) bindings[0];
    this.rootLayout6.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.ralteBexListViewModel == variableId) {
      setViewModel((RalteBexListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RalteBexListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ralteBexListViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the refresh bit matters; a pass triggered by setViewModel alone (0x1 & 0x2 = 0) changes
    // no view.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A click before any view model is set does nothing; sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.requestClosePage();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no LiveData slot is registered, so field changes never
    // request a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
