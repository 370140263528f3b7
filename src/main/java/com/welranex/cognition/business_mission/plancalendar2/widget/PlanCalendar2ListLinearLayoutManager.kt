/*
 * Linear layout manager whose smooth scrolls pin the target item's start to the list's start, at a
 * fixed speed scaled by screen density.
 */
package com.welranex.cognition.business_mission.plancalendar2.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

class PlanCalendar2ListLinearLayoutManager(private val context: Context) :
    LinearLayoutManager(context) {

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        super.scrollToPositionWithOffset(position, offset)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // Each smoothScrollToPosition call builds a fresh TopSmoothScroller, so the snap
        // preference RecyclerView passes has no effect.
        val linearSmoothScroller = TopSmoothScroller(context)
        linearSmoothScroller.setTargetPosition(position)
        startSmoothScroll(linearSmoothScroller)
    }

    internal class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi this is 0.0625, so 1000 px takes about 62 ms.
            return 30f / displayMetrics.densityDpi
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Aligns the view's start with the box start whatever the snap preference; for
            // example, viewStart 300 and boxStart 0 give -300.
            return boxStart - viewStart
        }
    }
}
