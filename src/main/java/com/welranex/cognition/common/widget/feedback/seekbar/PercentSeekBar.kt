/*
 * Draws the progress and secondary progress values as text over the normal seekbar drawing. Each
 * label is centred on the x position of its value and kept inside the view width. onDraw lays out
 * both labels with the shared mTextPaint, recolouring it before each one. onMeasure sizes a
 * non-exact height from the same paint's font metrics. Touches are refused, so dragging does not
 * move the bar.
 */
package com.welranex.cognition.common.widget.feedback.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.welranex.cognition.common.R

class PercentSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Text size is the result of ConvertUtils.sp2px on 12, computed once. onDraw sets it again on every draw.
     */
    private var mTextSize: Float = ConvertUtils.sp2px(12f).toFloat()
    private var mTextPaint: Paint? = null

    init {
        // This block is declared after the mTextSize and mTextPaint initializers, so init() sees
        // the converted size and its paint is not reset to null afterwards.
        init()
    }

    private fun init() {
        mTextPaint = Paint()
        mTextPaint?.color = Color.BLUE
        mTextPaint?.isAntiAlias = true
        mTextPaint?.textSize = mTextSize
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        if (mTextPaint == null) {
            mTextPaint = Paint()
        }

        // The baseline below comes to -top: with top -15 and bottom 4 it is 4 + 15 - 4 = 15, so
        // the text's top bound sits at y 0.
        val fontMetrics = mTextPaint!!.fontMetricsInt

        //因为控件高度已经由SeekBar大小决定(SeekBar metrics.bottom相同)，所以基线需要在原来的基础上重新定位
        val baseline = fontMetrics.bottom - fontMetrics.top - fontMetrics.bottom

        val progress = (this.progress / 1).toString()
        val secondProgress = (secondaryProgress / 1).toString()

        mTextPaint?.textSize = ConvertUtils.sp2px(12f).toFloat()
        mTextPaint?.color = ContextCompat.getColor(context, R.color.color_ef4034)

        //限定文本显示的位置
        val per = width.toFloat() / max
        // per is pixels per progress unit: width 300 and max 100 give 3, so progress 40 is centred
        // at x 120.
        val retintX = this.progress * per
        // The secondary label's start is then clamped to 0..width - textSecW.
        val textSecW = mTextPaint?.measureText(secondProgress) ?: 0f
        var textSecPos = secondaryProgress * per - textSecW / 2
        //越界的时候就限定它
        if (textSecPos < 0) textSecPos = 0f
        else if (textSecPos > width - textSecW) textSecPos = width - textSecW

        //直接y轴用baseline不用偏移了，因为控件和文本一样高了
        val startY = baseline.toFloat()

        mTextPaint?.color = ContextCompat.getColor(context, R.color.color_00a8ff)
        //绘制次进度条的文本
        canvas?.drawText(secondProgress, textSecPos, startY, mTextPaint!!)

        val textW = mTextPaint?.measureText(progress) ?: 0f
        // The right clamp tests the centre retintX: width 300, textW 20 and retintX 285 give 285 >
        // 280, so textPos becomes 280.
        var textPos = retintX - textW / 2
        if (textPos < 0) textPos = 0f
        else if (retintX > width - textW) textPos = width - textW
        mTextPaint?.color = ContextCompat.getColor(context, R.color.color_ef4034)
        //绘制进度条文本
        canvas?.drawText(progress, textPos, startY, mTextPaint!!)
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
            val metrics = mTextPaint?.fontMetricsInt ?: Paint.FontMetricsInt()

            //因为控件高度已经由SeekBar大小决定(SeekBar metrics.bottom相同)，所以基线需要在原来的基础上重新定位
            val baseline = metrics.bottom - metrics.top - metrics.bottom

            // The wrap height is the text ascent plus vertical padding only.
            val mHeight = baseline + paddingTop + paddingBottom
            setMeasuredDimension(widthMeasureSpec, mHeight)

        } else {
            //当布局参数设置为match_parent或者具体数值时，使用widthSize，heightSize
            setMeasuredDimension(widthMeasureSpec, height)
        }
    }

    /**
     * Returning false leaves every touch unhandled, so SeekBar's drag handling never runs and
     * later events of the gesture are not delivered here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
