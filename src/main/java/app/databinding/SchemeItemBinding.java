/*
 * Exposes the views of one scheme list item as final fields set once by the constructor. These are
 * a check area and box, an image, the scheme name, an info row with difficulty, time and view
 * count texts and their labels, a flex box and a bottom divider. The ConstraintLayout root is also
 * a named field, rootLayout, so callers reach it like any other view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SchemeItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final FrameLayout checkLayout;
    public final FlexboxLayout flexBox;
    public final ShapeableImageView schemeImage;
    public final LinearLayout llTagViewInfo;
    public final TextView difficultyText;
    public final TextView difficultyLabel;
    public final TextView schemeNameText;
    public final TextView timeText;
    public final TextView timeLabel;
    public final TextView viewCountText;
    /**
     * viewBottomLine is typed as a plain View, so callers get only View methods on it.
     */
    public final View viewBottomLine;

    /**
     * Parameters follow field order, which the implementing class fills from slots 2, 0, 1, 11, 3,
     * 5, 6, 7, 4, 8, 9, 10 and 12.
     */
    public SchemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox checkBox, ConstraintLayout rootLayout, FrameLayout checkLayout, FlexboxLayout flexBox,
                                ShapeableImageView schemeImage, LinearLayout llTagViewInfo, TextView difficultyText,
                                TextView difficultyLabel, TextView schemeNameText, TextView timeText, TextView timeLabel,
                                TextView viewCountText, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.checkLayout = checkLayout;
        this.flexBox = flexBox;
        this.schemeImage = schemeImage;
        this.llTagViewInfo = llTagViewInfo;
        this.difficultyText = difficultyText;
        this.difficultyLabel = difficultyLabel;
        this.schemeNameText = schemeNameText;
        this.timeText = timeText;
        this.timeLabel = timeLabel;
        this.viewCountText = viewCountText;
        this.viewBottomLine = viewBottomLine;
    }
}
