/*
 * Abstract binding for the mission form. It holds a row container and a value text for each of
 * name, time, type, difficulty, tag and remind, along with submit, cancel and hint texts, a
 * divider and a MissionViewModel variable. Subclasses must implement setViewModel to accept the
 * view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.create.MissionViewModel;

public abstract class MissionFormBinding extends ViewDataBinding {

    // views
    public final LinearLayout llDifficulty;
    public final LinearLayout llName;
    public final LinearLayout llRemind;
    public final LinearLayout llTag;
    public final LinearLayout llTime;
    public final LinearLayout llType;
    public final TextView tvName;
    public final TextView tvTimeValue;
    public final TextView tvTypeValue;
    public final TextView tvDifficultyValue;
    public final TextView tvTagValue;
    public final TextView tvRemindValue;
    public final TextView tvSubmit;
    public final TextView tvCancel;
    public final TextView tvHint;
    public final View divider;
    // variables
    public MissionViewModel viewModel;

    /**
     * The parameters come in a fixed order: the divider, then the six row layouts, then the value,
     * action and hint texts. A subclass passing views from a bindings array must match this order
     * exactly, because many arguments share a type and a swap would still compile.
     */
    public MissionFormBinding(Object dataBindingComponent, View root, int localFieldCt
            , android.view.View divider
            , LinearLayout llName
            , LinearLayout llTime
            , LinearLayout llType
            , LinearLayout llDifficulty
            , LinearLayout llTag
            , LinearLayout llRemind
            , TextView tvName
            , TextView tvTimeValue
            , TextView tvTypeValue
            , TextView tvDifficultyValue
            , TextView tvTagValue
            , TextView tvRemindValue
            , TextView tvSubmit
            , TextView tvCancel
            , TextView tvHint
    ) {
        super(dataBindingComponent, root, localFieldCt);
        this.divider = divider;
        this.llName = llName;
        this.llTime = llTime;
        this.llType = llType;
        this.llDifficulty = llDifficulty;
        this.llTag = llTag;
        this.llRemind = llRemind;
        this.tvName = tvName;
        this.tvTimeValue = tvTimeValue;
        this.tvTypeValue = tvTypeValue;
        this.tvDifficultyValue = tvDifficultyValue;
        this.tvTagValue = tvTagValue;
        this.tvRemindValue = tvRemindValue;
        this.tvSubmit = tvSubmit;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
    }

    /**
     * Because this is abstract, the viewModel field is written only by a subclass's implementation
     * or by direct assignment.
     */
    public abstract void setViewModel(MissionViewModel viewModel);

}
