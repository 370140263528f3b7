/*
 * Keeps the check mark, avatar image and user name views of an avatar item as final fields, plus a
 * mutable user value that the subclass writes through its setter and reads when it binds the name
 * text.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUserAvatarBinding extends ViewDataBinding {
    public final android.widget.ImageView checkedIcon;
    public final com.google.android.material.imageview.ShapeableImageView itemImage;
    public final android.widget.TextView userNameText;
    public com.welranex.cognition.base.http.bean.UserBean user;

    public BaseUserAvatarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView checkedIcon
        , com.google.android.material.imageview.ShapeableImageView itemImage
        , android.widget.TextView userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedIcon = checkedIcon;
        this.itemImage = itemImage;
        this.userNameText = userNameText;
    }
}
