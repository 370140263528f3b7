/*
 * Keeps typed references to the views of a mission end-time picker: a CalendarLayout and a
 * CalendarView, two RelativeLayouts, a TextView and dividerView. It also holds a bindable
 * MissionEndTimeViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welranex.cognition.business_mission.create.endtime.MissionEndTimeViewModel;

public abstract class MissionEndTimeBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView;
    @Bindable
    public MissionEndTimeViewModel mViewModel;

    /**
     * The two RelativeLayout parameters share a type, so passing them in the wrong order compiles
     * but swaps the fields.
     */
    public MissionEndTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CalendarLayout calendarLayout, CalendarView calendarView,
                                    RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
                                    TextView textView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.textView = textView;
        this.dividerView = dividerView;
    }
}
