/*
 * Binds a layout whose root is a SmartRefreshLayout that holds a RecyclerView found by the
 * recycler id. No variables are bound, so rebinding only clears the single invalidate bit 0x1.
 * This class sets no adapter and no refresh listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_mission.R;

public class RecyclerRefreshBinding extends RefreshListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
  }

  public long mDirtyFlags = -1L;

  public RecyclerRefreshBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses two slots: the tagged root SmartRefreshLayout at 0 and the RecyclerView at 1. The super
    // call takes them with the recycler first and the refresh layout second.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Only the root was tagged for mapping, so only refreshLayout needs its tag cleared.
    // setRootTag then lets this binding be looked up from the root view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
// flag mapping
//   flag 0 (0x1L): null
