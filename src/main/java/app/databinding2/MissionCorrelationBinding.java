/*
 * Abstract holder for a mission layout with a banner, three images, a list, two content areas,
 * four text views and a divider, plus detail and view-model fields. The constructor stores each
 * view a subclass hands it and passes the local field count to ViewDataBinding. Being abstract,
 * the class leaves executeBindings() to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

public abstract class MissionCorrelationBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView coverImage;

  public final ShapeableImageView thumbImage;

  public final RecyclerView listView;

  public final RelativeLayout topContent;

  public final RelativeLayout bottomContent;

  public final TextView titleText;

  public final TextView summaryText;

  public final TextView priceText;

  public final TextView statusText;

  public final View divider;

  /**
   * This and viewModel are plain public fields, so writing them directly sets no dirty flag and
   * requests no rebind.
   */
  public MissionDetailBo detail;

  public MissionCorrelationListFragmentViewModel viewModel;

  public MissionCorrelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ShapeableImageView avatarImage, ShapeableImageView coverImage,
      ShapeableImageView thumbImage, RecyclerView listView, RelativeLayout topContent,
      RelativeLayout bottomContent, TextView titleText, TextView summaryText, TextView priceText,
      TextView statusText, View divider) {
    // Callers must pass arguments in exactly this order. The three image views and the four text
    // views share types, so swapping two of them still compiles but fills the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.listView = listView;
    this.topContent = topContent;
    this.bottomContent = bottomContent;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider = divider;
  }
}
