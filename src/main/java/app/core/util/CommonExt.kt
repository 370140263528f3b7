package app.core.util

import com.blankj.utilcode.util.SizeUtils

/** dp to pixels, e.g. 80.dp. */
val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())

/** A number text as Int, decimals cut off; null, empty or unparsable text gives 0. */
fun String?.orDefault(): Int = NumberParser.parseInt(this)
