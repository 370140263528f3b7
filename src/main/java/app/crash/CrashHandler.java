/*
 * Handles any uncaught exception in four steps. It shows a toast on a fresh looper thread. It
 * writes the full stack trace, followed by each cause in the chain, to a timestamped file in the
 * external log folder and to the app log. It then pauses one second and asks the activity stack to
 * exit the app.
 */
package app.crash;

import android.os.Looper;
import android.os.SystemClock;

import app.base.ActivityStack;
import app.base.AppInit;
import app.core.util.ToastUtil;
import app.log.AppLog;
import app.util.FileUtils;
import app.wish.text.span.SpanStringUtils;

import com.welranex.cognition.common.R;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Walks the cause chain and prints each cause's full trace into the same writer, after the
        // outer trace.
        for (Throwable e = throwable.getCause(); e != null; e = e.getCause()) {
            e.printStackTrace(pw);
        }
        pw.close();
        return sw.toString();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        // The toast runs on a new thread that prepares its own Looper, so it does not depend on
        // the thread that crashed; Looper.loop() keeps that thread running so the toast can be
        // shown.
        new Thread(() -> {
                Looper.prepare();
                ToastUtil.showToast("" + SpanStringUtils.getString(R.string.app_is_abnormal_tips));
                Looper.loop();
        }).start();

        // 保存日志
        File folder = FileUtils.getExternalDir(AppInit.getApplication(), "log");
        // The name is the current time in milliseconds followed by _crash.log, for example
        // <folder>/123_crash.log.
        File file = new File(String.format("%1s/%2s_crash.log", folder.getPath(), System.currentTimeMillis()));
        String error = stackTraceToString(throwable);
        AppLog.log(String.format("uncaughtException:%1s", error));
        FileUtils.writeStringToFile(file, error);

        // Gives the toast thread a second to show before exit is requested.
        SystemClock.sleep(1000);
        ActivityStack.getInstance().exitApp();
    }
}
