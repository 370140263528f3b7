/*
 * Holds the copy row, delete row and cancel text of a mission-actions layout as final public
 * fields, so a caller can attach click handling directly. The subclass supplies the views through
 * this constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MissionActionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView cancelText;

  public MissionActionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout copyLayout, LinearLayout deleteLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.cancelText = cancelText;
  }
}
