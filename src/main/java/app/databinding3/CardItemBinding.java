/*
 * Holds direct references to the four views of a card layout (a root constraint layout, a card, a
 * cover image and a title text) so callers can reach them without looking them up by id.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout clRoot;
    public final CardView cvCard;
    public final ImageView ivCover;
    public final TextView tvTitle;

    /**
     * Subclasses pass the base-class arguments through unchanged and supply each view already
     * found; the constructor only stores them.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , CardView cvCard
            , ImageView ivCover
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.cvCard = cvCard;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}
