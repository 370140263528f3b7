/*
 * Base binding for a layout exposing one close icon view; the constructor forwards component, root
 * and observed-field count to ViewDataBinding, then stores the icon.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCloseButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIcon;

    public AbstractCloseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
    }

}
