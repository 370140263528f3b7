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

import com.haibin.calendarview.MonthView;
import com.welranex.cognition.common.R;

/**
 * Month page that draws the month number large and faint behind the day grid, a dot for each
 * scheme, and a circle behind the selected day.
 */
public class PlanCalendar2MonthView extends MonthView {

  private Paint mSchemeBasicPaint = new Paint();
  private Paint mWeekendPaint = new Paint();

  /**
   * Set in onPreviewHook, not at construction, because it depends on the item size.
   */
  private int mRadius;
  private int mPadding, mW, mH;

  //背景月
  private Paint mBgTextPaint = new Paint();

  public PlanCalendar2MonthView(Context context) {
    super(context);

    init();
  }

  public void init() {
    initPaints();
    mPadding = dipToPx(getContext(), 4);
    mH = dipToPx(getContext(), 2);
    mW = dipToPx(getContext(), 8);
  }

  /**
   * dp转化成px
   */
  private static int dipToPx(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 4dp at density
    // 2.625 is 10.5, which becomes 11 px.
    return (int) (dpValue * scale + 0.5f);
  }

  public void initPaints() {
    mCurMonthTextPaint.setTextSize(ConvertUtils.sp2px(16));
    mOtherMonthTextPaint.setTextSize(ConvertUtils.sp2px(16));

    mCurMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));
    mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));

    mSelectTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));

    mSchemeBasicPaint.setAntiAlias(true);
    mSchemeBasicPaint.setStyle(Paint.Style.FILL);
    mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
    mSchemeBasicPaint.setColor(0xFF272626);
    mSchemeBasicPaint.setFakeBoldText(true);

    mWeekendPaint.setAntiAlias(true);
    mWeekendPaint.setStyle(Paint.Style.FILL);
    mWeekendPaint.setTextAlign(Paint.Align.CENTER);
    mWeekendPaint.setColor(0xFFACADAD);
    mWeekendPaint.setFakeBoldText(true);
    mWeekendPaint.setTextSize(dipToPx(getContext(), 16));
    mWeekendPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.dinpro_medium));

    //背景月paint
    mBgTextPaint.setAntiAlias(true);
    mBgTextPaint.setStyle(Paint.Style.FILL);
    mBgTextPaint.setTextAlign(Paint.Align.CENTER);
    mBgTextPaint.setColor(0x1700A8FF);
    mBgTextPaint.setFakeBoldText(true);
    mBgTextPaint.setTextSize(ConvertUtils.sp2px(180));
  }

  /**
   * 绘制当前月日历
   *
   * @param canvas canvas
   */
  @Override
  public void onDraw(Canvas canvas) {
    // The month number is drawn after super.onDraw, so it paints over the grid. Its low-alpha
    // colour keeps the dates readable.
    super.onDraw(canvas);
    //绘制背景月
    String bgText = String.valueOf(mMonth);
    float x = getMeasuredWidth() / 2;
    float y = getMeasuredHeight() / 2;
    Paint.FontMetrics metrics = mBgTextPaint.getFontMetrics();
    // Subtracting the midpoint of the font's top and bottom metrics centres the glyphs vertically
    // on y, rather than sitting them on the baseline.
    float baseLine = y - (metrics.top + metrics.bottom) / 2;
    canvas.drawText(bgText, x, baseLine, mBgTextPaint);
  }

  /**
   * 绘制日历上时间安排
   *
   * @param canvas   canvas
   * @param calendar 日历日历calendar
   * @param x        日历Card x起点坐标
   * @param y        日历Card y起点坐标
   */
  @Override
  public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    mSchemeBasicPaint.setColor(calendar.getSchemeColor());
    // The dot sits mH + mPadding above the bottom edge of the cell. Its radius is fixed at 2dp,
    // independent of mRadius.
    canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mH - mPadding, dipToPx(getContext(), 2),
        mSchemeBasicPaint);
  }

  /**
   * 绘制选中的日历的背景
   *
   * @param canvas     canvas
   * @param calendar   日历calendar
   * @param x          日历Card x起点坐标
   * @param y          日历Card y起点坐标
   * @param isSelected 是否是选中点
   */
  @Override
  public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
      boolean isSelected) {
    int cx = x + mItemWidth / 2;
    int cy = y + mItemHeight / 2;
    // When calendar.isCurrentDay() is true, the circle gets a two-colour gradient. Otherwise it uses a flat
    // translucent colour with the shader removed, so a gradient from an earlier cell does not
    // carry over.
    if (calendar.isCurrentDay()) {
      int height = mItemHeight;
      int width = mItemWidth;
      // The gradient runs from (width - 2r, height - 2r) to (width, height) in canvas coordinates,
      // independent of x and y.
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
   * @param y            日历Card y起点坐标
   * @param hasScheme    是否有时间安排
   * @param isSelectDate 是否选中
   */
  @Override
  public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
      boolean isSelectDate) {
    // mSelectTextPaint is shared, so its colour must be reset on every call. Otherwise the
    // previous cell's colour would leak into this one.
    if (calendar.isCurrentDay()) {
      mSelectTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
    } else {
      mSelectTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00a8ff));
    }

    // mTextBaseLine is relative to the cell, so the row's y offset is added.
    float baselineY = mTextBaseLine + y;
    int cx = x + mItemWidth / 2;
    String text = getDayStr(calendar);

    if (isSelectDate) {
      canvas.drawText(text, cx, baselineY, mSelectTextPaint);
    } else if (hasScheme) {
      // Paint precedence is: isCurrentDay() first, then isWeekend() for mWeekendPaint, then isCurrentMonth() for the current-month
      // paint, then the other-month paint. The scheme and no-scheme branches currently pick the
      // same paint.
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
    // Dividing first truncates. For example, a smaller side of 48 gives 48 / 5 = 9, then 9 * 2 =
    // 18 px, slightly under two fifths.
    mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    mSchemePaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void onLoopStart(int x, int y) {
  }
}
