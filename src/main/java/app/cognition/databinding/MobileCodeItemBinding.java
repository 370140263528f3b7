/*
 * Binds a one-text row to a MobileCodeBo variable. mapBindings fills a two-slot array: slot 1
 * becomes the base's itemText and slot 0 the root layout. setVariable routes the BR.mobileCode id
 * to setMobileCode, which stores the object. executeBindings clears the flags and writes no view.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo;

public class MobileCodeItemBinding extends MobileCodeBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only slot 1 is found by id; slot 0 is the root.
    viewIdMap.put(R.id.tvItem, 1);
  }

  public long dirtyFlags;

  public final LinearLayout rootLayout;

  public MobileCodeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  public MobileCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0]; 
    // Clears the root's binding tag once read, then setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, unlike the single 0x1 bit of the bindings without variables. Any nonzero
      // value keeps hasPendingBindings true until executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.mobileCode is accepted; any other id returns false, so the caller learns the
    // variable does not belong to this layout. A null variable passes the cast and clears the
    // stored reference.
    if (BR.mobileCode == variableId) {
      setMobileCode((MobileCodeBo) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setMobileCode(MobileCodeBo mobileCode) {
    // Stores the reference only; no flag is set and no rebind is requested here.
    this.mobileCode = mobileCode;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
