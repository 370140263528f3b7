package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An exchanged wish card: background, cover, name, EF coins and exchange time. The fields must be
 * filled from code, since no variable is bound.
 */
public abstract class ShapeableAvatarBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEfb;

  @NonNull
  public final TextView tvExchangeTime;

  public ShapeableAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBackground, ShapeableImageView ivCover, TextView tvName, TextView tvEfb,
      TextView tvExchangeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvEfb = tvEfb;
    this.tvExchangeTime = tvExchangeTime;
  }
}
