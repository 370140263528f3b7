/*
 * Abstract binding base holding a frame container and one text view; it has no variables, and the
 * constructor only stores the views it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TextView tvContent;

    public FrameTextBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tvContent = tvContent;
    }

}
