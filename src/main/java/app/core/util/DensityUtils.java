package app.core.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.StatusBarNotification;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp and sp to pixels (rounded like SizeUtils), under the several names the screens call, plus the
 * browser and notification helpers that are reached through the same class.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * The context argument is not used.
     */
    public static int dp2px(Context context, float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px((float) dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2pxInt(int dp) {
        return dp2px((float) dp);
    }

    /**
     * Returns the rounded int widened to float, so no fraction is kept; if dp2px gives 3, this
     * gives 3.0f.
     */
    public static float dp2pxFloat(float dp) {
        return dp2px(dp);
    }

    /**
     * Same result as dp2pxFloat, under another name.
     */
    public static float DpUtils(float dp) {
        return dp2px(dp);
    }

    public static float sp(float sp) {
        return SizeUtils.sp2px(sp);
    }

    /**
     * Opens the url in the browser. An empty url or no app to open it does nothing.
     */
    public static void openUrl(Context context, String url) {
        // A null context, or a null or empty url, returns before any intent is built.
        if (context == null || url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the app's notifications from the status bar.
     */
    public static void clearCache(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the service nothing is cleared, and no error is raised.
        if (manager != null) manager.cancelAll();
    }

    /**
     * True while any of the app's notifications is still shown in the status bar.
     */
    public static boolean hasUnread(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return false;
        // Only notifications this app posted and still showing are counted.
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        return notifications != null && notifications.length > 0;
    }
}
