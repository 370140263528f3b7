/*
 * Holds direct references to the three views of an add-image layout, so callers can reach them
 * without findViewById. The implementing subclass looks the views up once and passes them to this
 * constructor, which hands the root and the local field count on to ViewDataBinding.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddImageBinding extends ViewDataBinding {

    public final ImageView ivAddIcon;

    public final LinearLayout llAddImage;

    public final TextView tvAddText;

    public AddImageBinding( Object bindingComponent,  View root, int localFieldCount
        ,  ImageView ivAddIcon
        ,  LinearLayout llAddImage
        ,  TextView tvAddText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddIcon = ivAddIcon;
        this.llAddImage = llAddImage;
        this.tvAddText = tvAddText;
    }
}
