package app.wish.text.span.format

import java.util.Locale
import java.util.regex.Pattern

/**
 * Splits a format string into its literal text and its format specifiers, in order, the way
 * java.util.Formatter reads it. [Part.type] is -2 for literal text ("%%" and "%n" included), 0 for
 * a specifier that takes the next argument and -1 for one that adds nothing of its own ("%<s").
 */
class FormatParser(locale: Locale) {

    class Part(private val type: Int, private val text: String) {
        fun type(): Int = type

        override fun toString(): String = text
    }

    fun parse(format: String): List<Part> {
        val parts = ArrayList<Part>()
        val matcher = SPECIFIER.matcher(format)
        var start = 0
        while (matcher.find()) {
            // Text before a specifier becomes its own literal part. Nothing is added when two
            // specifiers touch.
            if (matcher.start() > start) parts.add(Part(-2, format.substring(start, matcher.start())))
            parts.add(
                when {
                    matcher.group(6) == "%" -> Part(-2, "%%")
                    // Expanded here to the platform line separator, so this part carries no
                    // specifier.
                    matcher.group(6) == "n" -> Part(-2, System.lineSeparator())
                    // The '<' flag reuses the previous argument, so this specifier consumes none.
                    matcher.group(2)?.contains('<') == true -> Part(-1, matcher.group())
                    else -> Part(0, matcher.group())
                }
            )
            start = matcher.end()
        }
        // Adds the trailing text. E.g. "%5.2f items" gives a type 0 part "%5.2f", then a literal "
        // items"; an empty format gives an empty list.
        if (start < format.length) parts.add(Part(-2, format.substring(start)))
        return parts
    }

    companion object {
        // %[argument_index$][flags][width][.precision][t]conversion
        private val SPECIFIER = Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])")
    }
}
