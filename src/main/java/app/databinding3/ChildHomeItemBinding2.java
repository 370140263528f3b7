/*
 * Abstract base for an item binding. A subclass maps the layout's views and passes them to the
 * constructor, which hands the component, root and local field count to ViewDataBinding and then
 * keeps each view in a final field. The one mutable member is the ChildHomeBo reference, which
 * this class neither reads nor sets.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.ChildHomeBo;

public abstract class ChildHomeItemBinding2 extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final ShapeableImageView avatarBackground;

  public final ShapeableImageView itemImage;

  public final LinearLayout infoLayout;

  public final LinearLayout medalStatLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout itemRootLayout;

  public final TextView medalCountView;

  public final TextView nameView;

  public ChildHomeBo mChildHomeBo;

  /**
   * Argument order decides which field gets which view, so a subclass must pass views in exactly
   * this order. Swapping two ShapeableImageView or two LinearLayout arguments still compiles but
   * stores the wrong views.
   */
  public ChildHomeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ShapeableImageView avatarBackground,
      ShapeableImageView itemImage, LinearLayout infoLayout, LinearLayout medalStatLayout,
      RecyclerView recyclerView, RelativeLayout itemRootLayout, TextView medalCountView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.avatarBackground = avatarBackground;
    this.itemImage = itemImage;
    this.infoLayout = infoLayout;
    this.medalStatLayout = medalStatLayout;
    this.recyclerView = recyclerView;
    this.itemRootLayout = itemRootLayout;
    this.medalCountView = medalCountView;
    this.nameView = nameView;
  }
}
