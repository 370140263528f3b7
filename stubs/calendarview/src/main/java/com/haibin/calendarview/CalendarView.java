// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
// A week bar over a pager of month pages and a pager of week pages (one shown at a time, see
// CalendarLayout). Weeks start on Sunday. A tapped day becomes the selected day and is reported
// to OnCalendarSelectListener (isClick true); turning a page, scrollToCalendar/scrollToCurrent
// and setting the listener report the day selected by them (isClick false). The month, week and
// week-bar classes come from the layout's month_view, week_view and week_bar_view attributes.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one day can be selected in this stub, unlike the library, which also offers range and
 * multi-day selection modes.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private static final String TAG = "CalendarView";
    /**
     * Weeks always start on Sunday here, unlike the library, whose week_start_with attribute and
     * setters can start weeks on Monday or Saturday.
     */
    private static final int WEEK_START = java.util.Calendar.SUNDAY;

    final int itemHeight;
    private final String monthViewClass;
    private final String weekViewClass;
    private final Integer[] styleColors = new Integer[6];
    private final Float dayTextSize;
    private final WeekBar weekBar;
    private final ViewPager monthPager;
    private final ViewPager weekPager;
    private final Calendar today;
    private Calendar selected;
    private long minDay;
    private long maxDay;
    private Calendar minCalendar;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnViewChangeListener viewChangeListener;
    private boolean syncing;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        weekViewClass = a.getString(R.styleable.CalendarView_week_view);
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, (int) (56 * density));
        int weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, (int) (40 * density));
        dayTextSize = a.hasValue(R.styleable.CalendarView_day_text_size)
                ? a.getDimension(R.styleable.CalendarView_day_text_size, 0) : null;
        int[] colorAttrs = {R.styleable.CalendarView_current_month_text_color,
                R.styleable.CalendarView_other_month_text_color, R.styleable.CalendarView_current_day_text_color,
                R.styleable.CalendarView_selected_text_color, R.styleable.CalendarView_scheme_theme_color,
                R.styleable.CalendarView_selected_theme_color};
        for (int i = 0; i < colorAttrs.length; i++) {
            styleColors[i] = a.hasValue(colorAttrs[i]) ? a.getColor(colorAttrs[i], 0) : null;
        }
        a.recycle();

        java.util.Calendar now = java.util.Calendar.getInstance();
        today = CalendarUtil.dayOf(CalendarUtil.epochDay(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH)), null);
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        setRangeDays(1971, 1, 1, 2055, 12, 31);
        selected = dayAt(epochOf(today));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        weekBar = create(weekBarClass, WeekBar.class);
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, weekBarHeight));
        FrameLayout pages = new FrameLayout(context);
        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        weekPager = new ViewPager(context);
        weekPager.setId(View.generateViewId());
        weekPager.setVisibility(GONE);
        pages.addView(monthPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6 * itemHeight));
        pages.addView(weekPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        column.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthPager.setAdapter(new PageAdapter(true));
        weekPager.setAdapter(new PageAdapter(false));
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthPageSelected(position);
            }
        });
        weekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onWeekPageSelected(position);
            }
        });
        syncPagers(false);
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(selected, WEEK_START, false);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public ViewPager getMonthViewPager() {
        return monthPager;
    }

    public ViewPager getWeekViewPager() {
        return weekPager;
    }

    /** The days of the month page shown now, six full weeks. */
    public List<Calendar> getCurrentMonthCalendars() {
        int[] month = monthOfPage(monthPager.getCurrentItem());
        return monthDays(month[0], month[1]);
    }

    /** The seven days of the week page shown now. */
    public List<Calendar> getCurrentWeekCalendars() {
        return weekDays(firstWeekDay() + 7L * weekPager.getCurrentItem());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && isInRange(selected)) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Marks days: each value's scheme and scheme colour go to the day whose toString() is its key. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        withScheme(selected);
        refreshPages();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth,
            int maxYearDay) {
        setRangeDays(minYear, minYearMonth, minYearDay, maxYear, maxYearMonth, maxYearDay);
        if (!isInRange(selected)) {
            selected = dayAt(CalendarUtil.key(selected) < CalendarUtil.key(minCalendar) ? minDay : maxDay);
        }
        syncing = true;
        monthPager.getAdapter().notifyDataSetChanged();
        weekPager.getAdapter().notifyDataSetChanged();
        syncing = false;
        syncPagers(false);
        refreshPages();
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = dayAt(CalendarUtil.epochDay(year, month, day));
        if (!isInRange(target)) {
            return;
        }
        select(target, false, smoothScroll, invokeListener);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    // ---- the work behind the pages ----

    private void setRangeDays(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minDay = CalendarUtil.epochDay(minYear, minMonth, minDay);
        this.maxDay = Math.max(this.minDay, CalendarUtil.epochDay(maxYear, maxMonth, maxDay));
        minCalendar = CalendarUtil.dayOf(this.minDay, today);
    }

    private Calendar dayAt(long epochDay) {
        return withScheme(CalendarUtil.dayOf(epochDay, today));
    }

    private Calendar withScheme(Calendar day) {
        Calendar scheme = schemes.get(day.toString());
        day.setScheme(scheme == null ? null : scheme.getScheme());
        day.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        return day;
    }

    private long epochOf(Calendar day) {
        return CalendarUtil.epochDay(day.getYear(), day.getMonth(), day.getDay());
    }

    private boolean isInRange(Calendar day) {
        long epoch = epochOf(day);
        return epoch >= minDay && epoch <= maxDay;
    }

    private long firstWeekDay() {
        return minDay - CalendarUtil.weekIndex(minDay);
    }

    private int monthCount() {
        Calendar max = CalendarUtil.dayOf(maxDay, today);
        return (max.getYear() - minCalendar.getYear()) * 12 + max.getMonth() - minCalendar.getMonth() + 1;
    }

    private int weekCount() {
        return (int) ((maxDay - firstWeekDay()) / 7) + 1;
    }

    private int[] monthOfPage(int page) {
        int months = minCalendar.getYear() * 12 + minCalendar.getMonth() - 1 + page;
        return new int[] {months / 12, months % 12 + 1};
    }

    private int pageOfMonth(Calendar day) {
        return (day.getYear() - minCalendar.getYear()) * 12 + day.getMonth() - minCalendar.getMonth();
    }

    private int pageOfWeek(Calendar day) {
        return (int) ((epochOf(day) - firstWeekDay()) / 7);
    }

    List<Calendar> monthDays(int year, int month) {
        long first = CalendarUtil.epochDay(year, month, 1);
        long start = first - (CalendarUtil.weekIndex(first) - (WEEK_START - 1) + 7) % 7;
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = dayAt(start + i);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            days.add(day);
        }
        return days;
    }

    List<Calendar> weekDays(long firstDay) {
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Calendar day = dayAt(firstDay + i);
            day.setCurrentMonth(true);
            days.add(day);
        }
        return days;
    }

    void applyStyle(BaseView view) {
        android.graphics.Paint[] paints = {view.mCurMonthTextPaint, view.mOtherMonthTextPaint,
                view.mCurDayTextPaint, view.mSelectTextPaint, view.mSchemePaint, view.mSelectedPaint};
        for (int i = 0; i < paints.length; i++) {
            if (styleColors[i] != null) {
                paints[i].setColor(styleColors[i]);
            }
            if (dayTextSize != null && i < 4) {
                paints[i].setTextSize(dayTextSize);
            }
        }
    }

    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true, true, true);
    }

    private void select(Calendar day, boolean isClick, boolean smoothScroll, boolean invokeListener) {
        selected = day;
        syncPagers(smoothScroll);
        weekBar.onDateSelected(day, WEEK_START, isClick);
        refreshPages();
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void onMonthPageSelected(int position) {
        if (syncing || !isMonthShown()) {
            return;
        }
        int[] month = monthOfPage(position);
        if (selected.getYear() == month[0] && selected.getMonth() == month[1]) {
            return;
        }
        boolean todaysMonth = today.getYear() == month[0] && today.getMonth() == month[1];
        long day = todaysMonth ? epochOf(today) : CalendarUtil.epochDay(month[0], month[1], 1);
        select(dayAt(Math.max(minDay, Math.min(maxDay, day))), false, false, true);
    }

    private void onWeekPageSelected(int position) {
        if (syncing || isMonthShown()) {
            return;
        }
        long first = firstWeekDay() + 7L * position;
        long day = first + (epochOf(selected) - firstWeekDay()) % 7;
        Calendar target = dayAt(Math.max(minDay, Math.min(maxDay, day)));
        if (!target.equals(selected)) {
            select(target, false, false, true);
        }
    }

    private void syncPagers(boolean smoothScroll) {
        syncing = true;
        monthPager.setCurrentItem(pageOfMonth(selected), smoothScroll && isMonthShown());
        weekPager.setCurrentItem(pageOfWeek(selected), smoothScroll && !isMonthShown());
        syncing = false;
    }

    private void refreshPages() {
        for (ViewPager pager : new ViewPager[] {monthPager, weekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).invalidate();
            }
        }
    }

    boolean isMonthShown() {
        return monthPager.getVisibility() == VISIBLE;
    }

    /** Shows the month pages (true) or the week pages; false when that view was shown already. */
    boolean showMonthView(boolean month) {
        if (month == isMonthShown()) {
            return false;
        }
        monthPager.setVisibility(month ? VISIBLE : GONE);
        weekPager.setVisibility(month ? GONE : VISIBLE);
        syncPagers(false);
        refreshPages();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T create(String className, Class<? extends T> fallback) {
        if (className != null) {
            try {
                return (T) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                Log.e(TAG, "cannot create " + className, e);
            }
        }
        try {
            java.lang.reflect.Constructor<? extends T> constructor = fallback.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private class PageAdapter extends PagerAdapter {
        private final boolean months;

        PageAdapter(boolean months) {
            this.months = months;
        }

        @Override
        public int getCount() {
            return months ? monthCount() : weekCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView page;
            if (months) {
                MonthView monthView = create(monthViewClass, DefaultMonthView.class);
                monthView.setup(CalendarView.this);
                int[] month = monthOfPage(position);
                monthView.setMonth(month[0], month[1]);
                page = monthView;
            } else {
                WeekView weekView = create(weekViewClass, DefaultWeekView.class);
                weekView.setup(CalendarView.this);
                weekView.setWeek(firstWeekDay() + 7L * position);
                page = weekView;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
