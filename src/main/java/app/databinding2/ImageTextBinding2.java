/*
 * Abstract holder for an avatar row: avatar and badge images plus title, subtitle and time text.
 * The constructor passes the first three arguments to ViewDataBinding and stores the five views in
 * their final fields; it declares no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTime;

    /**
     * The three TextView arguments share a type, so their order alone decides which view each
     * field gets.
     */
    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , ImageView ivBadge
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
    }

}
