/*
 * Paints a white strip and, when tabId is 1 or 2, fills the selected half blue, shaped by a
 * triangle whose tip reaches pointDepth to the right of the centre line; setting tabId triggers a
 * redraw.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

class MissionTimeSplitTabView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null, 0)

    var tabId = 0
        set(value) {
            field = value
            postInvalidate()
        }

    private var backgroundColor = 0xffffffff.toInt();
    private var tabColor = 0xff00a8ff.toInt();
    var pointDepth = SizeUtils.dp2px(12f)
    private val tabPaint by lazy {
        Paint().apply {
            color = tabColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }
    private val path by lazy { Path() }

    init {
        init(context, attrs)
    }

    fun init(context: Context?, attrs: AttributeSet?) {
        // LinearLayout skips onDraw unless this flag is cleared, so without it no tab shape would
        // appear.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawColor(backgroundColor)
        if (tabId > 0) {
            path.reset()
            // The first three points form the tip: with width 300 px and pointDepth 36 px (12dp at
            // 3x density), it reaches (186, height/2).
            path.moveTo(width / 2f, 0f)
            path.lineTo((width / 2 + pointDepth).toFloat(), height / 2f)
            path.lineTo(width/2f, height.toFloat())
            // tab 1 fills the left half, tab 2 the right half
            if (1 == tabId) {
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, 0f)
            } else if (2 == tabId) {
                // Tracing the tip first and then the right edge leaves the tip as a notch cut out
                // of the right half, the inverse of tab 1's shape; any other positive tabId draws
                // only the tip.
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), 0f)
            }
            path.lineTo(width / 2f, 0f)
            path.close()
            canvas?.drawPath(path, tabPaint)
        }
    }

}
