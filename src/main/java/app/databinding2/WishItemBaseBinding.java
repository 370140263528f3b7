/*
 * Holds the image, date, coin and name views of a wish list item as final public fields. The
 * subclass picks these views from its mapped view array and passes them through this constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WishItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView efCoinText;

  @NonNull
  public final TextView nameText;

  public WishItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemImage, TextView dateText, TextView efCoinText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.dateText = dateText;
    this.efCoinText = efCoinText;
    this.nameText = nameText;
  }
}
