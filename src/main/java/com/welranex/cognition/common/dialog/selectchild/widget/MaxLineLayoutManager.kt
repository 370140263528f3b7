/*
 * Caps a RecyclerView's size at maxLines items when it holds more than that. In that case
 * auto-measure is switched off, so RecyclerView calls this onMeasure. onMeasure then measures only
 * the first item and multiplies its size by maxLines along the layout axis. With maxLines items or
 * fewer, normal measuring applies.
 */
package com.welranex.cognition.common.dialog.selectchild.widget

import android.content.Context
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxLineLayoutManager(context: Context, var maxLines: Int) : LinearLayoutManager(context) {


    override fun isAutoMeasureEnabled(): Boolean {
        return if (itemCount <= maxLines) {
            super.isAutoMeasureEnabled()
        } else {
            false
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // Example: a vertical list with 10 items, maxLines 3 and a first item 48 px tall with
        // decorations gets a height of 144 px. Its width comes from an exact spec, or else from
        // the item's width.
        if (itemCount > maxLines && itemCount != 0) {
            val child = recycler.getViewForPosition(0)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val widthMode = MeasureSpec.getMode(widthSpec)
            val heightMode = MeasureSpec.getMode(heightSpec)
            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)
            // The probe view is recycled at once; the real children are laid out later in the
            // normal layout pass.
            removeAndRecycleView(child, recycler)
            val measuredWidth: Int
            val measuredHeight: Int
            if (orientation == HORIZONTAL) {
                measuredWidth = childWidth * maxLines
                measuredHeight = if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightSpec) else childHeight
            } else {
                measuredWidth = if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthSpec) else childWidth
                measuredHeight = childHeight * maxLines
            }
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }
}
