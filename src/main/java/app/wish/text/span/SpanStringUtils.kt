/*
 * Resolves string resources through the application context and turns a format string into a
 * styled SpanUtils. buildSpannable splits the string with FormatParser and appends each literal
 * part or argument in order. It calls the listener right after each append so the styling lands on
 * that piece, and callers then call create().
 */
package app.wish.text.span

import android.text.TextUtils
import app.wish.text.span.format.FormatParser
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

fun getString3(i: Int): String {
    return Utils.getApp().getString(i)
}

fun getFormattedString(i: Int, vararg args: Any?): String {
    return Utils.getApp().getString(i, *args)
}

/**
 * Appends the parts of [resStr] one by one: literal text goes to
 * [SpanListener.styleLabel], each format argument to [SpanListener.styleValue].
 */
fun buildSpannable(resStr: String, listener: SpanListener?, vararg args: Any?): SpanUtils {
    var type: Int
    // Counts the arguments consumed, separately from i, which counts parsed parts.
    var index = 0
    val spanUtils = SpanUtils()
    FormatParser(Locale.getDefault()).parse(resStr).let {
        for (i in 0 until it.size) {
            type = it[i].type()
            // Parts of type -1, and of any type other than -2 or 0, add nothing.
            when (type) {
                -1 -> {

                }
                -2 -> {
                    if (i < it.size) {
                        var value = it[i].toString()
                        // The text is appended as it is, not formatted, so an escaped %% must be
                        // reduced to % here.
                        if (TextUtils.equals("%%", value)) {
                            value = "%"
                        }
                        spanUtils.append(value)
                        listener?.styleLabel(value, i, spanUtils)
                    }
                }
                0 -> {
                    // Surplus placeholders are dropped and surplus args are ignored: if 'Hi %s and
                    // %s' gets the single arg A, the result is 'Hi A and '.
                    if (index < args.size) {
                        // A null argument is appended as the text null.
                        val value = args[index].toString()
                        spanUtils.append(value)
                        listener?.styleValue(value, index, spanUtils)
                        index++
                    }
                }
            }
        }
    }
    return spanUtils
}

/** The functions above under the names callers use: SpanStringUtils.getString3(id), getString(id), buildSpannable(...). */
object SpanStringUtils {
    @JvmStatic fun getString3(i: Int): String = app.wish.text.span.getString3(i)
    @JvmStatic fun getString(resId: Int): String = getString3(resId)
    fun getFormattedString(i: Int, vararg args: Any?): String = app.wish.text.span.getFormattedString(i, *args)
    @JvmStatic fun buildSpannable(resStr: String, listener: SpanListener?, vararg args: Any?): SpanUtils = app.wish.text.span.buildSpannable(resStr, listener, *args)
    fun setSpanString(resStr: String, listener: SpanListener?, vararg args: Any?): SpanUtils = buildSpannable(resStr, listener, *args)
    fun buildSpan(resStr: String, listener: SpanListener?, vararg args: Any?): SpanUtils = buildSpannable(resStr, listener, *args)
    fun getSpannableString(resStr: String, listener: SpanListener?, vararg args: Any?): SpanUtils = buildSpannable(resStr, listener, *args)
}
