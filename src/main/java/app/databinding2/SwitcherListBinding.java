/*
 * Abstract holder for a switcher, a list, and title, right and tip texts. The constructor only
 * stores the views a subclass passes and forwards the local field count to ViewDataBinding; the
 * class keeps no variables or flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public abstract class SwitcherListBinding extends ViewDataBinding {
  public final WelranexSwitcher switcher;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView rightText;

  public final TextView tipText;

  public SwitcherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelranexSwitcher switcher, RecyclerView list, TextView titleText, TextView rightText,
      TextView tipText) {
    // Three TextView parameters come one after another, so a caller who swaps them still compiles
    // but fills the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
    this.list = list;
    this.titleText = titleText;
    this.rightText = rightText;
    this.tipText = tipText;
  }
}
