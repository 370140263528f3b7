/*
 * An image view that clips its drawing to a rounded rectangle the size of the view, with the same
 * radius on all four corners. init builds the radius array and the path object once, and
 * onSizeChanged sets the rectangle. onDraw rebuilds the path from both and clips the image to it.
 */
package com.welranex.cognition.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.welranex.cognition.common.R

/**
 * 带圆角的图片
 */
class RoundRectImageView : AppCompatImageView {

	private var paintFlagsDrawFilter: PaintFlagsDrawFilter? = null
	private var rids: FloatArray? = null
	private lateinit var mRoundedRectPath: Path
	private lateinit var mRectF: RectF
	private var mCornerRadius = 0

	constructor(context: Context) : this(context, null, 0)
	constructor(context: Context, cornerRadius: Int) : super(context, null, 0) {
		// The radius is in pixels as given. init receives no attributes here, so it does not
		// overwrite this value.
		mCornerRadius = cornerRadius
		init(context, null)
	}
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
		init(context, attrs)
	}
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context, attrs)
	}

	private fun init(context: Context?, attrs: AttributeSet?) {
		if (attrs != null) {
			val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView)
			// The radius in pixels from roundRadius, or 2 when the attribute is absent.
			mCornerRadius = typedArray?.getDimensionPixelSize(R.styleable.RoundRectImageView_roundRadius, 2)
				?: 2
			typedArray?.recycle()
		}
		// Eight values, an x and a y radius for each corner, which is the form Path.addRoundRect
		// takes.
		rids = floatArrayOf(
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat(),
			mCornerRadius.toFloat()
		)
		paintFlagsDrawFilter =
			PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
		this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
		mRoundedRectPath = Path()
	}

	override fun onDraw(canvas: Canvas) {
		if (rids != null) {
			mRoundedRectPath.reset()
			mRoundedRectPath.addRoundRect(mRectF, rids!!, Path.Direction.CW)
			canvas.drawFilter = paintFlagsDrawFilter
			// save and restore limit the clip to this view's own drawing, so later drawing on the
			// same canvas is not clipped.
			canvas.save()
			canvas.clipPath(mRoundedRectPath)
			super.onDraw(canvas)
			canvas.restore()
		}
		if (null == rids) {
			super.onDraw(canvas)
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// The clip rectangle follows the view's size. It has to be set before the first onDraw,
		// which reads it.
		mRectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
	}
}
