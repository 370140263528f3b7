/*
 * Draws a difficulty scale of five labelled segments over a ruler of ticks and lets the user pick
 * a value by touch. Touch down and move pass the x position to updateProgress, which turns it into
 * a value between 0 and mMaxProgress snapped to a segment centre. On release, the view redraws and
 * reports the value to the listener, if one is set. onDraw uses levelOf to give the chosen
 * segment's label highlightColor.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Locale

class ProgressDegreeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null, 0)

    /**
     * -1 means no value yet; levelOf maps it to level 1, so the first label is highlighted until a
     * value is set.
     */
    private var progress = -1f

    fun setProgress(value: Float) {
        if (progress == value) {
            return
        }
        progress = value
        invalidate()
    }

    fun updateProgress(x: Float?) {
        if (x != null) {
            val progress = Math.max(0f, x / width)
            // Locale.US keeps a dot as the decimal separator so toFloat can parse the text. With
            // width 1000 px, x 620 gives 0.62 and then 3.1, which snaps to 3.5; an x past the
            // right edge caps at 5.0 and snaps to 4.5.
            this.progress = snapToSegmentCenter(String.format(Locale.US, "%.1f", Math.min(mMaxProgress, progress * mMaxProgress)).toFloat())
        }
    }

    private val linePaint by lazy {
        Paint().apply {
            color = lineColor
            isAntiAlias = true
        }
    }

    private val textPaint by lazy {
        Paint().apply {
            color = textColor
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = this@ProgressDegreeView.textSize.toFloat()
        }
    }

    var callback: OnProgressChangedListener? = null

    private var lineColor = 0xffe6e6e6.toInt()
    private var textColor = 0xffacadad.toInt()
    var highlightColor = 0xffef4034.toInt()
    private var textSize = com.blankj.utilcode.util.SizeUtils.dp2px(10f)
    var textOffset = com.blankj.utilcode.util.SizeUtils.dp2px(2f)
    var segmentCount = 5
    var ticksPerSegment = 10

    // 1dp，线宽就是1dp
    var lineWidth = com.blankj.utilcode.util.SizeUtils.dp2px(1f)
    var wideLineOffset = com.blankj.utilcode.util.SizeUtils.dp2px(3f)
    // 5dp，大刻度线的长度
    var wideLineLength = com.blankj.utilcode.util.SizeUtils.dp2px(5f)
    var narrowLineLength = com.blankj.utilcode.util.SizeUtils.dp2px(5f)
    var mMaxProgress = 5f
    var textBounds = Rect()

    private val degreeLabels = arrayListOf("简单", "容易", "适中", "挑战", "困难")

    init {
        init(context, attrs)
    }

    fun init(context: Context?, attrs: AttributeSet?) {
        isClickable = true
    }

    fun setHighlightColor(color: Int, redraw: Boolean = false) {
        highlightColor = color
        if (redraw) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scales = segmentCount * ticksPerSegment
        // Fits 51 ticks so the last one ends at the right edge: with width 1000 px and lineWidth 3
        // px, the gap is (1000 − 153) / 50 ≈ 16.9 px.
        val lineGap = (width - lineWidth * (scales + 1)).toFloat() / scales
        val wideLine1 = wideLineLength.toFloat()
        val narrowLine1 = narrowLineLength.toFloat()
        val segmentWidth = width / segmentCount
        val fm = textPaint.fontMetricsInt
        var wideLabelOffset = (height/2 - (fm.bottom + fm.top) + textOffset).toFloat()
        val level = levelOf(progress)
        for (index in 0..scales) {
            // Only every ticksPerSegment-th tick and the final one count as wide, and only wide
            // ticks are drawn, each wideLineLength + wideLineOffset tall.
            val isWideLine = (index % ticksPerSegment == 0) or (index == scales)
            val left = index * lineGap + index * lineWidth
            val top = height.toFloat()
            var lineT = top
            if (isWideLine) {
                lineT -= wideLine1 + wideLineOffset
            } else {
                lineT -= narrowLine1
            }
            if (isWideLine) {
                canvas?.drawRect(left, lineT, left + lineWidth, top, linePaint)
            }
            // The final boundary tick (index 50) maps to label 5, past the five labels, so it gets
            // none.
            if (isWideLine && degreeLabels.size >= (index / ticksPerSegment) + 1) {
                val levelName = degreeLabels[(index / ticksPerSegment)]
                val nextLevel = (index / ticksPerSegment) + 1
                // Label i is highlighted when levelOf returns i + 1; the colour is set for every
                // label because the paint is shared.
                textPaint.color = if (level == nextLevel) {
                    highlightColor
                } else {
                    textColor
                }
                textPaint.getTextBounds(levelName, 0, levelName.length, textBounds)
                // Centres the label in its segment: with segmentWidth 200 px and a 60 px label,
                // the third label starts at 400 + 70 = 470 px.
                val textX = (index / ticksPerSegment) * segmentWidth + (segmentWidth - textBounds.width()) / 2
                canvas?.drawText(levelName, 0, levelName.length, textX.toFloat(), wideLabelOffset, textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                updateProgress(event.x)
            }
            MotionEvent.ACTION_MOVE -> {
                updateProgress(event.x)
            }
            // Down and move only change the value; the redraw and the report happen on release,
            // and only when a listener is set.
            MotionEvent.ACTION_UP -> {
                if (null != callback) {
                    invalidate()
                    callback?.onProgressChanged(progress)
                }
            }
        }
        return true
    }

    interface OnProgressChangedListener {
        fun onProgressChanged(progress: Float)
    }

    fun levelOf(gradeDegree: Float): Int {
        return if (gradeDegree >= 0f && gradeDegree < 1f) {
            1
        } else if (gradeDegree >= 1f && gradeDegree < 2f) {
            2
        } else if (gradeDegree >= 2f && gradeDegree < 3f) {
            3
        } else if (gradeDegree >= 3f && gradeDegree < 4f) {
            4
        } else if (gradeDegree in 4f..5f) {
            5
        } else {
            1
        }
    }

    fun snapToSegmentCenter(gradeDegree: Float): Float {
        // Maps each unit range to its midpoint, with 5 itself going to 4.5; values outside 0 to 5
        // fall back to 2.5.
        return if (gradeDegree >= 0f && gradeDegree < 1f) {
            0.5f
        } else if (gradeDegree >= 1f && gradeDegree < 2f) {
            1.5f
        } else if (gradeDegree >= 2f && gradeDegree < 3f) {
            2.5f
        } else if (gradeDegree >= 3f && gradeDegree < 4f) {
            3.5f
        } else if (gradeDegree in 4f..5f) {
            4.5f
        } else {
            2.5f
        }
    }

}
