/*
 * Abstract base that keeps four views, a content frame, a back button, a header and its title, in
 * final fields. They are set from a subclass constructor after ViewDataBinding receives the
 * component, root and local field count. mViewModel is a plain field this class never assigns.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.relative.RelativeViewModel;

public abstract class RelativeBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView backButton;

  public RelativeViewModel mViewModel;

  public final RelativeLayout headerLayout;

  public final TextView titleView;

  public RelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView backButton, RelativeLayout headerLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
  }
}
