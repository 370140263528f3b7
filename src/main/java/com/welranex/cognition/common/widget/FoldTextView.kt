/*
 * A text view that ends with an ellipsis when its lines are limited. setFold switches between a
 * two-line limit and no limit, and tells the listener only when the fold state actually changes.
 */
package com.welranex.cognition.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可折叠的文本：折叠时只显示两行
 */
class FoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var fold = false
    private var onFoldListener: ((Boolean) -> Unit)? = null

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setFold(fold: Boolean) {
        // Compared before assigning. For example, two setFold(true) calls in a row notify once,
        // and setFold(false) on a new view notifies no one.
        val changed = this.fold != fold
        this.fold = fold
        // The line limit is applied on every call, even when the state is unchanged.
        maxLines = if (fold) 2 else Int.MAX_VALUE
        if (changed) onFoldListener?.invoke(fold)
    }

    fun setOnFoldListener(listener: (Boolean) -> Unit) {
        onFoldListener = listener
    }
}
