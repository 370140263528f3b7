/*
 * Binds the publish-success layout. It looks up six views by id plus the FrameLayout root and
 * passes them to MissionPublishSuccessBinding. With no variables and no expressions, its dirty
 * flag is only ever set and cleared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.cognition.business_mission.R;

public class MissionPublishSuccessDataBinding extends MissionPublishSuccessBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots follow the put order: content 1, success icon 2, close 3, title 4, tip 5 and publish
   * button 6. Slot 0 is the root, so mapBindings is asked for 7 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraint_content, 1);
    sViewsWithIds.put(R.id.iv_success_icon, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_success_title, 4);
    sViewsWithIds.put(R.id.tv_success_tip, 5);
    sViewsWithIds.put(R.id.tv_publish_btn, 6);
  }

  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public MissionPublishSuccessDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MissionPublishSuccessDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icons are swapped relative to slot order: the close icon comes from slot 3 and the
    // success icon from slot 2. The texts go in reverse as 6, 5, 4, to match the superclass
    // parameters for the publish button, tip and title.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Only the root's tag is cleared here; the other six views are matched through the id table.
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
      // The single full-rebind bit; there are no variables, so executeBindings() only clears it.
      mDirtyFlags = 1L;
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
    return true;
  }
}
