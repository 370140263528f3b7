/*
 * Holds the five views shared by dialog bindings as final public fields, set once by the
 * constructor. Subclasses pass the views, and the local field count goes to ViewDataBinding
 * unchanged.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final LinearLayout contentLayout;

  public final TextView confirmText;

  public final TextView contentText;

  public final TextView titleText;

  /**
   * Views are taken in frame, layout, confirm, content, title order, so callers must cast their
   * slots to match.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout contentLayout, TextView confirmText,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
