/*
 * Exposes the two views of a video detail screen, a StandardGSYVideoPlayer and a back image, which
 * the subclass supplies once through the constructor after mapping the layout.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer detailPlayer;

    public final ImageView ivBack;

    public VideoDetailBinding( Object bindingComponent,  View root, int localFieldCount
        ,  StandardGSYVideoPlayer detailPlayer
        ,  ImageView ivBack
        ) {
        super(bindingComponent, root, localFieldCount);
        this.detailPlayer = detailPlayer;
        this.ivBack = ivBack;
    }
}
