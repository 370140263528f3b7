package com.welranex.cognition.common.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list item whose menu (the last child, laid out right of the content) slides in from the
 * right: openMenu() shows it, closeMenu() hides it; the listener hears each change.
 */
public class SlideLayout extends FrameLayout {

    public interface OnMenuStateChangedListener {
        void onCloseMenu();

        void onoOpenMenu();
    }

    private OnMenuStateChangedListener onMenuStateChangedListener;
    private boolean menuOpen;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
    }

    public void openMenu() {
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
