/*
 * Base for a layout with a title bar and tab texts: three frame views and four text views, all
 * final public fields. The constructor sets them in parameter order, which subclasses must match
 * when they cast their slots.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTabBaseBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final FrameLayout titleFrame;

  public final FrameLayout tv2Frame;

  public final TextView titleText;

  public final TextView tv1Text;

  public final TextView tv2Text;

  public final TextView tv3Text;

  /**
   * Each argument goes to the field of the same role, with frames first and then the title and tab
   * texts.
   */
  public TitleTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout titleFrame, FrameLayout tv2Frame, TextView titleText,
      TextView tv1Text, TextView tv2Text, TextView tv3Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleFrame = titleFrame;
    this.tv2Frame = tv2Frame;
    this.titleText = titleText;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
  }
}
