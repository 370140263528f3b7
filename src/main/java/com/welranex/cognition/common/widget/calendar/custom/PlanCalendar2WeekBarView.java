/*
 * Shows the weekday labels above the second plan calendar, with a layered drawable as background.
 * onWeekStartChange rewrites every child label in order from a string array. onDateSelected keeps
 * exactly one child selected by remembering the last index it marked.
 */
package com.welranex.cognition.common.widget.calendar.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.haibin.calendarview.WeekBar;
import com.welranex.cognition.common.R;

import java.util.Calendar;

public class PlanCalendar2WeekBarView extends WeekBar {

  private int mPreSelectedIndex;

  public PlanCalendar2WeekBarView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.calendar_plan_calendar2_week_bar_layout, this, true);
    // ContextCompat.getDrawable resolves the drawable resource for this context.
    setBackground(ContextCompat.getDrawable(context, R.drawable.layer_plan_calendar2_week_bar_bg));
  }

  @Override
  public void onDateSelected(com.haibin.calendarview.Calendar calendarDay, int weekStart, boolean isClick) {
    // Deselect first and select second: if the old and new indexes are equal, the child stays
    // selected.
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
      // Each child is cast to TextView, so every view in the inflated layout must be a TextView.
      tvWeek.setText(getWeekString(i, weekStart));
    }
  }

  private String getWeekString(int index, int weekStart) {
    final String[] weeks =
        getContext().getResources().getStringArray(R.array.chinese_week_string_array);
    if (weekStart == Calendar.SUNDAY) {
      return weeks[index];
    } else if (weekStart == Calendar.MONDAY) {
      return weeks[index == 6 ? 0 : index + 1];
    } else {
      // The fallback branch shifts the other way: index 0 reads weeks[6], and index 3 reads
      // weeks[2].
      return weeks[index == 0 ? 6 : index - 1];
    }
  }
}
