/*
 * Shows a bar waveform whose visible width grows with elapsed time. A self-reposting Handler
 * message turns SystemClock time into a width and resizes the view through its layout params,
 * while onDraw paints bars across a screen-derived drawWidth, so widening the view uncovers more
 * of them. A dot, a vertical marker and the seconds label follow the current right edge. start
 * begins ticking, pause saves an offset that resume adds back, and stop or detaching cancels all
 * pending messages.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class AudioWaveFormView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr), Handler.Callback {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null, 0)

    var seconds = 0
    var startTime = 0L
    /**
     * Milliseconds added to the elapsed time in handleMessage, so a resumed run continues from the
     * seconds value held when pause was called.
     */
    var pausedOffset = 0L
    var stopped = false
    private val backgroundPaint: Paint by lazy {
        Paint().apply {
            color = barColor
            isAntiAlias = true
        }
    }

    private val linePaint: Paint by lazy {
        Paint().apply {
            color = barColor
            isAntiAlias = true
        }
    }

    private val textPaint: Paint by lazy {
        Paint().apply {
            color = textColor
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = this@AudioWaveFormView.textSize.toFloat()
        }
    }

    private var backgroundColor = 0xfffeded5.toInt()
    private var barColor = 0xffff734e.toInt()
    private var textColor = 0xffff734e.toInt()
    private var textSize = SizeUtils.sp2px(12f)
    var barWidth = SizeUtils.dp2px(2f).toFloat()
    var barGap = 0f
    val barCount = 39
    val leftPadding = SizeUtils.dp2px(20f).toFloat()
    val dotSize = SizeUtils.dp2px(4f).toFloat()
    val textMargin = SizeUtils.dp2px(8f).toFloat()
    /**
     * The 10 heights repeat over the 39 bars by index % 10, so bar 12 takes the 18dp height.
     */
    val barHeights = arrayOf(
        SizeUtils.dp2px(34f).toFloat(),
        SizeUtils.dp2px(14f).toFloat(),
        SizeUtils.dp2px(18f).toFloat(),
        SizeUtils.dp2px(28f).toFloat(),
        SizeUtils.dp2px(34f).toFloat(),
        SizeUtils.dp2px(18f).toFloat(),
        SizeUtils.dp2px(8f).toFloat(),
        SizeUtils.dp2px(28f).toFloat(),
        SizeUtils.dp2px(18f).toFloat(),
        SizeUtils.dp2px(10f).toFloat()
    )
    /**
     * Derived from the app screen width, not the view's width, so the bar layout and the width at
     * maxSeconds do not depend on the view's current size.
     */
    val drawWidth = ScreenUtils.getAppScreenWidth() - leftPadding * 2
    var minWidth = leftPadding
    private var handler = Handler(this)
    private var maxSeconds = 60

    init {
        init(context, attrs)
    }

    fun setViewWidth(w: Float) {
        layoutParams.width = w.toInt()
        requestLayout()
    }

    fun pause() {
        pausedOffset = seconds * 1000L
        handler.removeCallbacksAndMessages(null)
    }

    fun reset() {
        stop()
        // stop leaves the width as it was, so reset shrinks it back to the left padding here; like
        // setViewWidth, this needs the view to already have layout params.
        layoutParams.width = leftPadding.toInt()
        seconds = 0
        pausedOffset = 0
        requestLayout()
    }

    // Widens the view in proportion to the elapsed time until maxSeconds is reached
    override fun handleMessage(msg: Message): Boolean {
        if (stopped) {
            handler.removeCallbacksAndMessages(null)
            return true
        }
        when (msg.what) {
            1122 -> {
                // With maxSeconds 60 and ts 15, percent is 0.25 and the width becomes minWidth
                // plus a quarter of drawWidth; the message is then re-posted with no delay until
                // ts reaches maxSeconds.
                val ts = (SystemClock.elapsedRealtime() + pausedOffset - startTime) / 1000f
                if (ts >= maxSeconds || stopped) {
                    stop()
                } else {
                    val percent = ts / maxSeconds.toFloat()
                    val w = drawWidth * percent
                    setViewWidth(minWidth + w)
                    handler.sendEmptyMessage(1122)
                }
            }
        }
        return false
    }

    fun resume() {
        startTime = SystemClock.elapsedRealtime()
        handler.sendEmptyMessage(1122)
    }

    fun start(duration: Int) {
        // A pending tick means a run is already active, so a second start is ignored.
        if (handler.hasMessages(1122)) {
            return
        }
        if (seconds < duration) {
            if (duration > 0) {
                maxSeconds = duration
            }
            // reset calls stop, which sets stopped, so the flag is cleared again below; the first
            // tick arrives 50 ms later.
            reset()
            startTime = SystemClock.elapsedRealtime()
            handler.sendEmptyMessageDelayed(1122, 50)
            stopped = false
        }
    }

    fun stop() {
        stopped = true
        pausedOffset = 0
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    fun init(context: Context?, attrs: AttributeSet?) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawColor(backgroundColor)
        // Spaces the bars so the last one ends at leftPadding + drawWidth: with drawWidth 960 px
        // and barWidth 6 px, the gap is (960 − 39·6) / 38 ≈ 19.1 px.
        barGap = (drawWidth - barWidth * barCount) / (barCount - 1)
        for (index in 0 until barCount) {
            val left = leftPadding + (barGap * index + index * barWidth)
            val h = barHeights[index % barHeights.size]
            canvas?.drawRect(left, (height - h) / 2f, left + barWidth, (height - h) / 2f + h, backgroundPaint)
        }
        val cl = width - dotSize
        val ct = 0f
        val cr = width.toFloat()
        val cb = dotSize
        canvas?.drawOval(cl, ct, cr, cb, linePaint)
        val ll = width.toFloat() - dotSize + barWidth / 2f
        val lt = dotSize
        val lr = width.toFloat() - barWidth / 2f
        val lb = height.toFloat()
        canvas?.drawRect(ll, lt, lr, lb, linePaint)
        val text = "$seconds’"
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = bounds.width()
        val textHeight = bounds.height()
        canvas?.drawText(text, 0, text.length, width - textWidth - textMargin, height - textHeight.toFloat(), textPaint)
    }

}
