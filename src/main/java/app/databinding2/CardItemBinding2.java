/*
 * Abstract binding that exposes a card layout's outer frame, close icon, inner container and
 * confirm and reset texts as final fields for subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    // views
    public final FrameLayout flContainer;
    public final ImageView ivClose;
    public final LinearLayout llContainer;
    public final TextView tvConfirm;
    public final TextView tvReset;

    public CardItemBinding2(Object dataBindingComponent, View root, int localFieldCt
            , FrameLayout flContainer
            , ImageView ivClose
            , LinearLayout llContainer
            , TextView tvConfirm
            , TextView tvReset
    ) {
        // The superclass constructor has to run first; each view field is final, so it is assigned
        // exactly once here from the matching argument.
        super(dataBindingComponent, root, localFieldCt);
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.llContainer = llContainer;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

}
