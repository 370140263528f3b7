/*
 * Binds a ConstantItemBean to a checked item layout by writing the bean's confValue into the
 * ctvSecond view, while tvContent and llContainer get no values here. setBean and invalidateAll
 * each set one dirty bit (0x1 and 0x2) and request a rebind. executeBindings then copies and
 * clears those bits under the object lock and writes the text if either bit was set. The
 * constructor calls invalidateAll, so the first pass clears the text even before any bean arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class CheckedConstantItemBinding extends CheckedFilterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvContent is found by its id rather than a binding tag and lands in slot 2 of the mapped
    // array. Slot 0 holds the root and slot 1 holds ctvSecond, which gives the three slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.tvContent, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public CheckedConstantItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CheckedConstantItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (CheckedTextView) bindings[2]
        , (CheckedTextView) bindings[1]
        );
    // Clearing these tags removes the markers mapBindings used to find the views, so afterwards
    // they behave as ordinary views.
    this.llContainer.setTag(null);
    this.ctvSecond.setTag(null);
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
      if (BR.bean == variableId) {
        setBean((ConstantItemBean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setBean(@Nullable ConstantItemBean Bean) {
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

    // Mask 0x3 covers the bean bit 0x1 and the invalidate bit 0x2. For example, construction (0x2)
    // followed by setBean (0x1) gives a snapshot of 0x3, so confValue is read. For a null bean,
    // null is passed on and shows as empty text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (Bean != null) {
          // read bean.confValue
          beanConfValue = Bean.getConfValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSecond, beanConfValue);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): bean
//   flag 1 (0x2L): null
