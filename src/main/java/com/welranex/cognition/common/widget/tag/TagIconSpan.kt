/*
 * Draws a rounded tag with optional centred text in place of spanned text, using values copied
 * once from a Builder. getSize reserves the tag width plus a right gap. draw fills that gap,
 * paints the tag centred on the font box, then centres the label inside it.
 */
package com.welranex.cognition.common.widget.tag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 标签的span
 */
class TagIconSpan(builder: Builder?) : ReplacementSpan() {
    /**
     * 圆角半径
     */
    private var mCornerRadius = 0f
    /**
     * When 0, getSize replaces it with the font height of the paint it receives.
     */
    private var mSpanWidth = 0
    private var mSpanHeight = 0
    private var mText: String? = null
    private var mTextSize = 0f
    private var mTextColor = 0
    private var mBgColor = 0
    /**
     * 标签与文本的间距
     */
    private var mTagRightPadding = 0

    /**
     * Built lazily on first draw, after init has copied the builder; draw reassigns its colour on
     * every call.
     */
    private val mBgPaint: Paint by lazy {
        Paint().apply {
            color = mBgColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val mTextPaint: Paint by lazy {
        Paint().apply {
            color = mTextColor
            textSize = mTextSize
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * A null builder leaves every field at zero or null, which gives a zero-size tag with no text.
     */
    init {
        builder?.run {
            mCornerRadius = cornerRadius
            mSpanWidth = spanWidth
            mSpanHeight = spanHeight
            mText = text
            mTextSize = textSize
            mTextColor = textColor
            mBgColor = bgColor
            mTagRightPadding = tagRightPadding
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fm = paint.fontMetrics
        val fontHeight = fm.descent - fm.ascent
        // Baseline plus ascent is the top of the font box; the half-difference centres the tag
        // there, e.g. ascent -28, descent 7, height 25 gives y-23 to y+2.
        val centerY = y + (fontHeight - mSpanHeight) / 2 + fm.ascent
        // The gap is painted under the full width first, so the colour must return to mBgColor
        // before the tag is drawn over it.
        if (mTagRightPadding > 0) {
            val rectPadding =
                RectF(x, centerY, x + mSpanWidth + mTagRightPadding, centerY + mSpanHeight)
            mBgPaint.color = -0x1
            canvas.drawRoundRect(rectPadding, mCornerRadius, mCornerRadius, mBgPaint)
        }
        val rect = RectF(x, centerY, x + mSpanWidth, centerY + mSpanHeight)
        mBgPaint.color = mBgColor
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mBgPaint)
        val fmPaint = mTextPaint.fontMetrics
        val textHeight = fmPaint.bottom - fmPaint.top
        if (mText != null) {
            // With Align.CENTER, x is the text centre; subtracting the negative top centres the
            // text's box vertically.
            canvas.drawText(
                mText!!, x + mSpanWidth / 2, centerY + (mSpanHeight - textHeight) / 2 - fmPaint.top,
                mTextPaint
            )
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so line height is unchanged; e.g. font height 35 and padding 6
        // returns 41.
        return (if (mSpanWidth == 0) {
            mSpanWidth = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()
            mSpanWidth
        } else {
            mSpanWidth
        }) + mTagRightPadding
    }

    /**
     * Setters return the builder for chaining.
     */
    open class Builder {
        var cornerRadius = 0f
        var spanWidth = 0
        var spanHeight = 0
        var text: String? = null
        var textSize = 10f
        var tagRightPadding = 0
        var textColor = -0x1
        var bgColor = -0x1

        fun setCornerRadius(radius: Float):Builder {
            this.cornerRadius = radius
            return this
        }

        fun setSpanWidth(spanWidth: Int):Builder {
            this.spanWidth = spanWidth
            return this
        }

        fun setSpanHeight(spanHeight: Int):Builder {
            this.spanHeight = spanHeight
            return this
        }

        fun setText(text: String?):Builder {
            this.text = text
            return this
        }

        fun setTextSize(size: Float):Builder {
            this.textSize = size
            return this
        }

        fun setTextColor(color: Int):Builder {
            this.textColor = color
            return this
        }

        fun setBgColor(color: Int):Builder {
            this.bgColor = color
            return this
        }

        fun setTagRightPadding(padding: Int):Builder {
            this.tagRightPadding = padding
            return this
        }
    }

}
