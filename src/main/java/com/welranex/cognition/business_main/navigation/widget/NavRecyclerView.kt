/*
 * Keeps touch gestures that begin on this list from being taken over by enclosing containers; the
 * request passes up the parent chain while the list's own intercept logic still runs.
 */
package com.welranex.cognition.business_main.navigation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 *  拦截触摸时请求父布局不要拦截事件
 */
class NavRecyclerView: RecyclerView {

    /**
     * Both shorter constructors delegate to the three-argument one with a default style attribute
     * of 0.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
       parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }
}
