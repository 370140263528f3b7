/*
 * Maps a numeric difficulty string to one of the five labels in LEVEL_NAMES.
 */
package app.util

import app.core.util.NumberParser
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@JvmField
val LEVEL_NAMES = arrayOf("简单", "容易", "适中", "挑战", "困难")

/**
 * 难度数字转文字
 * 向上取整，范围限制在1-5
 * @param difficulty 难度(1-5)
 */
fun difficultyLabel(difficulty: String?): String {
    // For example, "2.3" rounds up to 3 and selects LEVEL_NAMES[2], while 7 is clamped to 5.
    val d = min(5, max(1, ceil(NumberParser.parseFloat(difficulty)).toInt()))
    return LEVEL_NAMES[d - 1]
}
