/*
 * Abstract holder for a plan-calendar screen. It holds year and month labels, a calendar layout
 * and view, a filter toggle, a refresh layout around a slide-menu list, title, content and bottom
 * sections, two dividers and a nullable PlanCalendarViewModel. The constructor forwards the first
 * three arguments to ViewDataBinding and stores all sixteen views. It never sets viewModel, and no
 * setter here requests a rebind when that field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarViewModel;
import com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView;

public abstract class PlanCalendarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    /**
     * A CheckedTextView, so the filter's on or off state is read and set through its checked
     * state.
     */
    @NonNull
    public final CheckedTextView cbFilter;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SlideMenuRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvMonthTitle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    // variables
    @Nullable
    public PlanCalendarViewModel viewModel;

    /**
     * All sixteen views bind by position. The four TextView arguments, the two RelativeLayouts and
     * the two LinearLayouts each share a type, so reordering them compiles but binds the wrong
     * view.
     */
    public PlanCalendarBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView tvYear
        , TextView tvMonth
        , CalendarLayout calendarLayout
        , CalendarView calendarView
        , CheckedTextView cbFilter
        , ImageView ivBack
        , LinearLayout llTop
        , SlideMenuRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlTitle
        , RelativeLayout rlContent
        , LinearLayout llBottom
        , TextView tvMonthTitle
        , TextView tvToday
        , View divider
        , View divider2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvYear = tvYear;
        this.tvMonth = tvMonth;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.cbFilter = cbFilter;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rlContent = rlContent;
        this.llBottom = llBottom;
        this.tvMonthTitle = tvMonthTitle;
        this.tvToday = tvToday;
        this.divider = divider;
        this.divider2 = divider2;
    }

}
