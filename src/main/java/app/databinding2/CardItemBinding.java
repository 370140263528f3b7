/*
 * Abstract binding for a card item: the subclass supplies the CardView, the ImageView and the
 * title TextView found in the inflated layout, and the constructor keeps each as a final reference
 * for adapters to fill in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
