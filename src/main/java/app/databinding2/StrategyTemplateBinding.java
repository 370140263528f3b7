/*
 * Holds a strategy template card's views: a CardView, an inner ConstraintLayout, a shaped cover
 * image, a RecyclerView, and name and description texts, plus a bindable StrategyTemplateBo. A
 * subclass resolves the views and passes them to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo;

public abstract class StrategyTemplateBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    /**
     * Null until assigned; no setter is declared here.
     */
    @Bindable
    public StrategyTemplateBo template;

    public StrategyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, ConstraintLayout container, ShapeableImageView coverImage
        , RecyclerView recyclerView, TextView nameText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.descText = descText;
    }

}
