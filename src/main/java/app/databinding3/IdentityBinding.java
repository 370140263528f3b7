/*
 * Abstract base that keeps eight views of a layout in final fields, taking them from a subclass
 * constructor after ViewDataBinding has received the component, root and local field count.
 * Nothing is bound here, and mViewModel is a plain public field that this class never assigns.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel;

public abstract class IdentityBinding extends ViewDataBinding {
  public final TextView titleView;

  public final CardView cardView;

  public final EditText inputField;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SeekBar seekBar;

  public IdentityViewModel mViewModel;

  public final TextView hintView;

  public final TextView countView;

  /**
   * The two ImageView parameters are adjacent, and so are hintView and countView. Passing either
   * pair out of order still compiles but fills the wrong fields.
   */
  public IdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CardView cardView, EditText inputField, ImageView leftIcon,
      ImageView rightIcon, SeekBar seekBar, TextView hintView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.inputField = inputField;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.seekBar = seekBar;
    this.hintView = hintView;
    this.countView = countView;
  }
}
