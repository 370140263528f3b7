/*
 * Maps the figure list layout into five slots: the root and back icon are found by layout tag, and
 * the header background, header and recycler by id. mDirtyFlags uses bit 0x1 for a newly set view
 * model and 0x2 for a full invalidation. Setters set bits and request a rebind, and
 * executeBindings reads and clears them under the lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.figure.FigureListViewModel;

/**
 * Binding for the figure list; only the back icon gets a listener, and a click calls
 * requestClosePage on the view model.
 */
public class FigureListBindingImpl extends FigureListBindingBase implements ItemClickListener.OnItemClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vHeaderBg, 2);
    sViewsWithIds.put(R.id.rlHeader, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }

  // views
  public final RelativeLayout rlRoot;

  public final View.OnClickListener callback;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;
  public FigureListBindingImpl(DataBindingComponent bindingComponent,
         View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FigureListBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindingvariables) {
    super(bindingComponent, root, 0
      , (ImageView) bindingvariables[1]
      , (RecyclerView) bindingvariables[4]
      , (RelativeLayout) bindingvariables[3]
      , (View) bindingvariables[2]
      );
    // initialize components
    this.ivBack.setTag(null);

    this.rlRoot = (RelativeLayout) bindingvariables[0];
    this.rlRoot.setTag(null);

    setRootTag(root);
    // listeners
    callback = new ItemClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    this.requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the figureListViewModel id is accepted; any other id returns false, so the caller
      // knows the variable was not taken.
      if (BR.figureListViewModel == variableId) {
        setViewModel((FigureListViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(FigureListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.figureListViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags inside the lock, so a setter running during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached on the invalidation pass only. Setting a new view model gives flags
    // of 0x1, and 0x1 & 0x2 is zero, so nothing is reattached. onItemClick still sees the new
    // model because it reads mViewModel on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(callback);
    }
  }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
          // viewModel
          BaseViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          // With no view model set, a back click is ignored.
          if (viewModelJavaLangObjectNull) {
            viewModel.requestClosePage();
          }
    }
}
