/*
 * Callbacks that buildSpannable calls after appending each piece; both do nothing by default.
 */
package app.wish.text.span

import com.blankj.utilcode.util.SpanUtils

abstract class SpanListener {
    open fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
    }

    open fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
    }
}
