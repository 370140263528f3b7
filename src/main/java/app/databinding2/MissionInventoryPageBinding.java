/*
 * Binds the inventory page layout. It finds the six id-mapped views plus the root, hands them to
 * MissionInventoryBinding and tracks a dirty flag. No view depends on a variable, so
 * executeBindings() only clears the flags and setModel() just stores the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel;

public class MissionInventoryPageBinding extends MissionInventoryBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a bindings slot and slot 0 is left for the root, which is why mapBindings is
   * asked for 7 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.iv_header_back, 2);
    sViewsWithIds.put(R.id.tv_header_title, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.btnFinish, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public MissionInventoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MissionInventoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the superclass parameter order. Slots 4 (confirm) and 5 (finish)
    // come first, the constraint root is slot 1, and the header title (slot 3) comes last, after
    // the recycler (slot 6).
    super(bindingComponent, root, 0
        , (CheckedTextView) bindings[4]
        , (CheckedTextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((MissionInventoryViewModel) variable);
    } else {
      // Any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(MissionInventoryViewModel Model) {
    // Neither touches mDirtyFlags nor requests a rebind, and nothing in executeBindings() reads
    // the model.
    this.model = Model;
  }
}
