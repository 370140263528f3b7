/*
 * Abstract binding for a video list item. It holds an EmptyControlVideo player with checkboxes,
 * icons and text labels, all passed in by a concrete subclass and kept as final fields. The
 * player, two checkboxes, FrameLayout, four icons and four texts are stored exactly as given.
 * Setting up the player and the click handling is left to the adapter that uses the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.video.EmptyControlVideo;

public abstract class VideoItemBinding extends ViewDataBinding {
    @NonNull
    public final EmptyControlVideo videoPlayer;

    /**
     * Two CheckBoxes held one by one; their checked state lives only in the views, so a recycled
     * item keeps its old state unless the adapter resets it.
     */
    @NonNull
    public final CheckBox checkBoxFirst;

    @NonNull
    public final CheckBox checkBoxSecond;

    @NonNull
    public final FrameLayout container;

    /**
     * Four ImageViews with no grouping; any show or hide logic has to address each field.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView countText;

    /**
     * Four ImageViews and four TextViews share types, so the call site must keep this exact order.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyControlVideo videoPlayer, CheckBox checkBoxFirst, CheckBox checkBoxSecond, FrameLayout container, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, TextView titleText, TextView subtitleText, TextView durationText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.countText = countText;
    }
}
