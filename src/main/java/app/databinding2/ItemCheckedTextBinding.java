/*
 * Holds the checked option view and the label of an item layout, so callers reach them without
 * lookups. A subclass passes both views, together with its observable-field count, through to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckedTextBinding extends ViewDataBinding {

  @NonNull public final CheckedTextView ctvOption;
  @NonNull public final TextView tvLabel;

  public ItemCheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvOption, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvOption = ctvOption;
    this.tvLabel = tvLabel;
  }
}
