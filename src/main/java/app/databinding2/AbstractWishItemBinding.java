package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.widget.slide.SlideLayout;

/**
 * Base binding for a wish item; every view is passed in by the subclass constructor.
 */
public abstract class AbstractWishItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout notEfFrame;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView cvRootImage;
    @NonNull
    public final ImageView efCoinImage;
    @NonNull
    public final LinearLayout wishLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout efCoinGroup;
    @NonNull
    public final RelativeLayout exchangeLayout;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final SlideLayout swipeLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView btnText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView efCoinText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View divider;
    /**
     * The wish detail last set on this binding.
     */
    public com.welranex.cognition.common.http.bean.wish.WishDetailBo mWishDetail;

    public AbstractWishItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout notEfFrame, ShapeableImageView avatarImage, ImageView cvRootImage
        , ImageView efCoinImage, LinearLayout wishLayout, ProgressBar progress
        , LinearLayout efCoinGroup, RelativeLayout exchangeLayout, RelativeLayout noticeLayout
        , SlideLayout swipeLayout, LinearLayout contentLayout, LinearLayout timeLayout
        , TextView timeText, TextView btnText, TextView nameText, TextView efCoinText
        , LinearLayout footerLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notEfFrame = notEfFrame;
        this.avatarImage = avatarImage;
        this.cvRootImage = cvRootImage;
        this.efCoinImage = efCoinImage;
        this.wishLayout = wishLayout;
        this.progress = progress;
        this.efCoinGroup = efCoinGroup;
        this.exchangeLayout = exchangeLayout;
        this.noticeLayout = noticeLayout;
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.btnText = btnText;
        this.nameText = nameText;
        this.efCoinText = efCoinText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }
}
