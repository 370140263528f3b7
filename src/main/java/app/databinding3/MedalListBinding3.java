/*
 * Abstract base that keeps the header views, an info area and a zoomable list in final fields. A
 * subclass hands them in after ViewDataBinding takes the component, root and local field count.
 * mViewModel is the only mutable field and is left for subclasses to set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.profiles.home.medal.MedalListViewModel;
import com.welranex.cognition.business_user.profiles.home.widget.ZoomRecyclerView;

public abstract class MedalListBinding3 extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final ImageView headerBackButton;

  public final LinearLayout infoLayout;

  /**
   * Null until a subclass setter assigns it.
   */
  public MedalListViewModel mViewModel;

  public final ZoomRecyclerView recyclerView;

  public final View headerBackground;

  public MedalListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageView headerBackButton, LinearLayout infoLayout,
      ZoomRecyclerView recyclerView, View headerBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerBackButton = headerBackButton;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.headerBackground = headerBackground;
  }
}
