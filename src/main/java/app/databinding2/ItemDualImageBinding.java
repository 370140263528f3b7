/*
 * Holds two image views and a text view for an item layout. A subclass supplies them in
 * constructor order (left, right, text), along with the number of observable fields
 * ViewDataBinding should track.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDualImageBinding extends ViewDataBinding {

  @NonNull public final ImageView ivLeft;
  @NonNull public final ImageView ivRight;
  @NonNull public final TextView tvText;

  public ItemDualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvText = tvText;
  }
}
