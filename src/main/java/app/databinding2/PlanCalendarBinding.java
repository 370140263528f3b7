/*
 * Holds the views of a plan calendar screen: a CalendarLayout with its CalendarView, and a
 * ViewPager2 inside a CalendarLinearLayout. It also has header and empty-state RelativeLayouts,
 * two ShadowLayout panels, icons, plain views and a title text, plus the bindable
 * PlanCalendar2ViewModel. PlanCalendarBindingImpl resolves the fourteen views and passes them in.
 * It then fills titleText from the view model and sends back-icon clicks to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2ViewModel;
import com.welranex.cognition.business_mission.plancalendar2.widget.CalendarLinearLayout;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class PlanCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final CalendarLinearLayout calendarLinearLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ShadowLayout infoShadow;
    @NonNull
    public final ShadowLayout crateShadow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View crateView;
    @NonNull
    public final View headerBgView;
    @NonNull
    public final ShapeableImageView todayView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Written by PlanCalendarBindingImpl.setViewModel, which sets bit 0x4 so both titles are
     * reread. The back-icon click reads this field when the click happens.
     */
    @Bindable
    public PlanCalendar2ViewModel viewModel;

    /**
     * The parameter order does not follow the layout slots; PlanCalendarBindingImpl casts each
     * slot, for example slot 1 to backImage and slot 9 to viewPager.
     */
    public PlanCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarLayout calendarLayout, CalendarView calendarView, ImageView arrowImage
        , ImageView backImage, CalendarLinearLayout calendarLinearLayout
        , RelativeLayout emptyLayout, RelativeLayout headerLayout, ShadowLayout infoShadow
        , ShadowLayout crateShadow, TextView titleText, View crateView, View headerBgView
        , ShapeableImageView todayView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.arrowImage = arrowImage;
        this.backImage = backImage;
        this.calendarLinearLayout = calendarLinearLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.infoShadow = infoShadow;
        this.crateShadow = crateShadow;
        this.titleText = titleText;
        this.crateView = crateView;
        this.headerBgView = headerBgView;
        this.todayView = todayView;
        this.viewPager = viewPager;
    }

}
