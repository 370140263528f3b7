/*
 * Small null-tolerant string helpers that remove or replace dashes, take the last four characters,
 * trim, and mask a run of characters, which maskPhone uses with fixed positions.
 */
package app.core.util;

import android.text.TextUtils;

public class StringUtils {


    /**
     * 去掉所有的 -
     */
    public static String removeDashes(String src) {
        if (src == null)
            return null;
        return src.replace("-", "");
    }

    /**
     * 返回最后四位字符，不足四位时返回原字符串
     */
    public static String lastFour(String src) {
        if (src == null)
            return null;
        if (src.length() <= 4)
            return src;
        // Example: "13812345678" has length 11, so the substring starts at index 7 and returns
        // "5678".
        return src.substring(src.length() - 4);
    }

    /**
     * 手机号使用星号替换中间的4位
     */
    public static String maskPhone(String src) {
        // Masks indices 3 to 6, so "13812345678" becomes "138****5678"; a string of five
        // characters masks only indices 3 and 4.
        return maskString(3, 4, src, '*');
    }

    /**
     * 屏蔽字符串
     *
     * @param begin        开始位置，用0开始
     * @param count        需要屏蔽的数量，必须大于0
     * @param src          要计算的字符串
     * @param maskedString 使用的屏蔽字符
     */
    public static String maskString(int begin, int count, String src, char maskedString) {
        try {
            if (TextUtils.isEmpty(src) || count <= 0)
                return src;

            // Clamping keeps begin inside the string, so an oversized begin still masks the last
            // character: begin 10 on "abc" becomes 2, giving "ab*".
            begin = Math.min(src.length() - 1, Math.max(0, begin));
            count = Math.min(src.length(), count);

            char[] array = src.toCharArray();
            int replaceCount = 0;
            // The loop also stops at the end of the array, so fewer than count characters are
            // masked when begin plus count exceeds the length, as in "abc" with begin 1 and count
            // 5 giving "a**".
            for (int i = 0, len = array.length; i < len && replaceCount < count; i++) {
                if (i >= begin) {
                    array[i] = maskedString;
                    replaceCount++;
                }
            }
            return String.valueOf(array);
        } catch (Exception e) {
        }
        return src;
    }

    /**
     * 去掉首尾空格，如果是空则返回空字符串
     */
    public static String trimOrEmpty(String src) {
        return src == null ? "" : src.trim();
    }

    public static String dashToSpace(String src) {
        if (src == null)
            return null;
        return src.replace("-", " ");
    }
}
