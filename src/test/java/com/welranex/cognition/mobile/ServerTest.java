package com.welranex.cognition.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cache.DiskCache;
import app.http.callback.ResponseCallback;
import app.net.RetrofitClient;
import app.user.api.UserRepository;
import app.util.UserUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.bumptech.glide.Glide;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import server.Store;
import server.StubServer;

/** Starts the stand-in server for a test class and points the app at it. */
public abstract class ServerTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes any free port. The app finds the server through the app.server_url
        // property.
        server = StubServer.start(0);
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test is a new start of the app, but the screens earlier tests left open are never destroyed:
     * their view models and fragments stay subscribed to the app's EventBus (a static) and would answer
     * this test's events with their own account. A new process starts with no subscriber, with no
     * Glide (a static too, holding the earlier Application and the loads of its screens), and with empty
     * memory caches; the disk cache is this test's own (each test's server numbers its users and
     * missions from the start again, so an earlier test's entries would answer for this one's).
     */
    @Before
    public void noScreensOfEarlierTests() throws Exception {
        Glide.tearDown();
        CacheMemoryUtils.getInstance().clear();
        // Cleared so the next use builds a disk cache for this test alone.
        DiskCache.instance = null;
        // EventBus.getDefault() keeps its bus in this static field; nulling it makes the next
        // getDefault build a bus with no subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The requests a test started end inside it (a screen that is never destroyed never cancels its own),
     * so no answer lands in the next test, where it would save its account as the logged-in one; the
     * answers still waiting on the main looper go with it when the test ends.
     */
    @After
    public void requestsEnded() throws InterruptedException {
        okhttp3.Dispatcher calls = RetrofitClient.getInstance().getOkHttpClient().dispatcher();
        // Waits up to 300 rounds of 10 ms, about three seconds, for running and queued calls, then
        // cancels whatever is left.
        for (int i = 0; i < 300 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) Thread.sleep(10);
        calls.cancelAll();
        Thread.sleep(20); // an ended call hands its answer to the main looper just after
    }

    /** Runs one request of the app's own repositories; its result, or AssertionError on failure. */
    @SuppressWarnings("unchecked")
    static <T> T call(Consumer<ResponseCallback<T>> request) {
        AtomicReference<Object> got = new AtomicReference<>();
        request.accept(new ResponseCallback<T>() {
            // A null in the reference means "no answer yet", so an empty result is stored as the
            // string "null". A result that really is the string "null" therefore comes back as
            // null.
            public void onSuccess(ResponseData<T> data) { got.set(data == null || data.getResult() == null ? "null" : data.getResult()); }
            public void onError(Throwable e) { got.set(e); }
        });
        // Fails with "timed out" if neither callback runs within about three seconds.
        until(() -> got.get() != null);
        if (got.get() instanceof Throwable) throw new AssertionError((Throwable) got.get());
        return "null".equals(got.get()) ? null : (T) got.get();
    }

    /** Logs in with the SMS code the server sends, through the app's own repository as the SMS login screen does; the account on the server. */
    static Store.Account logIn(String mobile) {
        UserRepository users = new UserRepository();
        ServerTest.<CheckAccountPwdSetBean>call(cb -> users.requestSmsCode(mobile, "86", cb));
        // The code is read from the server's store, where requestSmsCode left it. saveLogin makes
        // this the logged-in account.
        UserUtils.saveLogin(ServerTest.<LoginResultBean>call(cb -> users.loginWithVerifyCode(mobile, server.store.smsCodes.get(mobile), "86", cb)));
        return server.store.byMobile.get(mobile);
    }

    /** Lets the main looper run until the condition holds (network answers arrive on it). */
    static void until(Supplier<Boolean> condition) {
        // 300 rounds of 10 ms: about three seconds before the assertion below fails.
        for (int i = 0; i < 300 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", condition.get());
    }

    /**
     * Taps the view as a finger does: it must be shown with a width and a height, and its centre must lie
     * inside its window once a page that scrolls has brought it on screen; a down and an up touch then go
     * to that centre through the window's root view.
     */
    static void tap(View view) {
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** As tap, at that point of the view (from its left and top edges) instead of its centre. */
    static void tapAt(View view, float dx, float dy) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = onScreen(view);
        View root = view.getRootView();
        float x = at[0] + dx, y = at[1] + dy;
        // A point outside the root's bounds would reach no view, so it fails here instead of the
        // tap being silently lost.
        assertTrue(view + " is touched outside its window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        // Up comes 50 ms after down, short enough to count as a tap and not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's swipe across the view, leftwards (-1) or rightwards (1), sent through its window's root as tap sends a tap. */
    static void swipe(View view, int direction) {
        int[] at = onScreen(view);
        // A swipe starts at 90% of the width going left and at 10% going right. Five moves of 15%
        // each cover 75%: for a width of 1000 px, 900 to 150 leftwards, or 100 to 850 rightwards.
        float x = at[0] + view.getWidth() * (direction < 0 ? 0.9f : 0.1f), y = at[1] + view.getHeight() / 2f, step = view.getWidth() * 0.15f * direction;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Moves are 20 ms apart and the up follows at 120 ms, giving the gesture a speed a
            // pager or scroller can read.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x + step * i, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x + step * 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings the view on screen as a page that scrolls does for it; its place in its window. */
    private static int[] onScreen(View view) {
        // Asks scrolling parents to show the whole view at once; the idle below lets that layout
        // happen before the location is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** The text view under root showing exactly that text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth
        // first, and the first match in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of that type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a screen by its route, as the app's links do. */
    static Activity route(String path, String... extras) throws Exception {
        return StartTest.open(routed(path, extras));
    }

    /** Follows a route as the app's links do; the intent it starts, for a test that drives the screen's lifecycle itself. */
    static Intent routed(String path, String... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(path);
        // Extras are name and value pairs; an odd count fails on the last name.
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        // Navigating from the Application context starts nothing here; the intent is taken from
        // the application's started activities instead.
        card.navigation(RuntimeEnvironment.getApplication());
        return StartTest.nextStarted();
    }
}
