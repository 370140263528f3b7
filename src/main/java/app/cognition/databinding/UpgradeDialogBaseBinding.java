/*
 * Base for an upgrade prompt binding with a content layout and four text views as final public
 * fields. The constructor sets them once, in the order layout, cancel, content, title, upgrade.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradeDialogBaseBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final TextView cancelText;

  public final TextView contentText;

  public final TextView titleText;

  public final TextView upgradeText;

  /**
   * Subclasses cast their slots to these parameter types in this order; a wrong slot fails the
   * cast when the binding is built.
   */
  public UpgradeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView cancelText, TextView contentText, TextView titleText,
      TextView upgradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.upgradeText = upgradeText;
  }
}
