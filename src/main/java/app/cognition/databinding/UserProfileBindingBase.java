package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;

/**
 * Holds the user profile page's header, avatar, poster, info texts and progress bar, plus the view
 * model.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final FrameLayout frame;

    public final ImageView iconImage;

    public final ShapeableImageView ivAvatar;

    public final ShapeableImageView ivPoster;

    public final LinearLayout llInfo;

    public final RelativeLayout rootRelative;

    public final LinearProgressIndicator progress;

    public final ImageView tvActionRight;

    public final TextView tvDescribe;

    public final TextView descText;

    public final TextView tvSpecial;

    public final TextView userName;

    public final View vDivider;
    // variables
    public CommonWebViewModel viewModel;

    /**
     * Fourteen views are stored in argument order; the two FrameLayouts, two ShapeableImageViews
     * and the TextViews must not be swapped.
     */
    public UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameLayout, FrameLayout frame, ImageView iconImage, ShapeableImageView ivAvatar, ShapeableImageView ivPoster, LinearLayout llInfo, RelativeLayout rootRelative, LinearProgressIndicator progress, ImageView tvActionRight, TextView tvDescribe, TextView descText, TextView tvSpecial, TextView userName, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.frame = frame;
        this.iconImage = iconImage;
        this.ivAvatar = ivAvatar;
        this.ivPoster = ivPoster;
        this.llInfo = llInfo;
        this.rootRelative = rootRelative;
        this.progress = progress;
        this.tvActionRight = tvActionRight;
        this.tvDescribe = tvDescribe;
        this.descText = descText;
        this.tvSpecial = tvSpecial;
        this.userName = userName;
        this.vDivider = vDivider;
    }
}
