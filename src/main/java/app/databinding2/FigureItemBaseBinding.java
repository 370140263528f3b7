/*
 * Holds the views of a figure list item: an avatar image, a choice layout, an inner root layout
 * and three text labels. It also holds the FigureBo the item shows. The view references are final
 * and set once by a subclass constructor. mFigure stays null until the subclass's setter assigns
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.FigureBo;

public abstract class FigureItemBaseBinding extends ViewDataBinding {
    public final ShapeableImageView avatarView;

    public final LinearLayout choiceLayout;

    public final LinearLayout rootLayout;

    public final TextView currentView;

    public final TextView levelView;

    public final TextView titleView;

    public FigureBo mFigure;

    public FigureItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivItem
        , LinearLayout llChoice
        , LinearLayout llRoot
        , TextView tvCurrent
        , TextView tvLevel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = ivItem;
        this.choiceLayout = llChoice;
        this.rootLayout = llRoot;
        this.currentView = tvCurrent;
        this.levelView = tvLevel;
        this.titleView = tvTitle;
    }

}
