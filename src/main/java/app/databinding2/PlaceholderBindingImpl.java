/*
 * Binds a layout that consists of a single root view with no ids, variables or expressions. Both
 * static tables are therefore null, and mapBindings returns a one-slot array. The constructor
 * clears the root's tag and calls invalidateAll, and executeBindings only resets the dirty bit
 * that call set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBindingImpl extends PlaceholderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.view.View mboundView0;

  public long mDirtyFlags = -1L;

  public PlaceholderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough, because the root is the only view this binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root view itself. Keeping it in mboundView0 gives a typed handle to it, since
    // the superclass constructor receives no views.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until the first
    // executeBindings clears it.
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
