/*
 * Binds a layout made of a RelativeLayout root and one RecyclerView, accepting a ChildHomeBo under
 * BR.childHome. It observes no LiveData, since its local field count is zero. executeBindings only
 * takes and clears the dirty flags, so this class writes nothing to the views; the recycler is
 * exposed through the base class field.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.R;
import app.BR;

public class ChildHomeRecyclerBinding extends ChildHomeBaseBinding  {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler is found by id into slot 1; slot 0 holds the root.
    sViewsWithIds.put(R.id.recycler, 1);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1 so bindings count as pending until invalidateAll sets the single refresh bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public ChildHomeRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ChildHomeRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root; setRootTag then attaches this binding to the root view so
    // it can be retrieved from that view later.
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false so the caller knows this layout does not use that variable.
    if (BR.childHome == variableId) {
      setChildHome((com.welranex.cognition.common.http.bean.profiles.ChildHomeBo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  public void setChildHome(@Nullable com.welranex.cognition.common.http.bean.profiles.ChildHomeBo ChildHome) {
    this.mChildHome = ChildHome;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): childHome
      flag 1 (0x2L): null
    flag mapping end*/
}
