/*
 * Starts ARouter navigation to a route path, optionally carrying a Bundle or a single string
 * extra. Each call builds a postcard, attaches extras, then navigates with the given context. The
 * green variants call greenChannel(), which makes ARouter skip its interceptors for that jump.
 */
package app.core.router;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteNavigator {

    /**
     * 跳转至指定页面
     *
     * @param path    所要跳转的加了注解的Activity页面的path
     * @param context 上下文
     */
    public static void navigate(String path, Context context) {
        // A null bundle is passed on to with(), so navigate and navigateWithBundle share one code
        // path.
        navigateWithBundle(path, context, null);
    }

    /**
     * 跳转至指定页面，可携带Bundle数据
     */
    public static void navigateWithBundle(String path, Context context, Bundle bundle){
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .with(bundle)
                .navigation(context);
    }

    /**
     * 通过greenChannel跳转至指定页面，可携带Bundle数据
     */
    public static void navigateGreen(String path, Context context, Bundle bundle) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                .greenChannel()
                .with(bundle)
                .navigation(context);
    }

    public static void navigateWithString(String path, @NonNull Context context,
                                          @Nullable String key, @Nullable String data) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .withString(key, data)
                .navigation(context);
    }

    public static void navigateGreenWithString(String path, @NonNull Context context,
                                               @Nullable String key, @Nullable String data) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                .greenChannel()
                .withString(key, data)
                .navigation(context);
    }
}
