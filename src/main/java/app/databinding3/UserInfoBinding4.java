/*
 * Holds final references to two shaped image views and two text views of one layout, set once
 * through the constructor, with no bound variable.
 */
package app.databinding3;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserInfoBinding4 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImageView;
    @NonNull
    public final ShapeableImageView badgeImageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView detailView;

    /**
     * Subclasses must pass the views in the declared order: avatar image, badge image, name, then
     * detail.
     */
    public UserInfoBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ShapeableImageView avatarImageView
        , ShapeableImageView badgeImageView
        , TextView nameView
        , TextView detailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.badgeImageView = badgeImageView;
        this.nameView = nameView;
        this.detailView = detailView;
    }
}
