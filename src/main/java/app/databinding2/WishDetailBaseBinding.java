/*
 * Holds the views of a wish-detail layout as final public fields: header, body and content
 * RelativeLayouts, a footer FrameLayout, a ShapeableImageView cover, a badge ImageView, and title,
 * subtitle, time and price texts. It also declares a WishDetailBo field. The constructor only
 * forwards the component, root and observable count to ViewDataBinding and assigns each view in
 * parameter order, so a caller must pass the views in exactly that sequence.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;

public abstract class WishDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  /**
   * Only declared here. The constructor leaves it null, and no code in this class reads or writes
   * it.
   */
  public WishDetailBo mDetailBo;

  public WishDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, RelativeLayout bodyLayout, FrameLayout footerFrame,
      ShapeableImageView coverImage, ImageView badgeImage, RelativeLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView timeText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerFrame = footerFrame;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
  }
}
