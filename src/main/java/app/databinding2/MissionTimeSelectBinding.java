/*
 * Abstract view holder for a time selection panel built from WheelView pickers. The subclass
 * passes twenty-three views in one fixed order, and the constructor stores each as a final field.
 * Code that uses the binding fills the wheels, reads their positions, and wires the cancel and
 * confirm texts and the switcher. Nothing in this class links those views together.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.welranex.cognition.business_mission.widget.MissionTimeSplitTabView;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public abstract class MissionTimeSelectBinding extends ViewDataBinding {
    @NonNull
    public final WelranexSwitcher switcher;

    /**
     * Six WheelViews from the contrarywind picker library: start and end hour, start and end
     * minute, year and month. Each one needs its own adapter before it shows any items.
     */
    @NonNull
    public final WheelView wheelStartHour;

    @NonNull
    public final WheelView wheelStartMinute;

    @NonNull
    public final WheelView wheelEndHour;

    @NonNull
    public final WheelView wheelEndMinute;

    @NonNull
    public final WheelView wheelYear;

    @NonNull
    public final WheelView wheelMonth;

    @NonNull
    public final FrameLayout container;

    /**
     * Five LinearLayout rows held one by one, which other code can show or hide on its own.
     */
    @NonNull
    public final LinearLayout weekRow;

    @NonNull
    public final LinearLayout hourRow;

    @NonNull
    public final LinearLayout minuteRow;

    @NonNull
    public final LinearLayout dateRow;

    @NonNull
    public final LinearLayout confirmRow;

    /**
     * Custom tab view held alongside the switcher; any link between the two is up to the code that
     * uses this binding.
     */
    @NonNull
    public final MissionTimeSplitTabView timeSplitTab;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView startLabel;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    /**
     * Seven wheels, five rows and nine TextViews share types, so an argument swapped within a
     * group compiles but puts the wrong view in the field.
     */
    public MissionTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, WelranexSwitcher switcher, WheelView wheelStartHour, WheelView wheelStartMinute, WheelView wheelEndHour, WheelView wheelEndMinute, WheelView wheelYear, WheelView wheelMonth, FrameLayout container, LinearLayout weekRow, LinearLayout hourRow, LinearLayout minuteRow, LinearLayout dateRow, LinearLayout confirmRow, MissionTimeSplitTabView timeSplitTab, TextView titleText, TextView cancelText, TextView confirmText, TextView startLabel, TextView endLabel, TextView dateText, TextView timeText, TextView hintText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
        this.wheelStartHour = wheelStartHour;
        this.wheelStartMinute = wheelStartMinute;
        this.wheelEndHour = wheelEndHour;
        this.wheelEndMinute = wheelEndMinute;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.container = container;
        this.weekRow = weekRow;
        this.hourRow = hourRow;
        this.minuteRow = minuteRow;
        this.dateRow = dateRow;
        this.confirmRow = confirmRow;
        this.timeSplitTab = timeSplitTab;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.dateText = dateText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.tipText = tipText;
    }
}
