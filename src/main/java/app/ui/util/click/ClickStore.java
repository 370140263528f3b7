package app.ui.util.click;

import android.util.SparseArray;

/**
 * The last click time of each view id. Reading a view's time also records the current click, so
 * the next read returns this one.
 */
public class ClickStore {

    private static final ClickStore INSTANCE = new ClickStore();

    private final SparseArray<Long> clickTimes = new SparseArray<>();

    public static ClickStore getInstance() {
        return INSTANCE;
    }

    public static ClickStore instance() {
        return INSTANCE;
    }

    /**
     * Returns the time of the previous click on this view id (0 for the first) and stores now.
     */
    public synchronized long getClickTime(int viewId) {
        Long last = clickTimes.get(viewId, 0L);
        // The time is stored before returning, so every call counts as a click, even one the
        // caller then drops.
        clickTimes.put(viewId, System.currentTimeMillis());
        return last;
    }
}
