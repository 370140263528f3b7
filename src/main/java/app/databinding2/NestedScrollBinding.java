/*
 * Holds final references to a FrameLayout, a NestedScrollView and three text views named header,
 * body and footer, which a subclass resolves from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the five views as given.
     */
    public NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, NestedScrollView scrollView, TextView headerText
        , TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

}
