/*
 * Draws a vertical strip of index letters, one row for each entry in the list given to setLetters,
 * and reports which row a finger is on. dispatchTouchEvent maps the touch y to a row, highlights
 * that row with chooseColor and tells the listener. onDraw spreads the rows evenly over the view
 * height. onMeasure sizes the view from the bounds of one sample glyph and fills rectBound, which
 * onDraw then uses to place each baseline.
 */
package com.welranex.cognition.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import kotlin.math.min

/**
 * 字母索引表
 */
class LetterIndexedView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null, 0, 0) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        rectBound = Rect()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterIndexedView)
        // This padding is added to the width and to each row in onMeasure, on top of the View's
        // own paddings.
        padding = typedArray.getDimensionPixelSize(R.styleable.LetterIndexedView_android_padding, SizeUtils.dp2px(8f))
        textSize = typedArray.getDimensionPixelSize(R.styleable.LetterIndexedView_android_textSize, SizeUtils.sp2px(18f))
        defaultColor = typedArray.getColor(R.styleable.LetterIndexedView_android_textColor, ContextCompat.getColor(context, R.color.color_00a8ff))
        chooseColor = typedArray.getColor(R.styleable.LetterIndexedView_LetterIndexedView_chooseTextColor, ContextCompat.getColor(context, R.color.color_00a8ff))
        typedArray.recycle()
    }

    var textSize = 0

    var defaultColor = Color.BLACK

    var chooseColor = Color.WHITE

    private var paint = Paint()

    private var rectBound: Rect? = null

    /**
     * The highlighted row, or -1 while no finger is down.
     */
    private var mIndex = -1

    private var isTouch = false

    var onTouchLetterChangeListener: OnTouchLetterChangeListener? = null

    private var mLetters: List<NodeBo<Any>>? = null

    fun setLetters(letters: List<NodeBo<Any>>?) {
        mLetters = letters
        invalidate()
    }

    private var padding = 0

    /**
     * Picks the final size for one axis. EXACTLY takes the spec size, and AT_MOST takes the
     * smaller of the wanted and the allowed size (wanted 600 with a limit of 500 gives 500). Any
     * other mode keeps the wanted size.
     */
    private fun measureHandler(spec: Int, defaultSizeSpec: Int): Int {
        val specMode = MeasureSpec.getMode(spec)
        val specSize = MeasureSpec.getSize(spec)
        var resultSize = defaultSizeSpec
        when (specMode) {
            MeasureSpec.AT_MOST -> resultSize = min(defaultSizeSpec, specSize)
            MeasureSpec.EXACTLY -> resultSize = specSize
        }
        return resultSize
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        // The row under the finger, scaled by the letter count. With height 520 and 26 letters, y
        // = 100 falls in row 100 / 520 * 26 = 5. The range checks below reject rows outside the
        // list, and every row when the list is null or empty.
        val index = (y / height * (mLetters?.size?: 0)).toInt()
        val oldIndex = mIndex
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down event only highlights the row. The listener first hears of it on a move
                // to another row, or on lift.
                isTouch = true
                if (index != oldIndex && index >= 0 && index < (mLetters?.size?: 0)) {
                    mIndex = index
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isTouch = true
                if (index != oldIndex && index >= 0 && index < (mLetters?.size?: 0)) {
                    mIndex = index
                    onTouchLetterChangeListener?.onTouchLetterChange(isTouch, mLetters?.get(index), index)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // On lift the listener gets one more call, with isTouch false, for the row under
                // the finger. Then the highlight is cleared.
                isTouch = false
                if (index >= 0 && index < (mLetters?.size?: 0)) {
                    onTouchLetterChangeListener?.onTouchLetterChange(isTouch, mLetters?.get(index), index)
                }
                mIndex = -1
                invalidate()
            }
        }
        // Consumes every event, so the whole gesture keeps arriving at this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        val size = mLetters?.size?: 0
        // Integer row height. coerceAtLeast guards the division when no letters are set. With
        // height 520 and 26 letters each row is 20 px, and row i has its baseline at 20 * (i + 1)
        // minus half the height of rectBound.
        val singleHeight = height / size.coerceAtLeast(1)
        if (size > 0) {
            for (i in 0 until size) {
                paint.typeface = Typeface.DEFAULT
                paint.textAlign = Paint.Align.CENTER
                paint.isAntiAlias = true
                paint.textSize = textSize.toFloat()
                if (i == mIndex) {
                    paint.color = chooseColor
                } else {
                    paint.color = defaultColor
                }
                paint.isFakeBoldText = true
                // Only a String bean is drawn, cut to its first character. Any other bean, or a
                // missing one, draws an empty string.
                var letter = mLetters?.get(i)?.bean ?: ""
                if (letter is String) {
                    if (letter.isNotEmpty()) {
                        letter = letter.substring(0, 1)
                    }
                }
                canvas.drawText(
                    (letter as? String) ?: "",
                    (width / 2).toFloat(),
                    singleHeight * (i + 1) - (rectBound?.height() ?: 0) / 2f,
                    paint
                )
                // reset clears every paint setting, which is why each one is set again at the top
                // of the loop.
                paint.reset()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        paint.textSize = 1.0f * textSize
        // rectBound holds the bounds of "#" at the current text size. It is used for the row
        // height here and for the baseline offset in onDraw.
        paint.getTextBounds("#", 0, 1, rectBound)

        val width = paint.measureText("热").toInt() + padding
        val height = rectBound?.let { it.height() + padding } ?: 0

        val widthSize = width + paddingLeft + paddingRight
        // The wanted height always makes room for DEFAULT_LETTER_COUNT rows, whatever the real
        // letter count is.
        val heightSize = height * DEFAULT_LETTER_COUNT + paddingTop + paddingBottom

        val widthMeasureSize = measureHandler(widthMeasureSpec, widthSize)
        val heightMeasureSize = measureHandler(heightMeasureSpec, heightSize)

        setMeasuredDimension(widthMeasureSize, heightMeasureSize)
    }

    interface OnTouchLetterChangeListener {
        fun onTouchLetterChange(isTouch: Boolean, bo: NodeBo<Any>?, index: Int)
    }

    companion object {

        const val DEFAULT_LETTER_COUNT = 26
    }
}
