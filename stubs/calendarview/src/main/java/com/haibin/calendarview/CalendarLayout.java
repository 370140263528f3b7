// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
// Holds a CalendarView and the content below it. Expanded, the calendar shows month pages;
// shrunk, week pages. A vertical drag over the layout expands or shrinks it (when the content is
// scrolled to its top, see CalendarScrollView), unless a mode keeps it to one view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Expanding or shrinking switches between month and week pages at once here, and a drag only
 * triggers the switch; the library's CalendarLayout animates the change and lets the calendar
 * follow the finger.
 */
public class CalendarLayout extends LinearLayout {

    /** Content that can say whether it is scrolled to its top. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    private static final int MODE_BOTH = 0;
    private static final int MODE_ONLY_WEEK = 1;
    private static final int MODE_ONLY_MONTH = 2;

    private int mode;
    private final boolean startShrunk;
    private final int contentViewId;
    private final int touchSlop;
    private CalendarView calendarView;
    private View contentView;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        mode = a.getInt(R.styleable.CalendarLayout_calendar_show_mode, MODE_BOTH);
        startShrunk = a.getInt(R.styleable.CalendarLayout_default_status, 0) == 1;
        contentViewId = a.getResourceId(R.styleable.CalendarLayout_calendar_content_view_id, 0);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                calendarView = (CalendarView) child;
            } else if (calendarView != null && contentView == null) {
                contentView = child;
            }
        }
        if (contentViewId != 0 && findViewById(contentViewId) != null) {
            contentView = findViewById(contentViewId);
        }
        if (calendarView != null && (mode == MODE_ONLY_WEEK || (startShrunk && mode != MODE_ONLY_MONTH))) {
            calendarView.showMonthView(false);
        }
    }

    public boolean expand() {
        if (calendarView == null || mode == MODE_ONLY_WEEK) {
            return false;
        }
        return calendarView.showMonthView(true);
    }

    public boolean shrink() {
        if (calendarView == null || mode == MODE_ONLY_MONTH) {
            return false;
        }
        return calendarView.showMonthView(false);
    }

    public boolean isExpand() {
        return calendarView == null || calendarView.isMonthShown();
    }

    public void setModeBothMonthWeekView() {
        mode = MODE_BOTH;
    }

    public void setModeOnlyWeekView() {
        mode = MODE_ONLY_WEEK;
    }

    public void setModeOnlyMonthView() {
        mode = MODE_ONLY_MONTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (calendarView == null || mode != MODE_BOTH) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !isExpand() && contentAtTop()) {
                    return expand();
                }
                if (dy < -touchSlop && isExpand()) {
                    return shrink();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean contentAtTop() {
        return !(contentView instanceof CalendarScrollView) || ((CalendarScrollView) contentView).isScrollToTop();
    }
}
