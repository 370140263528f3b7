/*
 * Writes debug-level Logcat messages only when AppConfig.debugMode is true and the message is
 * non-empty, using "[app_log]" when no tag is given.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import app.base.AppConfig;

public class AppLog {

    public static void log(String msg) {
        logWithTag("[app_log]", msg);
    }

    public static void logWithTag(String tag, String msg) {
        if (!TextUtils.isEmpty(msg) && AppConfig.debugMode) {
            if (TextUtils.isEmpty(tag)) tag = "[app_log]";
            Log.d(tag, msg);
        }
    }
}
