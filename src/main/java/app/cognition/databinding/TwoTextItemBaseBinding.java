/*
 * Base for row bindings with two text views, kept as final public fields. The constructor takes
 * the code text before the item text, and subclasses must pass their slots in that order.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextItemBaseBinding extends ViewDataBinding {
  public final TextView itemCodeText;

  public final TextView itemText;

  public TwoTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCodeText, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCodeText = itemCodeText;
    this.itemText = itemText;
  }
}
