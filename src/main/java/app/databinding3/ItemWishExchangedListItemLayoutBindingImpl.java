/*
 * Binds nothing for an exchanged wish card. It only maps the root and five views into
 * ShapeableAvatarBinding, and every override rejects variables or does no work. The images and
 * texts must be set through those view fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An exchanged wish card; no bound expressions.
 */
public class ItemWishExchangedListItemLayoutBindingImpl extends ShapeableAvatarBinding {

  public ItemWishExchangedListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 the root, then two ShapeableImageViews in 1 and 2 and three TextViews in 3 to
    // 5, in the order the superclass takes them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  public ItemWishExchangedListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    // Clears the tag of every mapped view, the root included.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
