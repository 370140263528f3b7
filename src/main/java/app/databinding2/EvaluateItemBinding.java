/*
 * Holds the views of one evaluation entry: an image, a name, date and evaluation texts, a rating
 * bar with its title, and an award title, coin icon and award text. A subclass resolves each view
 * and passes it to the constructor, which keeps it in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

import per.wsj.library.AndRatingBar;

public abstract class EvaluateItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEfCoin;
    @NonNull
    public final RoundRectImageView image;
    @NonNull
    public final AndRatingBar ratingBar;
    @NonNull
    public final TextView awardText;
    @NonNull
    public final TextView awardTitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView evaluateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ratingTitleText;

    /**
     * The parameter order differs from the layout slot order, and the subclass maps each slot to
     * its parameter. Any change here must be mirrored there.
     */
    public EvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEfCoin, RoundRectImageView image, AndRatingBar ratingBar, TextView awardText
        , TextView awardTitleText, TextView dateText, TextView evaluateText, TextView nameText
        , TextView ratingTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEfCoin = ivEfCoin;
        this.image = image;
        this.ratingBar = ratingBar;
        this.awardText = awardText;
        this.awardTitleText = awardTitleText;
        this.dateText = dateText;
        this.evaluateText = evaluateText;
        this.nameText = nameText;
        this.ratingTitleText = ratingTitleText;
    }

}
