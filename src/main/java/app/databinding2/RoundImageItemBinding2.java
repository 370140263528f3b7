/*
 * Base binding for a list item built from an icon, a rounded cover image, a badge image and a
 * divider view. A subclass locates the four views and passes them in with the binding component,
 * root and observable-field count. The constructor forwards those three values to ViewDataBinding
 * and stores each view in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class RoundImageItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RoundRectImageView ivCover;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final View vDivider;

    public RoundImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RoundRectImageView ivCover
        , ImageView ivBadge
        , View vDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivCover = ivCover;
        this.ivBadge = ivBadge;
        this.vDivider = vDivider;
    }
}
