/*
 * Abstract holder for a list row with an image, an icon, a root row, a delete area, a slide
 * layout, two text views and an included header binding, plus a MissionDetailBo field. The
 * constructor stores the views and the included binding that a subclass passes in, and forwards
 * the local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

/**
 * Item holder with a slide layout, a row and a nested header binding whose lifecycle
 * follows this one.
 */
public abstract class MissionDetailItemBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final ImageView icon;

  public final LinearLayout llRoot;

  public final RelativeLayout rlDelete;

  public final SlideLayout slideLayout;

  public final TextView tvTime;

  public final TextView taskNameText;

  public final HeaderDateSectionBinding includedLayout;

  /**
   * A plain public field; assigning it directly requests no rebind.
   */
  public MissionDetailBo detail;

  public MissionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView icon, LinearLayout llRoot, RelativeLayout rlDelete,
      SlideLayout slideLayout, TextView tvTime, TextView taskNameText,
      HeaderDateSectionBinding includedLayout) {
    // includedLayout is kept as a binding object rather than a View, so the header's views are
    // reached through it.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.llRoot = llRoot;
    this.rlDelete = rlDelete;
    this.slideLayout = slideLayout;
    this.tvTime = tvTime;
    this.taskNameText = taskNameText;
    this.includedLayout = includedLayout;
  }
}
