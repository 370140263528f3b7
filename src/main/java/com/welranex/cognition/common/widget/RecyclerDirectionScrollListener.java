/*
 * Sums vertical scroll in the direction that would change visibility. It calls onFloatingHide once
 * downward scrolling passes mTolerance while visible, and onFloatingShow once upward scrolling
 * falls below mDistanceTolerance while hidden.
 */
package com.welranex.cognition.common.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDirectionScrollListener extends RecyclerView.OnScrollListener {

    private int mDistance = 0;
    /**
     * These are static, so a constructor that takes tolerances changes them for every instance.
     */
    private static int mDistanceTolerance = -20;
    private static int mTolerance = 200;
    private boolean mVisible = true;

    public RecyclerDirectionScrollListener() {

    }

    public RecyclerDirectionScrollListener(int mTolerance) {
        RecyclerDirectionScrollListener.mTolerance = mTolerance;

    }

    public RecyclerDirectionScrollListener(int tolerance, int distanceTolerance) {
        RecyclerDirectionScrollListener.mTolerance = tolerance;
        RecyclerDirectionScrollListener.mDistanceTolerance = distanceTolerance;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //mTolerance 是一个滑动最小距离的值 当集合向下滑动的距离大于这个值的时候隐藏悬浮按钮
        if (mDistance > mTolerance && mVisible) {
            mDistance = 0;
            mVisible = false;

            // The sum is reset before this call, so hide always receives 0. Show receives the
            // negative sum, because that reset happens after the call.
            onFloatingHide(recyclerView, dx, dy, mDistance);
        } else if (mDistance < mDistanceTolerance && !mVisible) {//当集合向上滑动的距离大于这个值的时候显示悬浮按钮
            mVisible = true;

            onFloatingShow(recyclerView, dx, dy, mDistance);

            mDistance = 0;
        }
        // Scrolling against the counted direction is ignored rather than reducing the sum.
        if ((mVisible && dy > 0) || (!mVisible && dy < 0)) {//mDistance 代表移动的距离
            mDistance += dy;
        }
    }

    abstract public void onFloatingHide(RecyclerView recyclerView, int dx, int dy, int mDistance);

    abstract public void onFloatingShow(RecyclerView recyclerView, int dx, int dy, int mDistance);


}
