/*
 * Exposes the views of a user-info screen, together with a view-model slot assigned after
 * construction. The views are a name text, an included back-header binding and four row layouts
 * for avatar, nickname, birthday and area. Subclasses locate the views; this class only stores
 * them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.user.UserInfoViewModel;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class UserInfoActivityBinding extends ViewDataBinding {
    // views
    public final TextView tvName;
    public final CommonBackHeaderBinding titleBar;
    public final LinearLayout llAvatar;
    public final LinearLayout llNickname;
    public final LinearLayout llBirthday;
    public final LinearLayout llArea;
    // variables
    public UserInfoViewModel userInfoViewModel;

    /**
     * Arguments come in the same order as the fields and are stored by name.
     */
    public UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvName
            , CommonBackHeaderBinding titleBar
            , LinearLayout llAvatar
            , LinearLayout llNickname
            , LinearLayout llBirthday
            , LinearLayout llArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.titleBar = titleBar;
        this.llAvatar = llAvatar;
        this.llNickname = llNickname;
        this.llBirthday = llBirthday;
        this.llArea = llArea;
    }
}
