/*
 * Holds the relative detail layout's views and a RelativeDetailViewModel field for a subclass to
 * bind. titleBar is a nested CommonBackHeaderBinding for an included header, not a plain view, and
 * the seven info rows are separate LinearLayouts. The constructor stores each argument in the
 * field of the same name and forwards the component, root and slot count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.relative.detail.RelativeDetailViewModel;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class RelativeDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView phoneText;
    /**
     * A binding object, so the header's views are reached through its own fields.
     */
    public final CommonBackHeaderBinding titleBar;
    public final LinearLayout infoRowOne;
    public final LinearLayout infoRowTwo;
    public final LinearLayout infoRowThree;
    public final LinearLayout infoRowFour;
    public final LinearLayout infoRowFive;
    public final LinearLayout infoRowSix;
    public final LinearLayout infoRowSeven;
    public final TextView actionText;
    public final TextView deleteText;
    /**
     * Not assigned here, and null until set elsewhere.
     */
    public RelativeDetailViewModel mViewModel;

    /**
     * The seven LinearLayout parameters share one type, so only their position decides which row
     * field each view lands in.
     */
    public RelativeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView nameText, TextView phoneText, CommonBackHeaderBinding titleBar,
                                    LinearLayout infoRowOne, LinearLayout infoRowTwo,
                                    LinearLayout infoRowThree, LinearLayout infoRowFour,
                                    LinearLayout infoRowFive, LinearLayout infoRowSix,
                                    LinearLayout infoRowSeven, TextView actionText,
                                    TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.titleBar = titleBar;
        this.infoRowOne = infoRowOne;
        this.infoRowTwo = infoRowTwo;
        this.infoRowThree = infoRowThree;
        this.infoRowFour = infoRowFour;
        this.infoRowFive = infoRowFive;
        this.infoRowSix = infoRowSix;
        this.infoRowSeven = infoRowSeven;
        this.actionText = actionText;
        this.deleteText = deleteText;
    }
}
