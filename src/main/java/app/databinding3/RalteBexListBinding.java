/*
 * Abstract base that keeps five views of a header-and-list layout in final fields. They are passed
 * in by a subclass constructor after ViewDataBinding takes the component, root and local field
 * count. mViewModel stays null until a subclass assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;

public abstract class RalteBexListBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final LinearLayout infoLayout;

  public RalteBexListViewModel mViewModel;

  public final ZoomRecyclerView recyclerView;

  public final View headerBackground;

  /**
   * Parameter order fixes which field each view lands in.
   */
  public RalteBexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageView, LinearLayout infoLayout,
      ZoomRecyclerView recyclerView, View headerBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.headerBackground = headerBackground;
  }
}
