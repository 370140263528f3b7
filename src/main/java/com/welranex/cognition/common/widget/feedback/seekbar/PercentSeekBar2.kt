/*
 * An AppCompatSeekBar with the three usual View constructors from @JvmOverloads and no behaviour
 * added.
 */
package com.welranex.cognition.common.widget.feedback.seekbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class PercentSeekBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
}
