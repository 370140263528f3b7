/*
 * Base binding for a layout with a plain icon image and a rounded avatar image. It passes the
 * binding component, root and field count to ViewDataBinding and stores both views as final
 * fields; a subclass supplies the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class RoundImageBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RoundRectImageView ivAvatar;

    public RoundImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RoundRectImageView ivAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivAvatar = ivAvatar;
    }
}
