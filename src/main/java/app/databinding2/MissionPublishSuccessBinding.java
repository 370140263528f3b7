/*
 * Abstract holder for a publish-success screen: a root constraint layout, close and success icons,
 * a publish button, and tip and title texts. The constructor only stores the views a subclass
 * passes and forwards the local field count to ViewDataBinding; the class has no variable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MissionPublishSuccessBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final ImageView closeIcon;

  public final ImageView successIcon;

  public final TextView publishButton;

  public final TextView successTip;

  public final TextView successTitle;

  public MissionPublishSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, ImageView closeIcon,
      ImageView successIcon, TextView publishButton, TextView successTip, TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.closeIcon = closeIcon;
    this.successIcon = successIcon;
    this.publishButton = publishButton;
    this.successTip = successTip;
    this.successTitle = successTitle;
  }
}
