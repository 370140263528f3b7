// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
// What a month page and a week page share: the paints the app's subclasses draw with, the cell
// size, and a tap on a day, which goes to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        Paint[] textPaints = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint};
        int[] colors = {0xFF111111, 0xFFE1E1E1, 0xFFFF0000, 0xFF111111};
        for (int i = 0; i < textPaints.length; i++) {
            textPaints[i].setAntiAlias(true);
            textPaints[i].setTextAlign(Paint.Align.CENTER);
            textPaints[i].setTextSize(textSize);
            textPaints[i].setColor(colors[i]);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF3F51B5);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
    }

    protected void onPreviewHook() {
    }

    void setup(CalendarView calendarView) {
        mCalendarView = calendarView;
        calendarView.applyStyle(this);
    }

    /** The days this page shows, in drawing order. */
    abstract List<Calendar> buildItems();

    /** The position in mItems of the day at (x, y), or -1. */
    abstract int indexAt(float x, float y);

    /** Fills the items and the cell size before drawing. */
    void prepare() {
        mItems = buildItems();
        mItemHeight = mCalendarView.itemHeight;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    void useSchemeColor(Calendar calendar) {
        if (calendar.getSchemeColor() != 0) {
            mSchemePaint.setColor(calendar.getSchemeColor());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                        && mCalendarView != null && mItemWidth > 0) {
                    int index = indexAt(event.getX(), event.getY());
                    if (index >= 0 && index < mItems.size()) {
                        mCalendarView.onDayClick(mItems.get(index));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
