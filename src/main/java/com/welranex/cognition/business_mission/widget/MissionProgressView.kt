/*
 * Draws a horizontal bar centred vertically in the view. First comes a light rounded track across
 * the full width. Then a blue rounded fill covers progress divided by maxProgress of the width,
 * optionally ending in a circle at its tip. Setters that change the look call invalidate, so the
 * next onDraw uses the new values.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 愿望完成进度条（0 - maxProgress）：底色条、进度条，可选的进度球阴影与刻度线
 */
class MissionProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxProgress = 100f
    private var progress = 0
    /**
     * In dp; onDraw multiplies it by the display density.
     */
    private var progressHeight = 6f
    private var needShowIndexLine = true
    private var needShowThumbShadow = true
    private var draggable = true

    fun setMMaxProgress(max: Float) { maxProgress = max; invalidate() }

    fun getMMaxProgress(): Float = maxProgress

    fun setNeedShowIndexLine(show: Boolean) { needShowIndexLine = show; invalidate() }

    fun setProgressHeight(height: Float) { progressHeight = height; invalidate() }

    fun setDraggable(drag: Boolean) { draggable = drag }

    fun setNeedShowThumbShadow(show: Boolean) { needShowThumbShadow = show; invalidate() }

    fun setProgress(value: Int) {
        // Clamped to whole values from 0 to the maximum truncated to Int. For example, with a max
        // of 100, a value of 130 is stored as 100 and -5 as 0.
        progress = value.coerceIn(0, maxProgress.toInt())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = progressHeight * resources.displayMetrics.density
        // Centres the bar: for a view height of 40 px and a bar height of 12 px, top is 14.
        val top = (height - h) / 2
        paint.color = Color.parseColor("#EEF1F5")
        canvas.drawRoundRect(0f, top, width.toFloat(), top + h, h / 2, h / 2, paint)
        // Example: width 300, progress 40 and max 100 give x = 12000 / 100 = 120 px.
        val x = width * progress / maxProgress
        paint.color = Color.parseColor("#00A8FF")
        canvas.drawRoundRect(0f, top, x, top + h, h / 2, h / 2, paint)
        // The circle uses the fill colour and has radius h. Its centre is kept at least h from the
        // left edge, so at progress 0 it still sits fully inside the view.
        if (needShowThumbShadow) canvas.drawCircle(x.coerceAtLeast(h), height / 2f, h, paint)
    }
}
