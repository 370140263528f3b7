/*
 * Abstract holder for a dialog layout with left and right frames, a divider, and title, subtitle
 * and action text. The constructor hands the first three arguments to ViewDataBinding and stores
 * the six views; no variables are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flLeft;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvAction;

    /**
     * The three TextView arguments share a type, so their order alone decides which field each
     * view fills.
     */
    public SimpleDialogBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flLeft
        , FrameLayout flRight
        , View divider
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvAction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }

}
