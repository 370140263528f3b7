/*
 * Abstract binding for a user card: an avatar image inside a card view, with name, age and tag
 * texts, under a relative-layout root, plus a bindable UserBean field. It only stores the six
 * views a subclass passes in; that subclass decides how the user is rendered into them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.bean.UserBean;

public abstract class UserCardBinding2 extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvTag;

  @Bindable
  public UserBean user;

  public UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, CardView cvAvatar, ImageView ivAvatar, TextView tvName, TextView tvAge,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.tvTag = tvTag;
  }
}
