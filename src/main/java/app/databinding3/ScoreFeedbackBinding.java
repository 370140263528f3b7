/*
 * Binds the score feedback layout: mapBindings locates the root LinearLayout, the title and the
 * two seek bars, and setVariable accepts a ScoreBo under BR.score. No LiveData is observed, and
 * executeBindings only takes and clears the dirty flags, so this class writes nothing to the
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.widget.feedback.seekbar.PercentSeekBar;
import com.welranex.cognition.common.widget.feedback.seekbar.PercentSeekBar2;
import app.BR;

public class ScoreFeedbackBinding extends ScoreFeedbackBaseBinding  {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All three child views are found by id at slots 1 to 3, so only the root at slot 0 carries a
    // binding tag.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.seekbar, 2);
    sViewsWithIds.put(R.id.seekbarCursor, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bit 0x2 is the refresh; -1 keeps bindings pending until invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ScoreFeedbackBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ScoreFeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class takes the seek bars and the title in its own parameter order, hence slots 2,
    // 3 and 1.
    super(bindingComponent, root, 0, (PercentSeekBar2) bindings[2], (PercentSeekBar) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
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
    if (BR.score == variableId) {
      setScore((com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo) variable);
    }
    else {
      // Any other id returns false so the caller can tell the variable is not part of this layout.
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

  public void setScore(@Nullable com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo Score) {
    this.mScore = Score;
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
      flag 0 (0x1L): score
      flag 1 (0x2L): null
    flag mapping end*/
}
