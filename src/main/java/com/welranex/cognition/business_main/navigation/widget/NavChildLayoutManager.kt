/*
 * Sizes a vertical list as if every row were as tall as the first one, growing with the item count
 * up to a screen-based cap; the width follows the first row unless the parent gives an exact
 * width.
 */
package com.welranex.cognition.business_main.navigation.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

class NavChildLayoutManager(context : Context?) : LinearLayoutManager(context) {

    /**
     * Turning auto-measure off makes RecyclerView call this onMeasure instead of its own
     * child-based measuring.
     */
    override fun isAutoMeasureEnabled() = false
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // With no items there is no row to probe, so LinearLayoutManager's default measuring is
        // used.
        if(itemCount <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }

        // Row 0 is attached, measured with its decorations and margins, then removed and recycled
        // so the probe leaves no child behind.
        val view = recycler.getViewForPosition(0)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        val childMeasuredWidth: Int = getDecoratedMeasuredWidth(view)
        val childMeasuredHeight: Int = getDecoratedMeasuredHeight(view)
        removeAndRecycleView(view, recycler)

        var width = childMeasuredWidth
        var height = childMeasuredHeight
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        if(widthMode == View.MeasureSpec.EXACTLY) {
            width = View.MeasureSpec.getSize(widthSpec)
        }
        // Height is capped at ScreenUtils.getScreenHeight() minus 197dp; for example, 5 rows of 100px stay at 500px
        // unless the cap is lower.
        val maxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(197.0f)
        // heightSpec is never consulted, so the parent's height limit does not change the result.
        height *= itemCount
        if(height < maxHeight) {
            setMeasuredDimension(width, height)
        } else {
            setMeasuredDimension(width, maxHeight)
        }
    }
}
