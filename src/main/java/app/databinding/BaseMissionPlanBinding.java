/*
 * Keeps the fourteen views of a mission-plan list item (card, time column, title and cycle texts,
 * status icon, spacers and divider views) as final fields. The constructor forwards setup to
 * ViewDataBinding and stores each argument unchanged. The subclass resolves the views from array
 * slots numbered differently from this parameter order, so you find which view a field holds by
 * following the subclass's casts, not by its position here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMissionPlanBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardContent;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    /**
     * itemSpaceFirst and itemSpaceOther share a type and come from separate array slots (3 and 4
     * in the subclass), so swapping the two arguments would silently exchange them with no cast
     * failure.
     */
    public final androidx.legacy.widget.Space itemSpaceFirst;
    public final androidx.legacy.widget.Space itemSpaceOther;
    public final android.widget.ImageView statusMarkIcon;
    public final android.widget.LinearLayout missionTimeLayout;
    public final androidx.legacy.widget.Space spaceTop;
    public final android.widget.TextView cycleText;
    public final android.widget.TextView planEndTimeText;
    public final android.widget.TextView planStartTimeText;
    public final android.widget.TextView planTitleText;
    /**
     * verticalLine, whiteSpaceBottom and whiteSpaceTop share the plain View type, so argument
     * order alone ties each field to its view.
     */
    public final android.view.View verticalLine;
    public final android.view.View whiteSpaceBottom;
    public final android.view.View whiteSpaceTop;

    public BaseMissionPlanBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardContent
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , androidx.legacy.widget.Space itemSpaceFirst
        , androidx.legacy.widget.Space itemSpaceOther
        , android.widget.ImageView statusMarkIcon
        , android.widget.LinearLayout missionTimeLayout
        , androidx.legacy.widget.Space spaceTop
        , android.widget.TextView cycleText
        , android.widget.TextView planEndTimeText
        , android.widget.TextView planStartTimeText
        , android.widget.TextView planTitleText
        , android.view.View verticalLine
        , android.view.View whiteSpaceBottom
        , android.view.View whiteSpaceTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.itemLayout = itemLayout;
        this.itemSpaceFirst = itemSpaceFirst;
        this.itemSpaceOther = itemSpaceOther;
        this.statusMarkIcon = statusMarkIcon;
        this.missionTimeLayout = missionTimeLayout;
        this.spaceTop = spaceTop;
        this.cycleText = cycleText;
        this.planEndTimeText = planEndTimeText;
        this.planStartTimeText = planStartTimeText;
        this.planTitleText = planTitleText;
        this.verticalLine = verticalLine;
        this.whiteSpaceBottom = whiteSpaceBottom;
        this.whiteSpaceTop = whiteSpaceTop;
    }

}
