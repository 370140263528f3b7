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

/**
 * View holder for one scheme list row; each final field is fixed at construction and the binding
 * keeps no variables.
 */
public abstract class SchemeItemBinding extends ViewDataBinding {
    public final CheckBox cbCheck;
    public final ConstraintLayout clItemRoot;
    public final FrameLayout flCheck;
    public final FlexboxLayout flexBox;
    public final ShapeableImageView ivSchemeImg;
    public final LinearLayout llTagViewInfo;
    public final TextView tvDifficulty;
    public final TextView tvDifficultyLabel;
    public final TextView tvSchemeName;
    public final TextView tvTime;
    public final TextView tvTimeLabel;
    public final TextView tvViewCount;
    public final View viewBottomLine;

    /**
     * The view arguments arrive in the order the subclass casts them from the bindings array, so
     * reordering parameters here breaks every caller.
     */
    public SchemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox cbCheck, ConstraintLayout clItemRoot, FrameLayout flCheck, FlexboxLayout flexBox,
                                ShapeableImageView ivSchemeImg, LinearLayout llTagViewInfo, TextView tvDifficulty,
                                TextView tvDifficultyLabel, TextView tvSchemeName, TextView tvTime, TextView tvTimeLabel,
                                TextView tvViewCount, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.clItemRoot = clItemRoot;
        this.flCheck = flCheck;
        this.flexBox = flexBox;
        this.ivSchemeImg = ivSchemeImg;
        this.llTagViewInfo = llTagViewInfo;
        this.tvDifficulty = tvDifficulty;
        this.tvDifficultyLabel = tvDifficultyLabel;
        this.tvSchemeName = tvSchemeName;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
        this.tvViewCount = tvViewCount;
        this.viewBottomLine = viewBottomLine;
    }
}
