package com.welranex.cognition.mobile;

import android.app.Application;

import app.base.AppConfig;
import app.base.AppInit;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import push.PushService;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * The application: reads the server settings, then runs the start sequence the code orders
 * (AppConfig.init, AppConfig.initDeviceId, AppInit.init), then registers for push messages
 * (PushReceiver keeps the registration id that HeaderInterceptor sends as deviceId). The lists'
 * SmartRefreshLayouts get their header and footer here: without them a refresh or a load never ends.
 */
public class CognitionApplication extends Application {

    /** The route tables arouter-compiler writes: ARouter's own (arouterapi) and the app's. */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app"};

    @Override
    public void onCreate() {
        super.onCreate();
        Properties settings = loadSettings();
        AppConfig.init(settings.getProperty("server_url"), settings.getProperty("h5_url"),
                settings.getProperty("channel"), settings.getProperty("client_secret"),
                Boolean.parseBoolean(settings.getProperty("debug")));
        AppConfig.initDeviceId();
        AppConfig.environment = settings.getProperty("environment");
        registerRoutes();
        AppInit.init(this);
        PushService.register(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * assets/app.properties; a system property "app.<key>" overrides each value (tests point the
     * app at their own server port this way).
     */
    Properties loadSettings() {
        Properties p = new Properties();
        try (InputStream in = getAssets().open("app.properties")) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("assets/app.properties", e);
        }
        for (String key : p.stringPropertyNames()) {
            p.setProperty(key, System.getProperty("app." + key, p.getProperty(key)));
        }
        return p;
    }

    /**
     * What the arouter-register plugin writes into LogisticsCenter.loadRouterMap: one
     * register(className) call per generated table (the module may have no interceptors or
     * providers), so no dex scan is needed to find them.
     */
    static void registerRoutes() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    Class.forName(table, false, CognitionApplication.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
