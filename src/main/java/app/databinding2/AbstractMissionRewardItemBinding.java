/*
 * Base binding for a reward list item that holds one image view and three text views. A subclass
 * locates these views in the inflated layout and passes them in. The constructor hands the binding
 * component, root and observable-field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractMissionRewardItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView ivItem;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEfCoin;

    /**
     * The parameter order is fixed. The subclass picks each argument from a specific slot of its
     * mapped view array, so reordering these parameters means changing those slot choices too.
     */
    public AbstractMissionRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivItem
        , TextView tvName
        , TextView tvDate
        , TextView tvEfCoin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItem = ivItem;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvEfCoin = tvEfCoin;
    }
}
