/*
 * Holds the icon and title views of a navigation function item plus a navFunc value; the
 * constructor sets the two final views, while navFunc is public and mutable and nothing in this
 * class writes it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNavFuncItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public com.welranex.cognition.common.http.bean.main.NavFuncBo navFunc;

    public BaseNavFuncItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
