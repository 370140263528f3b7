/*
 * Exposes the tag layout's flex box and its FrameLayout root as final fields, so callers can also
 * reach the root view by name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBinding extends ViewDataBinding {
    public final FlexboxLayout flexBox;
    public final FrameLayout rootLayout;

    public FlexTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FlexboxLayout flexBox, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBox = flexBox;
        this.rootLayout = rootLayout;
    }
}
