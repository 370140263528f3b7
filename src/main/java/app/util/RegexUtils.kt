/*
 * Wraps java.util.regex whole-input matching, treating null or empty input as a non-match, and
 * builds a positive-integer check on it.
 */
package app.util

import java.util.regex.Pattern

object RegexUtils {
    fun matches(regex: String, input: CharSequence?): Boolean {
        return input != null && input.isNotEmpty() && Pattern.matches(regex, input)
    }

    /**
     * 判断是否为正整数
     */
    fun isPositiveInteger(value: CharSequence?) = matches("^[1-9]\\d*$", value)
}
