// Stand-in for JiGuang JShare (cn.jiguang.share), written for this project.
// No share target (WeChat, Moments, QQ) is on this machine: a share is logged, kept as the
// last request, and reported to the listener as done, on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class JShareInterface {
    private static final String TAG = "JShare";

    public static String lastPlatform;
    public static ShareParams lastParams;

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        lastPlatform = platform;
        lastParams = params;
        if (params != null) {
            Log.i(TAG, "share to " + platform + ": type=" + params.getShareType() + " title=" + params.getTitle()
                    + " text=" + params.getText() + " url=" + params.getUrl() + " imagePath=" + params.getImagePath()
                    + " imageData=" + (params.getImageData() != null));
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onComplete(new Platform(platform), Platform.ACTION_SHARE, new HashMap<>()));
        }
    }

    /**
     * This is always true here; JShare checks that the target app is installed.
     */
    public static boolean isClientValid(String platform) {
        return true;
    }
}
