/*
 * Draws one week row of the calendar. onPreviewHook sizes the selection circle from the cell
 * dimensions. onDrawSelected paints the circle, with a gradient for today and a translucent fill
 * otherwise. onDrawText writes the day number with a paint chosen by selection, today, weekend and
 * month. onDrawScheme adds a small dot of the scheme colour near the cell bottom. Because this is
 * a single row, y positions come from the cell height alone, with no row offset.
 */
package com.welranex.cognition.common.widget.calendar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekView;
import com.welranex.cognition.common.R;

public class SimpleWeekView extends WeekView {

  /**
   * Its colour is replaced by each scheme's colour before each dot is drawn.
   */
  private Paint mSchemeBasicPaint = new Paint();
  private Paint mWeekendPaint = new Paint();

  private int mRadius;
  /**
   * mPadding and mH are pixel offsets that lift the scheme dot above the cell bottom.
   */
  private int mPadding, mW, mH;

  public SimpleWeekView(Context context) {
    super(context);

    init();
  }

  private void init() {
    initPaints();
    // Offsets are fixed in pixels at construction from the screen density, so they do not follow
    // later density changes.
    mPadding = dipToPx(getContext(), 4);
    mH = dipToPx(getContext(), 2);
    mW = dipToPx(getContext(), 8);
  }

  /**
   * dp转化成px
   */
  private static int dipToPx(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0, 4dp gives 12.5,
    // which truncates to 12.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Runs from the constructor through init, so the inherited paints already exist when these sizes
   * and fonts are applied.
   */
  public void initPaints() {
    mCurMonthTextPaint.setTextSize(ConvertUtils.sp2px(16));
    mOtherMonthTextPaint.setTextSize(ConvertUtils.sp2px(16));

    mCurMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));
    mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));

    mSelectTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));

    mSchemeBasicPaint.setAntiAlias(true);
    mSchemeBasicPaint.setStyle(Paint.Style.FILL);
    mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
    mSchemeBasicPaint.setColor(0xFF333333);
    mSchemeBasicPaint.setFakeBoldText(true);

    mWeekendPaint.setAntiAlias(true);
    mWeekendPaint.setStyle(Paint.Style.FILL);
    mWeekendPaint.setTextAlign(Paint.Align.CENTER);
    mWeekendPaint.setColor(0xFFACADAD);
    mWeekendPaint.setFakeBoldText(true);
    mWeekendPaint.setTextSize(dipToPx(getContext(), 16));
    mWeekendPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));
  }

  /**
   * 绘制日历上时间安排
   *
   * @param canvas   canvas
   * @param calendar 日历日历calendar
   * @param x        日历Card x起点坐标
   */
  @Override
  public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    mSchemeBasicPaint.setColor(calendar.getSchemeColor());
    // The dot centre sits mH + mPadding above the cell bottom. For example, at density 3.0 with a
    // 150px cell height, y = 150 - 6 - 12 = 132, and the radius is 2dp, which is 6px.
    canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mH - mPadding, dipToPx(getContext(), 2),
        mSchemeBasicPaint);
  }

  /**
   * 绘制选中的日历的背景
   *
   * @param canvas     canvas
   * @param calendar   日历calendar
   * @param x          日历Card x起点坐标
   * @param hasScheme  是否有时间安排
   */
  @Override
  public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,
      boolean hasScheme) {
    int cx = x + mItemWidth / 2;
    // The circle is centred vertically in the row because the row height equals mItemHeight.
    int cy = mItemHeight / 2;
    // When calendar.isCurrentDay() is true, the circle gets a gradient. Otherwise the shader is cleared, so a
    // gradient from an earlier cell does not carry over to a flat-coloured cell.
    if (calendar.isCurrentDay()) {
      int height = mItemHeight;
      int width = mItemWidth;
      // The gradient runs from (width - 2r, height - 2r) to (width, height). With an 80x60 cell
      // and r = 24, that is (32, 12) to (80, 60).
      int startX = width - mRadius * 2;
      int startY = height - mRadius * 2;
      int[] colors = {
          ContextCompat.getColor(getContext(), R.color.color_1ec1ff),
          ContextCompat.getColor(getContext(), R.color.color_00a8ff)
      };
      Shader shader = new LinearGradient(startX, startY, width, height, colors, null,
          Shader.TileMode.MIRROR);
      mSelectedPaint.setShader(shader);
      mSelectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00a8ff));
    } else {
      mSelectedPaint.setShader(null);
      mSelectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_3000a8ff));
    }
    canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

    // Returns false after drawing the circle.
    return false;
  }

  public String getDayStr(Calendar date) {
    int day = date.getDay();
    date.getMonth();
    return String.valueOf(day);
  }

  /**
   * 绘制日期的文本
   *
   * @param canvas       canvas
   * @param calendar     日历calendar
   * @param x            日历Card x起点坐标
   * @param hasScheme    是否有时间安排
   * @param isSelectDate 是否选中
   */
  @Override
  public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
      boolean isSelectDate) {
    if (calendar.isCurrentDay()) {
      // The selected text is white on today's gradient circle and blue elsewhere, where it sits on
      // the light translucent fill.
      mSelectTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
    } else {
      mSelectTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00a8ff));
    }

    // mTextBaseLine is used without an offset because every cell of a week row shares the same
    // vertical position.
    float baselineY = mTextBaseLine;
    int cx = x + mItemWidth / 2;
    // Only the day of month is drawn, for example "7".
    String text = getDayStr(calendar);

    if (isSelectDate) {
      canvas.drawText(text, cx, baselineY, mSelectTextPaint);
    } else if (hasScheme) {
      // Paint precedence is: isCurrentDay() first, then isWeekend() for mWeekendPaint, then isCurrentMonth() for the current-month
      // paint, then the other-month paint. Both branches currently choose identically.
      canvas.drawText(text, cx, baselineY, calendar
              .isCurrentDay() ? mCurDayTextPaint :
              calendar.isWeekend() ? mWeekendPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint :
                  mOtherMonthTextPaint);
    } else {
      canvas.drawText(text, cx, baselineY,
          calendar
              .isCurrentDay() ? mCurDayTextPaint : calendar.isWeekend() ? mWeekendPaint : calendar
              .isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
  }

  /**
   * 预处理
   */
  @Override
  public void onPreviewHook() {
    // Integer division happens before the multiply: for an 80x60 cell, 60/5 = 12, and 12*2 gives a
    // radius of 24. mRadius stays 0 until this runs.
    mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    // Sets the inherited scheme paint to outline-only stroke drawing.
    mSchemePaint.setStyle(Paint.Style.STROKE);
  }
}
