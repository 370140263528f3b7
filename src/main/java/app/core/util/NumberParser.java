/*
 * Parses numeric strings leniently, returning 0 for null, empty or unparsable input rather than
 * throwing.
 */
package app.core.util;

import android.text.TextUtils;

public class NumberParser {
    public static float parseFloat(String src) {
        if (TextUtils.isEmpty(src))
            return 0;
        try {
            return Float.valueOf(src);
        } catch (Exception e) {
        }
        return 0;
    }

    public static int parseInt(String src) {
        if (TextUtils.isEmpty(src))
            return 0;
        try {
            // Going through Double accepts decimals and exponents and truncates toward zero: "3.9"
            // gives 3, "1e3" gives 1000, and values beyond int range clamp to Integer.MAX_VALUE or
            // MIN_VALUE.
            return Double.valueOf(src).intValue();
        } catch (Exception e) {
        }
        return 0;
    }

    public static long parseLong(String src) {
        if (TextUtils.isEmpty(src))
            return 0;
        try {
            // Unlike parseInt, a decimal such as "3.9" fails here and returns 0.
            return Long.valueOf(src);
        } catch (Exception e) {
        }
        return 0;
    }
}
