/*
 * Base binding for a mission-loop settings panel with rows for a title, a switch, a description, a
 * wheel picker, a day list and an end time, each kept as a final field. It also holds the bindable
 * view model that the subclass's click handler reads. A subclass passes the mapped views in
 * constructor order, and the constructor forwards the binding component, root and field count to
 * ViewDataBinding before storing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.welranex.cognition.business_mission.create.loop.MissionLoopViewModel;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public abstract class MissionLoopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView daysRecycler;
    @NonNull
    public final View lineAboveDays;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlDays;
    @NonNull
    public final RelativeLayout rlDesc;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlSwitch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlWheel;
    @NonNull
    public final WelranexSwitcher switcher;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelView;
    // variables
    @Bindable
    public MissionLoopViewModel viewModel;

    /**
     * The parameter order is fixed. The subclass supplies each view from a specific slot of the
     * mapped array, so reordering here requires matching changes there.
     */
    public MissionLoopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView daysRecycler
        , View lineAboveDays
        , LinearLayout llRoot
        , RelativeLayout rlDays
        , RelativeLayout rlDesc
        , RelativeLayout rlEndTime
        , RelativeLayout rlSwitch
        , RelativeLayout rlTitle
        , RelativeLayout rlWheel
        , WelranexSwitcher switcher
        , TextView tvDateTime
        , TextView tvTitle
        , WheelView wheelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysRecycler = daysRecycler;
        this.lineAboveDays = lineAboveDays;
        this.llRoot = llRoot;
        this.rlDays = rlDays;
        this.rlDesc = rlDesc;
        this.rlEndTime = rlEndTime;
        this.rlSwitch = rlSwitch;
        this.rlTitle = rlTitle;
        this.rlWheel = rlWheel;
        this.switcher = switcher;
        this.tvDateTime = tvDateTime;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }
}
