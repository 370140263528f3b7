/*
 * Draws a score bar for values 0 to 5 that fills the view's full height. A rounded track is drawn
 * in trackColor, then, unless emptyMode is on, a fill covering score/5 of the width in a colour
 * chosen by getProgressColor. setProgress clears emptyMode, so a score set after
 * setEmptyMode(true) shows its fill again.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 评分进度条（0-5 分）：分数越高颜色越暖；emptyMode 时只画底色
 */
class MissionProgressView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var emptyMode = false
    private var trackColor = Color.parseColor("#EEF1F5")

    fun setEmptyMode(empty: Boolean) {
        emptyMode = empty
        invalidate()
    }

    /** the child's self score sits on a warmer track */
    fun applySelfScoreStyle() {
        trackColor = Color.parseColor("#FFF3E0")
        invalidate()
    }

    fun setProgress(score: Float) {
        emptyMode = false
        // Clamped to 0..5. For example, 3.5 fills 70% of the width and 7 fills all of it.
        progress = score.coerceIn(0f, 5f)
        invalidate()
    }

    /**
     * Thresholds: 4 and above is orange, 2 up to just under 4 is blue, and anything below 2 is
     * grey. For example, 3.9 is blue.
     */
    fun getProgressColor(score: Float): Int = when {
        score >= 4f -> Color.parseColor("#FF9F1C")
        score >= 2f -> Color.parseColor("#00A8FF")
        else -> Color.parseColor("#9AA5B1")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        paint.color = trackColor
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2, h / 2, paint)
        if (emptyMode) return
        paint.color = getProgressColor(progress)
        canvas.drawRoundRect(0f, 0f, width * progress / 5f, h, h / 2, h / 2, paint)
    }
}
