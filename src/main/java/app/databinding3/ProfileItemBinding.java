/*
 * Abstract binding for a profile list item with avatar and shield images, a skill container, and
 * level, title and subtitle texts. It binds no variable, so a subclass only supplies the six
 * views, and callers fill them from code.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView shieldImage;

  @NonNull
  public final LinearLayout skillContainer;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView shieldImage, LinearLayout skillContainer, TextView levelText,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.shieldImage = shieldImage;
    this.skillContainer = skillContainer;
    this.levelText = levelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
