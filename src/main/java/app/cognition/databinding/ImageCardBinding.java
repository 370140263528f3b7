/*
 * Groups the views of an image card: a container frame, background and frame images, a rounded
 * cover image and an overlay view. The subclass supplies each view once through the constructor,
 * and the final fields keep those references for the binding's lifetime. The root and the local
 * field count are passed on to ViewDataBinding.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final ImageView ivBackground;

    public final RoundRectImageView ivCover;

    public final ImageView ivFrame;

    public final View viewOverlay;

    public ImageCardBinding( Object bindingComponent,  View root, int localFieldCount
        ,  FrameLayout flContainer
        ,  ImageView ivBackground
        ,  RoundRectImageView ivCover
        ,  ImageView ivFrame
        ,  View viewOverlay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivFrame = ivFrame;
        this.viewOverlay = viewOverlay;
    }
}
