/*
 * Holds final references to twelve views of one layout (three shaped image views, two linear
 * layouts, three relative layouts and four text views) plus a nullable UserBean field. The views
 * are set once through the constructor and never change afterwards. Only the user field is
 * mutable, and nothing in this class reads it.
 */
package app.databinding3;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.base.http.bean.UserBean;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final ShapeableImageView avatarBackgroundView;
    @NonNull
    public final ShapeableImageView itemImageView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout medalLayout;
    @NonNull
    public final RelativeLayout itemRootLayout;
    @NonNull
    public final RelativeLayout medalItemLayout;
    @NonNull
    public final RelativeLayout recycleLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView medalCountView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView descriptionView;

    /**
     * A subclass passes the twelve views in exactly this order; swapping two views of the same
     * type still compiles but wires the wrong view to the field.
     */
    public UserProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ShapeableImageView avatarView
        , ShapeableImageView avatarBackgroundView
        , ShapeableImageView itemImageView
        , LinearLayout infoLayout
        , LinearLayout medalLayout
        , RelativeLayout itemRootLayout
        , RelativeLayout medalItemLayout
        , RelativeLayout recycleLayout
        , TextView nameView
        , TextView medalCountView
        , TextView statusView
        , TextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.avatarBackgroundView = avatarBackgroundView;
        this.itemImageView = itemImageView;
        this.infoLayout = infoLayout;
        this.medalLayout = medalLayout;
        this.itemRootLayout = itemRootLayout;
        this.medalItemLayout = medalItemLayout;
        this.recycleLayout = recycleLayout;
        this.nameView = nameView;
        this.medalCountView = medalCountView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
    }
    /**
     * Nullable; stays null until a subclass or caller sets it.
     */
    @Nullable
    public UserBean user;
}
