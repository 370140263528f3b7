// Stand-in for Android-PickerView / WheelView (com.contrarywind), written for this project.
// A vertical wheel: draws the adapter's items around the selected one, follows a drag, snaps to
// the nearest item when let go (or to the item tapped) and reports it to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedItem;
    private float dragOffset;
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private int contentOffset;
    private float downY;
    private float lastY;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18f);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected item in the middle.
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setContentOffset(int contentOffset) {
        this.contentOffset = contentOffset;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        selectedItem = clamp(selectedItem);
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Without font metrics (e.g. no real fonts) the text size stands for the line height.
        float textHeight = fm.descent > fm.ascent ? fm.descent - fm.ascent : centerPaint.getTextSize();
        return textHeight * lineSpacingMultiplier;
    }

    public int getCurrentItem() {
        return clamp(selectedItem);
    }

    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        // Integer items print plainly here, whereas the library shows 0 to 9 as two digits.
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getItemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float halfHeight = Math.max(1f, centerY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = count();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float position = selectedItem - dragOffset / itemHeight;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float x = getWidth() / 2f + contentOffset;
        for (int k = (int) Math.floor(position) - half; k <= (int) Math.ceil(position) + half; k++) {
            if (!cyclic && (k < 0 || k >= count)) {
                continue;
            }
            // Rows sit flat at an even spacing of one item height; the library's wheel squeezes
            // rows toward its edges so it looks like a turning drum.
            float y = centerY + (k - position) * itemHeight;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2 ? centerPaint : outerPaint;
            int alpha = 255;
            if (alphaGradient) {
                alpha = (int) (255 * Math.max(0f, 1f - distance / halfHeight * 0.8f));
            }
            paint.setAlpha(alpha);
            canvas.drawText(textOf(adapter.getItem(clamp(k))), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
        centerPaint.setAlpha(255);
        outerPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    // Keep the wheel between its first and last item.
                    float min = (selectedItem - (count() - 1)) * itemHeight;
                    float max = selectedItem * itemHeight;
                    dragOffset = Math.max(min, Math.min(max, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                // Release snaps straight to the nearest item, or to the tapped row, with no fling
                // or scroll animation; the library keeps a flung wheel spinning and animates into
                // place.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = selectedItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    target = selectedItem - Math.round(dragOffset / itemHeight);
                }
                selectedItem = clamp(target);
                dragOffset = 0;
                invalidate();
                // The listener runs at once here; the library posts the call to run a short moment
                // later.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectedItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
