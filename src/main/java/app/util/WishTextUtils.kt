/*
 * Builds the styled wish texts and progress percentages from a WishDetailBo. The text builders
 * pass a string resource and arguments to buildSpannable, whose SpanListener colours and emboldens
 * each piece right after it is appended, and then call create(). The percentage helpers truncate
 * toward zero and do not clamp, so results can lie outside 0 to 100.
 */
package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.util.NumberParser
import app.wish.text.span.SpanListener
import app.wish.text.span.buildSpannable
import app.wish.text.span.getString3
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import kotlin.math.max

object WishTextUtils {

fun buildFigureLevelText(wishBo: WishDetailBo): SpannableStringBuilder {
    // A null displayForDesireVo leaves an empty name between the brackets.
    return buildSpannable(
        getString3(R.string.mission_wish_reach_figure_level_n),
        object : SpanListener() {
            // i counts every parsed part, placeholders included, so 4 is the fifth part of the
            // format string; that part alone is bold blue, and every other literal is dark.
            override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                when (i) {
                    4 -> {
                        spanUtils.setTypeface(
                            ResourcesCompat.getFont(
                                Utils.getApp(),
                                R.font.dinpro_bold
                            ) ?: Typeface.DEFAULT
                        )
                            ?.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
                    }
                    else -> {
                        spanUtils.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_272626))
                    }
                }
            }

            // i is the argument index: 1 is the display name, which is blue without the bold font;
            // the brackets (0 and 2) and relCondition (3) are bold blue.
            override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                when (i) {
                    1 -> {
                        spanUtils.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
                    }
                    else -> {
                        spanUtils.setTypeface(
                            ResourcesCompat.getFont(
                                Utils.getApp(),
                                R.font.dinpro_bold
                            ) ?: Typeface.DEFAULT
                        )
                            ?.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
                    }
                }
            }
        },
        "【",
        wishBo.displayForDesireVo?.displayName ?: "",
        "】",
        wishBo.relCondition.toString()
    )
        .create()
}

fun buildMedalLevelText(wishBo: WishDetailBo): SpannableStringBuilder {
    return buildSpannable(
        getString3(R.string.mission_wish_get_n_medal),
        object : SpanListener() {
            // Every literal is grey and every argument, brackets and level name alike, is bold
            // blue, so i is not used here.
            override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                spanUtils.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_7d8385))
            }

            override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                spanUtils.setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff))
                    ?.setTypeface(
                        ResourcesCompat.getFont(
                            Utils.getApp(),
                            R.font.dinpro_bold
                        ) ?: Typeface.DEFAULT
                    )
            }
        },
        "【",
        wishBo.displayForDesireVo?.levelName ?: "",
        "】"
    ).create()
}


fun getProgressPercent(wishBo: WishDetailBo): Int {
    // 3 owned of 8 required gives 37; the divisor is at least 1, so with requiredEfb 0, 3 owned
    // gives 300.
    return ((wishBo.ownEfb.toDouble() / max(1, wishBo.requiredEfb)) * 100f).toInt()
}

fun getExpPercent(wishBo: WishDetailBo): Int {
    // Computes the share of the range from startExp to destinationExp that currentExp has covered:
    // start 100, current 150 and destination 300 give 50 / 200 = 25.
    val start = NumberParser.parseInt(wishBo.displayForDesireVo?.startExp).toDouble()
    val current = NumberParser.parseInt(wishBo.displayForDesireVo?.currentExp).toDouble()
    var allExp = NumberParser.parseInt(wishBo.displayForDesireVo?.destinationExp).toDouble() - start
    // A zero or reversed range becomes 1, so the result is just (current - start) * 100.
    if (allExp <= 0) {
        allExp = 1.0
    }
    return (((current - start) / allExp) * 100f).toInt()
}
}
