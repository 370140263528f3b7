/*
 * Sets the foreground color of the SpanUtils segment that styleValue is called on to the
 * color_00a8ff resource, using the application context. The text and index arguments are ignored.
 */
package com.welranex.cognition.business_mission.create.endtime

import app.wish.text.span.SpanListener
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_mission.R

class ColorSpanStyler : SpanListener() {

    override fun styleValue(text: String, index: Int, spanUtils: SpanUtils) {
        spanUtils.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
    }
}
