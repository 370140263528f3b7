package app.cognition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;

/**
 * Shared fields for a profile row plus the profile it shows.
 */
public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final TextView checkedText;

  public final TextView nameText;

  public final TextView sexText;

  /**
   * Null until set through the subclass.
   */
  public ProfilesListBo profile;

  /**
   * Subclasses pass avatar, checked, name, sex in this order.
   */
  public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, TextView checkedText, TextView nameText, TextView sexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkedText = checkedText;
    this.nameText = nameText;
    this.sexText = sexText;
  }
}
