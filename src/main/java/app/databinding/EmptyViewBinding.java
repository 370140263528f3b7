/*
 * Exposes the two text views of the empty-state layout, the tip and the create-mission text, as
 * final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public final TextView tvCreateMission;
    public final TextView tvEmptyTip;

    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView tvCreateMission, TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateMission = tvCreateMission;
        this.tvEmptyTip = tvEmptyTip;
    }
}
