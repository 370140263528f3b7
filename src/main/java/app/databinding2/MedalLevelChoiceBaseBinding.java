/*
 * Holds the views of a medal level choice screen: a recycler list, cancel and create text buttons,
 * and a title. It also has a MedalLevelChoiceViewModel field. The views are fixed at construction.
 * The view model stays null until the subclass's setter assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.wish.medal.level_choice.MedalLevelChoiceViewModel;

public abstract class MedalLevelChoiceBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView cancelButton;

    public final TextView createButton;

    public final TextView titleView;

    public MedalLevelChoiceViewModel mViewModel;

    public MedalLevelChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView tvCancel
        , TextView tvCreateBtn
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.cancelButton = tvCancel;
        this.createButton = tvCreateBtn;
        this.titleView = tvTitle;
    }

}
