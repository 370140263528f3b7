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
 * Item holder with a slide layout, an actions row and a nested header binding whose lifecycle
 * follows this one.
 */
public abstract class MissionDetailItemBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final ImageView icon;

  public final LinearLayout actions;

  public final RelativeLayout content;

  public final SlideLayout slideLayout;

  public final TextView titleText;

  public final TextView summaryText;

  public final HeaderDateSectionBinding includedLayout;

  public MissionDetailBo detail;

  /**
   * includedLayout is a child binding rather than a view.
   */
  public MissionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView icon, LinearLayout actions, RelativeLayout content,
      SlideLayout slideLayout, TextView titleText, TextView summaryText,
      HeaderDateSectionBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.actions = actions;
    this.content = content;
    this.slideLayout = slideLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.includedLayout = includedLayout;
  }
}
