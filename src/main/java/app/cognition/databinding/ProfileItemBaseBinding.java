/*
 * Base for profile row bindings. It holds the avatar, current-login label, check mark and user
 * name views as final fields, plus a mutable profile that subclasses set and then read when
 * binding.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final TextView tcCurrentLogin;

  public final TextView tvChecked;

  public final TextView userNameText;

  /**
   * Written by the subclass setter and read in executeBindings; null until a profile is set.
   */
  public ProfilesListBo profile;

  /**
   * Subclasses pass avatar, current label, check mark, name in this order.
   */
  public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, TextView tcCurrentLogin, TextView tvChecked, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tcCurrentLogin = tcCurrentLogin;
    this.tvChecked = tvChecked;
    this.userNameText = userNameText;
  }
}
