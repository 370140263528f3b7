/*
 * Holds typed references to the views of an item with a RoundRectImageView, an ImageView, four
 * texts, a plain view and an included SingleTextBinding, all stored once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class RoundImageItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView roundImageView;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final SingleTextBinding includedItem;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final View view;

    /**
     * Arguments are positional. The four TextViews share a type, so swapping two compiles but
     * binds the wrong view.
     */
    public RoundImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RoundRectImageView roundImageView, ImageView imageView,
                                    SingleTextBinding includedItem, TextView textView, TextView textView2,
                                    TextView textView3, TextView textView4, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImageView = roundImageView;
        this.imageView = imageView;
        this.includedItem = includedItem;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.view = view;
    }
}
