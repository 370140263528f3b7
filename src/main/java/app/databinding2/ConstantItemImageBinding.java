/*
 * Shows a ConstantItemBean's confValue in tvName, which sits under a RelativeLayout root beside a
 * ShapeableImageView that is found by the ivBg id and left unbound. The bean setter sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock before it updates the text. tvName is the
 * only view this class writes to.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class ConstantItemImageBinding extends ConstantItemBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 2);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ConstantItemImageBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ConstantItemImageBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root RelativeLayout gets its own field because the superclass constructor receives only
    // the image and text views.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags on the root and on tvName removes the markers that mapBindings used to
    // locate them.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Forces one full pass, so tvName starts with null text before any bean is set.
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
      if (BR.bean == variableId) {
        setBean((ConstantItemBean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setBean(@Nullable ConstantItemBean Bean) {
    // The field is written before the lock is taken, so executeBindings uses whichever bean is
    // current when it runs, which is not necessarily the one whose call set the bit.
    this.constantItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
    ConstantItemBean Bean = constantItem;
    java.lang.String beanConfValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (Bean != null) {
          // read bean.confValue
          beanConfValue = Bean.getConfValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanConfValue);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): bean
//   flag 1 (0x2L): null
