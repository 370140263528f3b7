/*
 * Formats UTC offsets as strings such as GMT+05:30. formatUtcOffset builds the sign, hours and
 * minutes with zero padding, and currentUtcOffset feeds it the default zone's offset, including
 * daylight saving.
 */
package app.util.time;

import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {

    public static void appendZeroPadded(StringBuilder buf, int width, int number) {
        String digits = Integer.toString(number);
        // Pads only up to width; longer numbers are appended whole, so width 2 and 123 gives 123.
        for (int i = 0, I = width - digits.length(); i < I; i++) {
            buf.append('0');
        }
        buf.append(digits);
    }

    /**
     * 格式化时区字符串
     *
     * @param gmt   是否包含 GMT 字符串
     * @param colon 时区与24小时中间是否包含 : 字符串
     * @return 生成的时区值格式
     */
    public static String formatUtcOffset(boolean gmt, boolean colon, int offsetMillis) {
        // Integer division truncates. For example, 19800000 ms gives 330 minutes, printed as
        // +05:30 (330/60=5, 330%60=30), and -12600000 gives -210, printed as -03:30.
        int offsetMinutes = offsetMillis / (1000 * 60);
        char sign = '+';
        int absoluteMinutes = offsetMinutes;
        if (offsetMinutes < 0) {
            sign = '-';
            absoluteMinutes *= -1;
        }

        StringBuilder buf = new StringBuilder(9);
        if (gmt) {
            buf.append("GMT");
        }
        buf.append(sign);
        TimeZoneUtils.appendZeroPadded(buf, 2, absoluteMinutes / 60);
        if (colon) {
            buf.append(':');
        }
        TimeZoneUtils.appendZeroPadded(buf, 2, (absoluteMinutes % 60));
        return buf.toString();
    }

    public static String currentUtcOffset() {
        boolean inDaylightTime = TimeZone.getDefault().inDaylightTime(new Date());
        int offset = TimeZone.getDefault().getRawOffset();
        if (inDaylightTime) {
            offset += TimeZone.getDefault().getDSTSavings();
        }
        return TimeZoneUtils.formatUtcOffset(true, true, offset);
    }
}
