/*
 * Base holder for a wheel picker dialog layout: cancel and confirm text views and a WheelView,
 * passed in by the subclass constructor. It binds no variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class WheelDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelRelation;

  public WheelDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, WheelView wheelRelation) {
    // The local field count is passed through unchanged; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelRelation = wheelRelation;
  }
}
