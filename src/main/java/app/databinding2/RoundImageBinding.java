/*
 * Abstract holder for a rounded cover image, an icon and a plain overlay view. The constructor
 * stores the three views after the ViewDataBinding super call; no variables are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class RoundImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundRectImageView ivCover;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View overlay;

    public RoundImageBinding(Object bindingComponent, View root, int localFieldCount
        , RoundRectImageView ivCover
        , ImageView ivIcon
        , View overlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.overlay = overlay;
    }

}
