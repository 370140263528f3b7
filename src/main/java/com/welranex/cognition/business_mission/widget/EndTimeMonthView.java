/*
 * Draws each day cell of a month calendar for picking an end time, greying days outside a window
 * that starts at the start date supplied by the hosting MissionEndTimeActivity and ends 1095 days
 * later. init sizes the dot gaps and sets up two extra paints, and onPreviewHook sizes the
 * selection circle before cells are drawn. onDrawText picks each cell's palette by resetting the
 * shared text paints and then possibly switching them to the greyed palette, so the colour methods
 * change state that later cells depend on. Scheme days get a small dot near the cell bottom, and
 * selected days get a filled circle behind the text.
 */
package com.welranex.cognition.business_mission.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;


import com.haibin.calendarview.MonthView;
import com.welranex.cognition.business_mission.create.endtime.MissionEndTimeActivity;

import java.util.Calendar;
import java.util.Date;

public class EndTimeMonthView extends MonthView {
  public int selectedRadius;
  public int dotBottomGap;
  public int dotSmallGap;
  public int dotLargeGap;
  public Paint schemeDotPaint = new Paint();
  public Paint highlightTextPaint = new Paint();

  public EndTimeMonthView(Context context) {
    super(context);
    init();
  }

  /**
   * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 4 dip gives
   * 11.5, which becomes 11.
   */
  public static int dipToPx(Context context, float dip) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dip * scale + 0.5f);
  }

  /**
   * Only a context of that activity type supplies a start date; any other context yields null.
   */
  private Date getStartTimeDate() {
    Context context = getContext();
    if (context instanceof MissionEndTimeActivity) {
      return ((MissionEndTimeActivity) context).getStartDate();
    }
    return null;
  }

  /**
   * Resets the shared paints to the normal palette. onDrawText calls it first for every cell
   * because the paints persist between cells, and a cell greyed earlier would otherwise leave the
   * next one grey.
   */
  public final void applyCurrentMonthColors() {
    mCurMonthTextPaint.setColor(0xFF272626);
    highlightTextPaint.setColor(0xFFACADAD);
    mCurDayTextPaint.setColor(0xFF00A8FF);
  }

  public final void applyPastMonthColors() {
    mCurMonthTextPaint.setColor(0xFFE6E6E6);
    mOtherMonthTextPaint.setColor(0xFFE6E6E6);
    highlightTextPaint.setColor(0xFFE6E6E6);
    mCurDayTextPaint.setColor(0xFF00A8FF);
  }

  public String getDayStr(com.haibin.calendarview.Calendar calendar) {
    int day = calendar.getDay();
    calendar.getMonth();

    String dayStr = String.valueOf(day);
    return dayStr;
  }


  public void init() {
    initPaints();
    dotBottomGap = dipToPx(getContext(), 4f);
    dotSmallGap = dipToPx(getContext(), 2f);
    dotLargeGap = dipToPx(getContext(), 8f);
  }

  public void initPaints() {
    schemeDotPaint.setAntiAlias(true);
    schemeDotPaint.setStyle(Paint.Style.FILL);
    schemeDotPaint.setTextAlign(Paint.Align.CENTER);
    schemeDotPaint.setColor(0xFF272626);
    schemeDotPaint.setFakeBoldText(true);

    highlightTextPaint.setAntiAlias(true);
    highlightTextPaint.setStyle(Paint.Style.FILL);
    highlightTextPaint.setTextAlign(Paint.Align.CENTER);
    highlightTextPaint.setColor(0xFFACADAD);
    highlightTextPaint.setFakeBoldText(true);
    highlightTextPaint.setTextSize(dipToPx(getContext(), 16f));
  }

  @Override
  public void onPreviewHook() {
    // Integer division truncates before doubling: a 107 by 90 cell gives 90 / 5 = 18, and 18 * 2 =
    // 36 px.
    selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    mSchemePaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void onLoopStart(int x, int y) {
  }


  @Override
  public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
    schemeDotPaint.setColor(calendar.getSchemeColor());
    // The dot centre sits dotSmallGap plus dotBottomGap above the cell bottom, which is 4 + 8 = 12
    // px at density 2, and its radius is 2 dip.
    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotSmallGap - dotBottomGap,
        dipToPx(getContext(), 2f), schemeDotPaint);
  }

  @Override
  public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y,
      boolean hasScheme) {
    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, selectedRadius, mSelectedPaint);
    return false;
  }

  @Override
  public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme,
      boolean isSelected) {
    int cx = x + mItemWidth / 2;
    int top = y;
    float textY = mTextBaseLine + top;

    String dayStr = getDayStr(calendar);

    int year = calendar.getYear();
    int month = calendar.getMonth();
    int day = calendar.getDay();

    Calendar startTimeCalendar = Calendar.getInstance();
    Date startTimeDate = getStartTimeDate();
    startTimeCalendar.setTime(startTimeDate);
    int startYear = startTimeCalendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so one is added to match the one-based month from the library
    // calendar; the month - 1 used below relies on the same convention.
    int startMonth = startTimeCalendar.get(Calendar.MONTH) + 1;
    int startDay = startTimeCalendar.get(Calendar.DAY_OF_MONTH);

    // The normal palette is applied first, and the checks below can only switch to the greyed
    // palette.
    applyCurrentMonthColors();

    // Days before the start date are greyed out
    if (year < startYear) {
      applyPastMonthColors();
    } else if (year == startYear) {
      if (month < startMonth) {
        applyPastMonthColors();
      } else if (month == startMonth) {
        if (day < startDay) {
          applyPastMonthColors();
        }
      }
    }

    // Days more than 1095 days after the start date are greyed out too
    Calendar startTimeCalendar1095 = Calendar.getInstance();
    startTimeCalendar1095.setTime(startTimeDate);
    // Adds days, not years: for a start of 10 Jan 2024, the leap day makes the limit 9 Jan 2027.
    startTimeCalendar1095.add(Calendar.DATE, 1095);

    Calendar currentCalendar = Calendar.getInstance();
    // set keeps the current time of day from getInstance, while the limit keeps the start date's
    // time, so on the limit day itself the result of after depends on those two clock times.
    currentCalendar.set(year, month - 1, day);

    if (currentCalendar.after(startTimeCalendar1095)) {
      applyPastMonthColors();
    }

    // Selected cells always use mSelectTextPaint, which the colour methods never change, so a
    // selected day looks the same inside or outside the window.
    if (isSelected) {
      canvas.drawText(dayStr, cx, textY, mSelectTextPaint);
    } else if (hasScheme) {
      Paint paint;
      // Paint priority is today first, then weekend, then current month, then other month; the
      // weekend paint is highlightTextPaint, which both colour methods also switch.
      if (calendar.isCurrentDay()) {
        paint = mCurDayTextPaint;
      } else if (calendar.isWeekend()) {
        paint = highlightTextPaint;
      } else if (calendar.isCurrentMonth()) {
        paint = mCurMonthTextPaint;
      } else {
        paint = mOtherMonthTextPaint;
      }
      canvas.drawText(dayStr, cx, textY, paint);
    } else {
      Paint paint;
      if (calendar.isCurrentDay()) {
        paint = mCurDayTextPaint;
      } else if (calendar.isWeekend()) {
        paint = highlightTextPaint;
      } else if (calendar.isCurrentMonth()) {
        paint = mCurMonthTextPaint;
      } else {
        paint = mOtherMonthTextPaint;
      }
      canvas.drawText(dayStr, cx, textY, paint);
    }
  }
}
