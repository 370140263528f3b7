/*
 * Draws a ruler. The width is split into mEndValue - mStartValue equal intervals, and each of the
 * count + 1 boundaries gets a number label at the top and a thin vertical mark from below the
 * label to the bottom. drawScale calls drawScaleText and then drawScaleLine for each boundary, and
 * both read the shared mTextPaint's font metrics for the baseline. onMeasure gives a non-exact
 * height of text ascent plus mScaleHeight plus padding.
 */
package com.welranex.cognition.common.widget.feedback.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.welranex.cognition.common.R

class ScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    //在下方属性初始化之前执行，画笔随后会被重新创建
    init {
        // The property initializers below have not run yet, so mTextSize, mStartValue and
        // mEndValue still read 0 inside init().
        init()
    }

    private var mPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mTextPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mScaleWidth: Float = ConvertUtils.dp2px(0.3f).toFloat()
    private var mScalePadding: Float = ConvertUtils.dp2px(0f).toFloat()
    private var mStartValue: Int = 0
    private var mEndValue: Int = 10
    private var mTextSize: Float = ConvertUtils.sp2px(8f).toFloat()
    private var mTextAndLineMargin: Float = ConvertUtils.sp2px(2f).toFloat()
    private var mScaleHeight: Float = ConvertUtils.dp2px(10f).toFloat()

    /**
     *@param width 宽度
     *@param height 高度
     */
    private fun drawScale(canvas: Canvas?, width: Int, height: Int) {
        // count is 10 with the defaults; width 300 gives per 30 and eleven boundaries at x 0, 30 …
        // 300.
        val count = mEndValue - mStartValue
        //等分
        val per = width.toFloat() / count

        repeat(count + 1) { i ->
            drawScaleText(canvas, i, per, count)
            drawScaleLine(canvas, i, per, count)
        }
    }

    /**
     *@param i 第几个
     *@param per 已等分宽度
     */
    private fun drawScaleLine(canvas: Canvas?, i: Int, per: Float, count: Int) {

        /**
         * （1.矩形左边边位置）
         */
        val left = i * per
        //获取字体的高度
        val metrics = mTextPaint!!.fontMetricsInt
        //因为控件高度已经由SeekBar大小决定(SeekBar metrics.bottom相同)，所以基线需要在原来的基础上重新定位
        val baseline = metrics.bottom - metrics.top - metrics.bottom
        mPaint?.color = ContextCompat.getColor(context, R.color.color_acadad)

        //2.(矩形上边位置)
        val scaleTop = baseline + mTextAndLineMargin

        //4.绘制矩形=刻度线
        /**
         * （3.矩形下边位置）
         */
        //刻度下边=控件高度
        val scaleHeight = height
        // The mark is mScaleWidth wide and runs from baseline + mTextAndLineMargin down to the
        // view's bottom.
        val rect = RectF(left, scaleTop, left + mScaleWidth, scaleHeight.toFloat())
        canvas?.drawRect(rect, mPaint!!)

        //5.最后一个区间,在其右侧再绘制一条刻度线
        if (i == count - 1) {
            // For the last interval a second rect is given between left + per - mScaleWidth and
            // left + per, which is x = width.
            val left2 = left + per - mScaleWidth
            val rect2 = RectF(left + per, scaleTop, left2, scaleHeight.toFloat())
            canvas?.drawRect(rect2, mPaint!!)
        }
    }

    /**
     *@param i 第几个
     *@param per 一等分宽度
     */

    private fun drawScaleText(canvas: Canvas?, i: Int, per: Float, count: Int) {
        val left = i * per
        // Labels are i * 10 whatever mStartValue is, so i 3 gives "30".
        val text = "${i * 10}"
        mTextPaint?.textSize = mTextSize
        //获取字体的高度
        val metrics = mTextPaint!!.fontMetricsInt
        //文本以刻度线为中心对齐
        val textX = left - mTextPaint!!.measureText(text) / 2
        var textStartX = textX
        val textW = mTextPaint?.measureText(text)!!
        //因为控件高度已经由SeekBar大小决定(SeekBar metrics.bottom相同)，所以基线需要在原来的基础上重新定位
        val baseline = metrics.bottom - metrics.top - metrics.bottom
        mTextPaint?.color = ContextCompat.getColor(context, R.color.color_acadad)
        // Only the two ends need clamping: the first label would start at -textW / 2, and the last
        // one, whose left reaches width, is right-aligned.
        when {
            textX < 0 -> textStartX = 0f //前面不够的补空白
            left >= width -> textStartX = width - textW

        }
        canvas?.drawText(text, textStartX, baseline.toFloat(), mTextPaint!!)
    }

    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.color = Color.RED
        mPaint?.isAntiAlias = true
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint?.color = Color.BLUE
        mTextPaint?.isAntiAlias = true
        mTextPaint?.textSize = mTextSize
        // This runs from the constructor while width and both range values are 0, so it computes
        // 0f / 0, which is NaN. The mScalePadding initializer then sets it to 0.
        mScalePadding = width.toFloat() / (mEndValue - mStartValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height

        if (width==0||height==0)
            return

        drawScale(canvas, width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //获取高-测量规则的模式和大小
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        //设置wrap_content的默认高值
        //当布局参数设置为wrap_content时，设置默认值
        if (heightMode != MeasureSpec.EXACTLY) {

            //获取字体的高度
            mTextPaint?.textSize = mTextSize
            // textSize is set first so the metrics match the labels. With top -11 and mScaleHeight
            // 30 px, the height is 41 plus padding, truncated by toInt.
            val metrics = mTextPaint?.fontMetricsInt ?: Paint.FontMetricsInt()

            //因为控件高度已经由SeekBar大小决定(SeekBar metrics.bottom相同)，所以基线需要在原来的基础上重新定位
            val baseline = metrics.bottom - metrics.top - metrics.bottom

            val mHeight = baseline + mScaleHeight + paddingTop + paddingBottom
            setMeasuredDimension(widthMeasureSpec, mHeight.toInt())

        } else {
            //当布局参数设置为match_parent或者具体数值时，使用widthSize，heightSize
            setMeasuredDimension(widthMeasureSpec, height)
        }
    }
}
