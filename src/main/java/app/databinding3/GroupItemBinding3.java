/*
 * Binds a GroupBo to a group list item by writing the group name into the title; the image,
 * summary and checked views are only located. setGroup sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings refreshes the title when either bit is present.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.widget.ShadowLayout;
import app.BR;

public class GroupItemBinding3 extends GroupItemBaseBinding  {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views at slots 2 to 4; slot 0 is the ShadowLayout root and slot 1 the tagged title.
    sViewsWithIds.put(R.id.ivItem, 2);
    sViewsWithIds.put(R.id.tvSummary, 3);
    sViewsWithIds.put(R.id.tvChecked, 4);
  }

  /**
   * Starts at -1 so bindings stay pending until the constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public GroupItemBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public GroupItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root ShadowLayout doubles as the base class's layout field.
    super(bindingComponent, root, 0, (ShadowLayout) bindings[0], (ImageView) bindings[2], (CheckedTextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
    // Only the root and the tagged title carry binding tags to clear.
    this.layout.setTag(null);
    this.tvTitle.setTag(null);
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
    if (BR.group == variableId) {
      setGroup((GroupBo) variable);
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

  public void setGroup(@Nullable com.welranex.cognition.common.http.bean.relative.GroupBo Group) {
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks registered on this binding that the group variable changed, then
    // schedules executeBindings.
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welranex.cognition.common.http.bean.relative.GroupBo group = mGroup;
    java.lang.String groupGroupName = null;

    // Either bit re-reads the name: after setGroup the flags are 0x1, and 0x1 & 0x3 = 0x1. With a
    // null group the name stays null and the title is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (group != null) {
          // read group.groupName
          groupGroupName = group.getGroupName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, groupGroupName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): group
      flag 1 (0x2L): null
    flag mapping end*/
}
