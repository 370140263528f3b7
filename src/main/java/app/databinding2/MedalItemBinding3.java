/*
 * Binds a MedalListResultBo to a medal list item by writing its medalName into tvMedalLevel. The
 * item image, the summary text and the checked frame are found by id and left unbound.
 * setMedalListResult stores the object in the inherited medal field, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the lock, then updates the text whenever either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

public class MedalItemBinding3 extends MedalItemBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivItem, 2);
    sViewsWithIds.put(R.id.tvSummary, 3);
    // Slots 2 to 4 come from these ids. Slot 0 is the root and slot 1 is the tagged tvMedalLevel,
    // which makes the five slots passed to mapBindings.
    sViewsWithIds.put(R.id.flChecked, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MedalItemBinding3(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MedalItemBinding3(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The superclass receives the checked frame, the image, the summary and the level text in that
    // order, each cast from its own slot.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and tvMedalLevel were tagged for mapping, so only these two tags need
    // clearing.
    this.tvMedalLevel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Only the medalListResult id is accepted. Any other id returns false, which reports that
      // this layout has no such variable.
      if (BR.medalListResult == variableId) {
        setMedalListResult((MedalListResultBo) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * A null value is allowed and becomes null text on the next pass. With the constructor's 0x2
   * still pending, the snapshot would be 0x3 and medalName would be skipped for null.
   */
  public void setMedalListResult(@Nullable MedalListResultBo MedalListResult) {
    this.medal = MedalListResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medalListResult);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MedalListResultBo MedalListResult = medal;
    java.lang.String medalListResultMedalName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (MedalListResult != null) {
          // read medalListResult.medalName
          medalListResultMedalName = MedalListResult.getMedalName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedalLevel, medalListResultMedalName);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): medalListResult
//   flag 1 (0x2L): null
