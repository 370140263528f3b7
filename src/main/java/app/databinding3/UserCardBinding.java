/*
 * Abstract binding base for a user card that holds a ShadowLayout, a ConstraintLayout, a shapeable
 * avatar image and name and score text views, plus a public user data field. The constructor lets
 * ViewDataBinding take the component, root and field count before storing the views in final
 * fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class UserCardBinding extends ViewDataBinding {
    public final ShadowLayout shadowLayout;
    public final ConstraintLayout cardLayout;
    public final ShapeableImageView avatarImage;
    public final TextView nameView;
    public final TextView scoreView;

    public UserCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShadowLayout shadowLayout,
            ConstraintLayout cardLayout,
            ShapeableImageView avatarImage,
            TextView nameView,
            TextView scoreView) {
        // The user field is never touched here, so assigning it later marks nothing dirty and
        // requests no rebind.
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.cardLayout = cardLayout;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.scoreView = scoreView;
    }

    /**
     * {@link UserBean}
     */
    public UserBean user;
}
