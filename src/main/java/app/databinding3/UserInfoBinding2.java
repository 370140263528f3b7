/*
 * Abstract binding base for a user-info layout that holds thirteen view references: three
 * shapeable images for avatar, level badge and an icon, four linear layouts, two relative layouts,
 * and text views for name, phone, id and level. It also has a public user data field. The
 * constructor passes the binding component, root and field count to ViewDataBinding first, then
 * stores each reference in a final field so later code reads them without lookups. Writing the
 * user field directly sets no dirty flag and schedules no pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;

public abstract class UserInfoBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatarView;
    public final ShapeableImageView levelBadgeView;
    public final ShapeableImageView iconView;
    public final LinearLayout firstItemLayout;
    public final LinearLayout secondItemLayout;
    public final LinearLayout thirdItemLayout;
    public final LinearLayout fourthItemLayout;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView idView;
    public final TextView levelView;

    public UserInfoBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShapeableImageView avatarView,
            ShapeableImageView levelBadgeView,
            ShapeableImageView iconView,
            LinearLayout firstItemLayout,
            LinearLayout secondItemLayout,
            LinearLayout thirdItemLayout,
            LinearLayout fourthItemLayout,
            RelativeLayout firstRelativeLayout,
            RelativeLayout secondRelativeLayout,
            TextView nameView,
            TextView phoneView,
            TextView idView,
            TextView levelView) {
        // The field count sizes ViewDataBinding's table of observed fields; the references are
        // assigned only after the base is built.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.levelBadgeView = levelBadgeView;
        this.iconView = iconView;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.idView = idView;
        this.levelView = levelView;
    }

    /**
     * {@link UserBean}
     */
    public UserBean user;
}
