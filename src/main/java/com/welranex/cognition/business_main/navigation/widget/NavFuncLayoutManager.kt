/*
 * Sizes a vertical list to the first row's width, or to the parent's exact width, with a height
 * fixed by the screen rather than by its rows.
 */
package com.welranex.cognition.business_main.navigation.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 *  按首个子视图的宽度和屏幕高度测量
 */
class NavFuncLayoutManager(context : Context?) : LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled() = false

    /**
     * Height is always ScreenUtils.getScreenHeight() minus 202dp whatever the item count; only the width comes from the
     * first child.
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // With no items nothing can be probed, so LinearLayoutManager's default measuring is used
        // and the fixed height does not apply.
        if(itemCount <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }

        // Row 0 is temporarily added and measured only to get its decorated width, then recycled.
        val view = recycler.getViewForPosition(0)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        val childMeasuredWidth: Int = getDecoratedMeasuredWidth(view)
        getDecoratedMeasuredHeight(view)
        removeAndRecycleView(view, recycler)

        var width = childMeasuredWidth
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        if(widthMode == View.MeasureSpec.EXACTLY) {
            width = View.MeasureSpec.getSize(widthSpec)
        }
        val maxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(202.0f)
        setMeasuredDimension(width, maxHeight)
    }

}
