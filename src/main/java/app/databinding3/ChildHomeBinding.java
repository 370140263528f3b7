/*
 * Holds the child home layout's images, layouts and text views as final fields, plus a ChildHomeBo
 * for a subclass to bind. The constructor takes the views in a fixed order and passes the binding
 * component, root and observable slot count straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.ChildHomeBo;

public abstract class ChildHomeBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView badgeImage;
    public final LinearLayout statsLayout;
    public final LinearLayout medalLayout;
    public final RelativeLayout wishLayout;
    public final TextView nameText;
    public final TextView relationText;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public ChildHomeBo mChildHome;

    /**
     * Three ShapeableImageViews come first (avatar, cover, badge), then the two LinearLayouts, the
     * RelativeLayout and the two TextViews. Subclasses must keep this order.
     */
    public ChildHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ShapeableImageView avatarImage, ShapeableImageView coverImage,
                               ShapeableImageView badgeImage, LinearLayout statsLayout,
                               LinearLayout medalLayout, RelativeLayout wishLayout, TextView nameText,
                               TextView relationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.statsLayout = statsLayout;
        this.medalLayout = medalLayout;
        this.wishLayout = wishLayout;
        this.nameText = nameText;
        this.relationText = relationText;
    }
}
