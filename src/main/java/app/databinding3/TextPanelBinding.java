/*
 * Holds a LinearLayout root and three text views (title, subtitle and footer) for a simple text
 * panel. It has no variable, so a subclass only supplies the views in constructor order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;


  public TextPanelBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout rootLayout
    , TextView titleText
    , TextView subtitleText
    , TextView footerText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
