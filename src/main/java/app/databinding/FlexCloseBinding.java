/*
 * Exposes a FlexboxLayout and a close ImageView from the flex-close layout as final fields, filled
 * once by the constructor in the order flexBox then ivClose.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexCloseBinding extends ViewDataBinding {
    public final FlexboxLayout flexBox;
    public final ImageView ivClose;

    public FlexCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FlexboxLayout flexBox, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBox = flexBox;
        this.ivClose = ivClose;
    }
}
