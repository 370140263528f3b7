// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
// The month page used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Each day shows only its number and a scheme dot here, while the library's default month view
 * also draws the day's lunar date.
 */
class DefaultMonthView extends MonthView {

    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f,
                mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                paintFor(calendar, isSelected));
    }

    private Paint paintFor(Calendar calendar, boolean isSelected) {
        if (isSelected) {
            return mSelectTextPaint;
        }
        if (calendar.isCurrentDay()) {
            return mCurDayTextPaint;
        }
        return calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
    }
}
