/*
 * Hides a menu to the right of a list item and reveals it by scrolling the whole layout sideways.
 * Touch events pass through drags() to decide whether a horizontal swipe has started. Once it has,
 * onTouchEvent follows the finger within zero to the menu width, and on release it snaps the
 * layout through openMenu or closeMenu, which also update menuOpen and notify the listener.
 */
package com.welranex.cognition.common.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list item whose menu (the last child, laid out right of the content) slides in from the
 * right: openMenu() shows it, closeMenu() hides it; the listener hears each change. A finger's
 * horizontal swipe drags the menu in or out; let go past half its width it opens, else it closes.
 */
public class SlideLayout extends FrameLayout {

    public interface OnMenuStateChangedListener {
        void onCloseMenu();

        void onoOpenMenu();
    }

    private OnMenuStateChangedListener onMenuStateChangedListener;
    /**
     * Set only by openMenu and closeMenu; a drag in progress does not change it.
     */
    private boolean menuOpen;
    private final int touchSlop;
    /**
     * lastX tracks the previous finger x during a drag, while downX and downY hold the start point
     * used for the slop test.
     */
    private float downX, downY, lastX;
    private boolean dragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnMenuStateChangedListener(OnMenuStateChangedListener listener) {
        onMenuStateChangedListener = listener;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(getChildCount() - 1);
            int width = right - left;
            // Placing the menu just past the layout's width keeps it off screen at scroll 0;
            // scrolling by its width brings it fully into view.
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    private int menuWidth() {
        // Zero with a single child, which pins every scroll clamp to 0.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
    }

    /** Notes where a touch starts; true once it has moved past the touch slop, more across than down. */
    private boolean drags(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (!dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            // Once true it stays true until the next DOWN, or until onTouchEvent clears it on
            // release.
            dragging = dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            if (dragging) {
                // Restarting from here keeps the first scroll step from jumping by the slop
                // distance.
                lastX = ev.getX();
                // Keeps the scrolling parent from taking over the gesture once the swipe is
                // horizontal.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps still reach the children; only a recognised swipe is taken from them.
        return drags(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!drags(ev)) {
            // Claiming DOWN is what lets the later MOVE events reach this layout when no child
            // took the touch.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving 30px left raises the scroll by 30.
                int x = getScrollX() + (int) (lastX - ev.getX());
                // With a 200px menu at scroll 150, an 80px move gives 230, which is clamped to
                // 200.
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a 200px menu, a release at 101 opens the menu and one at exactly 100 closes
                // it.
                if (getScrollX() > menuWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                break;
        }
        return true;
    }

    public void openMenu() {
        // Jumps with no animation, and notifies the listener even when the menu was already open.
        scrollTo(menuWidth(), 0);
        menuOpen = true;
        if (onMenuStateChangedListener != null) {
            onMenuStateChangedListener.onoOpenMenu();
        }
    }

    public void closeMenu() {
        scrollTo(0, 0);
        menuOpen = false;
        if (onMenuStateChangedListener != null) {
            onMenuStateChangedListener.onCloseMenu();
        }
    }
}
