/*
 * Holds final references to the six views of a dialog layout: a card, two icons and three text
 * views. A subclass finds each view in the inflated layout and passes it in, so callers reach
 * views through these fields instead of by id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CompleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView goodFingerIcon;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView evaluateButton;

    /**
     * The first three arguments go straight to ViewDataBinding; the views must come in this
     * parameter order.
     */
    public CompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardContent, ImageView closeIcon, ImageView goodFingerIcon, TextView tipText
        , TextView titleText, TextView evaluateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.closeIcon = closeIcon;
        this.goodFingerIcon = goodFingerIcon;
        this.tipText = tipText;
        this.titleText = titleText;
        this.evaluateButton = evaluateButton;
    }

}
