/*
 * A FrameLayout whose height is measured from its width measure spec, so it follows its width.
 */
package com.welranex.cognition.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so any height constraint from the parent
        // is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
