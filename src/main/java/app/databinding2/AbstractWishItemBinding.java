/*
 * Base binding for a wish list row holding eighteen views and the bound wish detail. The row is a
 * SlideLayout with a content area, cancel, create and reset areas, a progress bar with level and
 * percent texts, avatar and coin images, and the notEfFrame and efFrame containers. Every view is
 * passed to the constructor after ViewDataBinding is initialised and stays final; mWishDetail is
 * the only non-final field.
 */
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
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout efCoinGroup;
    @NonNull
    public final RelativeLayout efFrame;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final SlideLayout slideLayout;
    @NonNull
    public final LinearLayout cancelWishLayout;
    @NonNull
    public final LinearLayout createWishLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView btnText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final LinearLayout resetLayout;
    /**
     * Typed as plain View, so any view kind can fill the divider slot.
     */
    @NonNull
    public final View divider;
    /**
     * Holds the wish being shown; null until a caller assigns it.
     */
    public com.welranex.cognition.common.http.bean.wish.WishDetailBo mWishDetail;

    /**
     * Callers must pass views in exactly this parameter order; swapping two same-typed views such
     * as timeText and btnText still compiles but binds the wrong view to each field.
     */
    public AbstractWishItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout notEfFrame, ShapeableImageView avatarImage, ImageView cvRootImage
        , ImageView efCoinImage, LinearLayout wishLayout, ProgressBar progressBar
        , LinearLayout efCoinGroup, RelativeLayout efFrame, RelativeLayout contentLayout
        , SlideLayout slideLayout, LinearLayout cancelWishLayout, LinearLayout createWishLayout
        , TextView timeText, TextView btnText, TextView levelText, TextView percentText
        , LinearLayout resetLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notEfFrame = notEfFrame;
        this.avatarImage = avatarImage;
        this.cvRootImage = cvRootImage;
        this.efCoinImage = efCoinImage;
        this.wishLayout = wishLayout;
        this.progressBar = progressBar;
        this.efCoinGroup = efCoinGroup;
        this.efFrame = efFrame;
        this.contentLayout = contentLayout;
        this.slideLayout = slideLayout;
        this.cancelWishLayout = cancelWishLayout;
        this.createWishLayout = createWishLayout;
        this.timeText = timeText;
        this.btnText = btnText;
        this.levelText = levelText;
        this.percentText = percentText;
        this.resetLayout = resetLayout;
        this.divider = divider;
    }
}
