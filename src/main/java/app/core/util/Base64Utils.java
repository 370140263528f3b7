/*
 * Converts strings to and from Base64 text with android.util.Base64, turning every exception into
 * an empty-string result instead of throwing.
 */
package app.core.util;

import android.text.TextUtils;
import android.util.Base64;

public class Base64Utils {

    /**
     * base64解码，空字符串返回null，解码失败返回空字符串
     */
    public static String decode(String src) {
        try {
            if (TextUtils.isEmpty(src))
                return null;
            // Bytes come from the platform default charset and go back through it in new String,
            // so non-ASCII text only round-trips when both sides use the same charset.
            byte[] baseByte = Base64.decode(src.getBytes(), Base64.DEFAULT);
            return new String(baseByte);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * base64编码，去掉换行符
     */
    public static String encode(String src) {
        try {
            byte[] baseByte = Base64.encode(src.getBytes(), Base64.DEFAULT);
            String base64=new String(baseByte);
            // Base64.DEFAULT breaks long output into lines, so the breaks are stripped to give one
            // line; a null src fails in getBytes and yields an empty string.
            base64=base64.replaceAll("\r|\n","");
            return base64;
        } catch (Exception e) {
        }
        return "";
    }
}
