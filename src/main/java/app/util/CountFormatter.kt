/*
 * Formats a numeric string as a compact count. Values below 10000 are shown whole with grouping
 * commas. Larger values are divided by 10000 and given a "w" suffix, and anything from 1000000 up
 * becomes "100w+". Input that fails the positive-integer check returns "0".
 */
package app.util

import java.math.BigDecimal
import java.text.DecimalFormat

object CountFormatter {
    fun format2(src: String?): String {
        // A StringBuffer to put in integer and dot part
        val beseWan = 10000.0
        val upperBound = 100
        val returnValue = StringBuffer()
        var integerPart: String
        var baseCount = BigDecimal(beseWan)
        var count: BigDecimal
        var dotFormat: DecimalFormat
        var expr: Int
        var zeroMinus = BigDecimal(upperBound)
        var unit: String
        unit = "0"

        // if the input value is not a positive integer,return "0"
        if (!RegexUtils.isPositiveInteger(src)) return unit
        count = BigDecimal(src)
        expr = count.compareTo(baseCount)
        // compareTo returns -1 only below 10000, so "9876" becomes "9,876" with no unit.
        if (expr == -1) {
            dotFormat = DecimalFormat("#,###")
            returnValue.append(dotFormat.format(count))
            integerPart = ""
            unit = ""
        } else {
            // Dividing by 10000 always terminates, so the divide has an exact result; for example
            // "123456" becomes 12.3456.
            count = count.divide(baseCount)
            // A quotient of 100 or more means the input was at least 1000000, so the display is
            // capped at "100w+".
            if (count.compareTo(zeroMinus) >= 0) {
                dotFormat = DecimalFormat("#,###")
                integerPart = dotFormat.format(zeroMinus)
                unit = "w+"
            } else {
                unit = "w"
                // This pattern always prints two decimals and rounds: 12.3456 prints as "12.35",
                // and exactly 10000 prints as "1.00".
                dotFormat = DecimalFormat("#,###.00")
                integerPart = dotFormat.format(count)
            }
        }

        // put in numbers
        if (integerPart != "") {
            val dotIndex = integerPart.indexOf(".")
            if (dotIndex == -1) {
                returnValue.append(integerPart)
                returnValue.append(unit)
            } else {
                // If the first decimal is 0, the full two-decimal text is kept, so "1.00" gives
                // "1.00w". Otherwise it is cut to one decimal, so "12.35" gives "12.3w".
                if (integerPart.substring(dotIndex + 1, dotIndex + 2) == "0") {
                    returnValue.append(integerPart)
                    returnValue.append(unit)
                } else {
                    returnValue.append(integerPart.substring(0, dotIndex + 2))
                    returnValue.append(unit)
                }
            }
        }

        // This falls back to "0" if nothing was appended.
        return if (returnValue.length == 0) "0" else returnValue.toString()
    }
}
