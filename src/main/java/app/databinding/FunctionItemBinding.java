/*
 * Exposes the four named views of a function item, a card, its image, a mark text and a name text,
 * as final fields set once by the constructor. The root ConstraintLayout is not among them; the
 * implementing class keeps it separately.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FunctionItemBinding extends ViewDataBinding {
    public final CardView cardFunction;
    public final ImageView functionImage;
    public final TextView markText;
    public final TextView nameText;

    public FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardFunction, ImageView functionImage, TextView markText,
                                  TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFunction = cardFunction;
        this.functionImage = functionImage;
        this.markText = markText;
        this.nameText = nameText;
    }
}
