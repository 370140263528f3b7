/*
 * Abstract holder for a tag-card layout: a flexbox of tags, a rounded cover image, start and end
 * icons, and a title and description. The constructor hands the binding component, root and
 * observable count to ViewDataBinding and stores each view in its final field. No variables are
 * declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class FlexTagBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final RoundRectImageView ivCover;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;

    /**
     * Views bind by position. ivStart and ivEnd share a type, as do tvTitle and tvDesc, so swapped
     * arguments compile but bind the wrong views.
     */
    public FlexTagBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout flexTags
        , RoundRectImageView ivCover
        , ImageView ivStart
        , ImageView ivEnd
        , TextView tvTitle
        , TextView tvDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flexTags = flexTags;
        this.ivCover = ivCover;
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

}
