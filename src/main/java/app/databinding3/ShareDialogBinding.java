/*
 * Abstract base that stores seven views in final fields: a close control, four linear rows, a
 * ConstraintLayout root and a divider. A subclass constructor supplies them after ViewDataBinding
 * takes the component, root and local field count. The class holds no view model or other mutable
 * state.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {
  public final TextView closeButton;

  public final LinearLayout copyLayout;

  public final LinearLayout generateLayout;

  public final LinearLayout noticeLayout;

  public final LinearLayout wxLayout;

  public final ConstraintLayout rootLayout;

  public final View splitLine;

  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, LinearLayout copyLayout, LinearLayout generateLayout,
      LinearLayout noticeLayout, LinearLayout wxLayout, ConstraintLayout rootLayout,
      View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.copyLayout = copyLayout;
    this.generateLayout = generateLayout;
    this.noticeLayout = noticeLayout;
    this.wxLayout = wxLayout;
    this.rootLayout = rootLayout;
    this.splitLine = splitLine;
  }
}
