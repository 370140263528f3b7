/*
 * Abstract holder of the about screen's views that declares no variables. Its constructor only
 * stores the included back header binding and the seven views a subclass passes in, in the order
 * of its parameters.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cognition.databinding.CommonBackHeaderBinding;
import com.welranex.cognition.common.widget.RoundRectImageView;

/**
 * Base for the about screen: back header, logo, app name and version, and the item rows.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    // views
    public final CommonBackHeaderBinding header;
    public final RoundRectImageView logoImage;
    public final LinearLayout thirdItemLayout;
    public final LinearLayout noOpItemLayout;
    public final LinearLayout secondItemLayout;
    public final LinearLayout firstItemLayout;
    /**
     * titleText and valueText are plain TextViews; nothing in this class writes to them.
     */
    public final TextView titleText;
    public final TextView valueText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it. The other arguments are stored as given.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , CommonBackHeaderBinding header
        , RoundRectImageView logoImage
        , LinearLayout thirdItemLayout
        , LinearLayout noOpItemLayout
        , LinearLayout secondItemLayout
        , LinearLayout firstItemLayout
        , TextView titleText
        , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.logoImage = logoImage;
        this.thirdItemLayout = thirdItemLayout;
        this.noOpItemLayout = noOpItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.firstItemLayout = firstItemLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
