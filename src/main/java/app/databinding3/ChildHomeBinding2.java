/*
 * Abstract base for a data binding over a layout with an avatar header and a zoomable list. A
 * subclass constructor finds the views and passes them up. ViewDataBinding takes the component,
 * root and local field count, and then each view is stored in a final public field. No binding
 * logic lives here, and the view model reference is the only mutable state.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;

public abstract class ChildHomeBinding2 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ShapeableImageView avatarView;

  public final ShapeableImageView avatarBackgroundView;

  public final ImageView iconView;

  public final LinearLayout contentLayout;

  public final ZoomRecyclerView recyclerView;

  public final View divider;

  /**
   * Starts null and is never assigned by this class; subclasses set it.
   */
  public ChildHomeViewModel mViewModel;

  public ChildHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ShapeableImageView avatarView,
      ShapeableImageView avatarBackgroundView, ImageView iconView, LinearLayout contentLayout,
      ZoomRecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.avatarBackgroundView = avatarBackgroundView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
