/*
 * Draws the weekday label row for the end-time calendar. The constructor inflates the label views,
 * and onWeekStartChange relabels each child through getWeekString. onDateSelected moves the
 * selected state from the remembered child to the child for the chosen date.
 */
package com.welranex.cognition.common.widget.calendar.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;


import com.haibin.calendarview.WeekBar;
import com.welranex.cognition.common.R;

import java.util.Calendar;

public class EndTimeWeekBarView extends WeekBar {

  /**
   * Starts at 0, so the first onDateSelected clears child 0 before marking the new child.
   */
  private int mPreSelectedIndex;

  public EndTimeWeekBarView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.calendar_end_time_week_bar_layout, this, true);
    // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
    setBackgroundColor(-1);
  }

  @Override
  public void onDateSelected(com.haibin.calendarview.Calendar calendarDay, int weekStart, boolean isClick) {
    // The old child is cleared before the new one is set, so choosing the same index again leaves
    // it selected.
    getChildAt(mPreSelectedIndex).setSelected(false);
    int viewIndexByCalendar = getViewIndexByCalendar(calendarDay, weekStart);
    getChildAt(viewIndexByCalendar).setSelected(true);
    mPreSelectedIndex = viewIndexByCalendar;
  }

  /**
   * {@link WeekBar#onWeekStartChange(int)}
   */
  @Override
  public void onWeekStartChange(int weekStart) {
    for (int i = 0; i < getChildCount(); i++) {
      TextView tvWeek = (TextView) getChildAt(i);
      tvWeek.setText(getWeekString(i, weekStart));
    }
  }

  private String getWeekString(int index, int weekStart) {
    final String[] weeks =
        getContext().getResources().getStringArray(R.array.chinese_week_string_array);
    if (weekStart == Calendar.SUNDAY) {
      return weeks[index];
    } else if (weekStart == Calendar.MONDAY) {
      // With a Monday start, index 0 reads weeks[1] and index 6 wraps to weeks[0].
      return weeks[index == 6 ? 0 : index + 1];
    } else {
      return weeks[index == 0 ? 6 : index - 1];
    }
  }
}
