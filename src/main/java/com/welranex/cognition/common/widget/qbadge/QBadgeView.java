/*
 * Draws a count or dot over another view through chained setters, each of which stores a value and
 * calls invalidate so that onDraw repaints with it. The view starts GONE and is shown or hidden
 * only by setBadgeText. onDraw works out the badge's size from the padding and text size, and its
 * position from gravity and offsets, so setters may be called before or after bindTarget in any
 * order.
 */
package com.welranex.cognition.common.widget.qbadge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The badge view: bindTarget draws the badge over a target group (in its overlay) or puts another
 * target and the badge in one frame in the target's place;
 * an empty text draws a dot, other text a rounded label; hidden until a text is set.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the END and BOTTOM bits are read in onDraw, so this default puts the badge in the
     * top-right corner.
     */
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    /**
     * Null means no badge: the view is GONE and onDraw returns early.
     */
    private String text;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Defaults are converted to pixels once, using this context's display metrics; setters
        // given raw pixels skip the conversion.
        textPaint.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        padding = px(5, TypedValue.COMPLEX_UNIT_DIP);
        setVisibility(GONE);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        if (target instanceof ViewGroup) {
            // Drawn in the target's overlay, so the target keeps its parent and size (a TabLayout
            // moves its tab's custom view back into the tab whenever a tab is selected). A group that
            // does not draw itself skips its overlay when drawn in software, hence setWillNotDraw.
            ((ViewGroup) target).getOverlay().add(this);
            target.setWillNotDraw(false);
            // Overlay children are not laid out by their group, so the badge is laid out by hand
            // to cover the target's bounds, from its own origin, on every layout change.
            target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    layout(0, 0, right - left, bottom - top));
        } else if (target != null && target.getParent() instanceof ViewGroup) {
            // Reached for a non-group view with a group parent; a null or parentless target is
            // left untouched.
            ViewGroup parent = (ViewGroup) target.getParent();
            // The index and layout params are read before removal so that the container takes the
            // target's exact slot and sizing.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? px(padding, TypedValue.COMPLEX_UNIT_DIP) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text;
        // Any non-null text, including an empty one, makes the badge visible.
        setVisibility(text == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public String getBadgeText() {
        return text;
    }

    @Override
    public void hide(boolean animate) {
        // Hides at once by clearing the text.
        setBadgeText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        // Example at density 2 with the defaults: padding is 10px and text is 22px, so a dot has
        // radius 10 and any text has radius 21.
        float radius = text.isEmpty() ? padding : (textPaint.getTextSize() / 2 + padding);
        // Short text stays a circle; "99+" measuring 40px gives a half width of 30, which is wider
        // than 21, so the badge becomes a 60px pill.
        float halfWidth = text.isEmpty() ? radius : Math.max(radius, textPaint.measureText(text) / 2 + padding);
        // The badge sits at the right edge when gravity contains every bit of Gravity.END, and
        // otherwise at the left; offsets move it inward from that edge.
        float cx = (gravity & Gravity.END) == Gravity.END ? getWidth() - halfWidth - offsetX : halfWidth + offsetX;
        float cy = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? getHeight() - radius - offsetY : radius + offsetY;
        // Using the radius as the corner radius rounds both ends fully.
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, backgroundPaint);
        if (!text.isEmpty()) {
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on cy.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
