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
    public final FrameLayout collectLayout;

    public final FrameLayout frameLayout;

    public final ImageView iconImage;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final LinearLayout infoLayout;

    public final RelativeLayout contentLayout;

    public final LinearProgressIndicator progressIndicator;

    public final ImageView actionImage;

    public final TextView nameText;

    public final TextView descText;

    public final TextView statusText;

    public final TextView extraText;

    public final View divider;
    // variables
    public CommonWebViewModel viewModel;

    /**
     * Fourteen views are stored in argument order; the two FrameLayouts, two ShapeableImageViews
     * and the TextViews must not be swapped.
     */
    public UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameLayout, FrameLayout frame, ImageView iconImage, ShapeableImageView ivAvatar, ShapeableImageView ivPoster, LinearLayout llInfo, RelativeLayout rootRelative, LinearProgressIndicator progress, ImageView tvActionRight, TextView tvDescribe, TextView descText, TextView tvSpecial, TextView userName, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectLayout = frameLayout;
        this.frameLayout = frame;
        this.iconImage = iconImage;
        this.avatarImage = ivAvatar;
        this.coverImage = ivPoster;
        this.infoLayout = llInfo;
        this.contentLayout = rootRelative;
        this.progressIndicator = progress;
        this.actionImage = tvActionRight;
        this.nameText = tvDescribe;
        this.descText = descText;
        this.statusText = tvSpecial;
        this.extraText = userName;
        this.divider = vDivider;
    }
}
