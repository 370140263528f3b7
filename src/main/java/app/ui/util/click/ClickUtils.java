package app.ui.util.click;

import android.view.View;

public class ClickUtils {

    /**
     * True when at least interval ms have passed since lastTime, so a repeated tap inside the
     * window is dropped.
     */
    public static boolean isValidClick(long lastTime, long interval) {
        // With lastTime 0, as ClickStore gives for a first click, any normal interval passes. A
        // lastTime ahead of the clock drops clicks until the clock catches up.
        return System.currentTimeMillis() - lastTime >= interval;
    }

    /** Same check as isValidClick: true lets the click through. */
    public static boolean isFastClick(long lastTime, long interval) {
        return isValidClick(lastTime, interval);
    }

    public static void applyClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
