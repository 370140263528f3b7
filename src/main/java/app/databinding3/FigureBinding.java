/*
 * Keeps a figure item's avatar image and two text views, plus a FigureBo that starts null here.
 * Subclasses supply the views by position: avatar, then name, then detail.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.FigureBo;

public abstract class FigureBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final TextView detailText;
    /**
     * Not assigned in this class; a subclass or caller must set it.
     */
    public FigureBo mFigure;

    public FigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ShapeableImageView avatarImage, TextView nameText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
