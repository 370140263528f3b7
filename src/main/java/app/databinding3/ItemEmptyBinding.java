/*
 * Binding base for a layout with no named views or variables; it only passes the root and field
 * count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyBinding extends ViewDataBinding {

  public ItemEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
