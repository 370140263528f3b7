/*
 * A text view whose background is a rounded drawable, built from the bgColor and radius read from
 * its XML attributes.
 */
package com.welranex.cognition.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.createRoundedDrawable
import com.welranex.cognition.common.R

/**
 * 带个圆标题
 */
class CornerTagTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private var mBackgroundColor = 0
    private var mCornerRadius = 0
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerTagTextView)
        mBackgroundColor = typedArray.getColor(R.styleable.CornerTagTextView_bgColor, -1)
        // radius is read with getInt, so it is a plain integer rather than a dimension, and it
        // falls back to 2. It is kept so that setBgColor can rebuild the drawable with the same
        // corners.
        mCornerRadius = typedArray.getInt(R.styleable.CornerTagTextView_radius, 2)
        typedArray.recycle()
        background = createRoundedDrawable(mBackgroundColor, mCornerRadius, 0f, 0)
    }

    fun setBgColor(integer: Int?) {
        // A null color is ignored, and the current background stays.
        integer?.let {
            background = createRoundedDrawable(it, mCornerRadius, 0f, 0)
        }
    }
}
