/*
 * Holds typed references to a board layout's flex box and two text views, which a subclass locates
 * and passes in once, so callers reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BoardBaseBinding extends ViewDataBinding {

    public final TextView tvBoardDesc;
    public final TextView tvHotName;

    public final FlexboxLayout flexBox;

    public BoardBaseBinding(Object binding, View root, int localizedLayoutPosition, FlexboxLayout flexBox, TextView tvBoardDesc, TextView tvHotName) {
        super(binding, root, localizedLayoutPosition);
        this.flexBox = flexBox;
        this.tvBoardDesc = tvBoardDesc;
        this.tvHotName = tvHotName;
    }
}
