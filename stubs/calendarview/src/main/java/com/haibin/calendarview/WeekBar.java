// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
// The row of weekday names above the days. Subclasses of the app bring their own seven views.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        if (getClass() == WeekBar.class) {
            String[] names = {"日", "一", "二", "三", "四", "五", "六"};
            for (String name : names) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(name);
                addView(text, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    /** Called when a day is selected, with the first day of the week (java.util.Calendar.SUNDAY ...). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called with the first day of the week (java.util.Calendar.SUNDAY ...). */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The position in the bar of the day's weekday, for a week that starts on {@code weekStart}. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = CalendarUtil.weekIndex(CalendarUtil.epochDay(calendar.getYear(), calendar.getMonth(),
                calendar.getDay()));
        return (week - (weekStart - 1) + 7) % 7;
    }
}
