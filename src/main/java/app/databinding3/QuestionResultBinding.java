/*
 * Holds final references to six views of one layout (a content frame, a close image, a content
 * container and three text views), all set once through the constructor; no variable is bound.
 */
package app.databinding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView titleView;

    /**
     * The argument order must match the subclass call, which picks each view out of the bindings
     * array by index.
     */
    public QuestionResultBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , FrameLayout contentLayout
        , ImageView closeButton
        , LinearLayout contentContainer
        , TextView addButton
        , TextView tipView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.addButton = addButton;
        this.tipView = tipView;
        this.titleView = titleView;
    }
}
