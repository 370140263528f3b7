/*
 * Abstract binding for an icon-and-text row with no variables, only final references to an icon, a
 * content container, a title and a subtitle. Each reference is assigned once in the constructor,
 * and localFieldCount goes straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    // views
        public final ImageView ivIcon;
        public final LinearLayout llContent;
        public final TextView tvTitle;
        public final TextView tvSubtitle;

    public ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , LinearLayout llContent
        , TextView tvTitle
        , TextView tvSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
