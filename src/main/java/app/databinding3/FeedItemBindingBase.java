/*
 * Holds the four views of a feed item layout (an avatar, a shaped background image, and name and
 * time text views), which the subclass passes in after mapping the inflated tree; no binding
 * variables are declared.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FeedItemBindingBase extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final ShapeableImageView ivBg;

  public final TextView tvName;

  public final TextView tvTime;

  public FeedItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ShapeableImageView ivBg, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
