/*
 * Starts the app's shared services and holds the application object and a shared Gson. init stores
 * the application first, because restoreSession reads the disk cache through CacheHelper, which
 * takes the application from here. It then reloads the cached user and token into UserSession and
 * sets up the router, network client, video player, URL config and RxJava error handler. On API 28
 * and above it also sets a per-process WebView data directory. logout undoes the session in three
 * steps: memory, then the cache entries, then every activity above the first.
 */
package app.base;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.ProcessUtils;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import app.session.CacheHelper;
import app.session.UserSession;
import app.log.AppLog;
import app.url.UrlConfig;
import app.net.RetrofitClient;

import com.welranex.cognition.base.http.bean.TokenBean;
import com.welranex.cognition.base.http.bean.UserBean;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class AppInit {

    public static Application application;

    public static Gson gson;

    public static void logout(){
        UserSession.clear();
        // clearCache writes an empty string rather than deleting the entry, and restoreSession
        // skips empty entries, so the next start restores no session.
        CacheHelper.clearCache("KEY_USER_INFO");
        CacheHelper.clearCache("KEY_TOKEN");
        ActivityStack.getInstance().finishAllExceptFirst();
    }

    public static Application getApplication() {
        return application;
    }

    public static Gson getGson(){
        // Created on first use and reused afterwards.
        if (gson == null)
            gson = new Gson();

        return gson;
    }

    public static void init(Application app){
        application = app;

        restoreSession();

        //初始日志器
        if (AppConfig.debugMode){
            com.alibaba.android.arouter.launcher.ARouter.openLog();
            com.alibaba.android.arouter.launcher.ARouter.openDebug();
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app);

        //初始化网络协议管理器
        RetrofitClient.getInstance().initClient();

        //初始化视频播放器
        initVideoPlayer();

        //初始化模块
        initModules();

        //初始化RxJava异常处理方式
        initRxErrorHandler();

        // From Android P on, WebView needs a distinct data directory per process. Suffixing it
        // with the process name lets each of the app's processes use WebView, and the call must
        // come before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= 28){
            String processName = ProcessUtils.getCurrentProcessName();
            WebView.setDataDirectorySuffix(processName);
        }
    }

    public static void restoreSession() {
        //从缓存优先读取
        String userCache = CacheHelper.getCache("KEY_USER_INFO");
        if (!TextUtils.isEmpty(userCache)){
            // A cached value that is not valid JSON makes Gson throw here, and nothing in this
            // method catches it.
            UserSession.setUser(getGson().fromJson(userCache , UserBean.class));
        }

        String tokenCache = CacheHelper.getCache("KEY_TOKEN");
        if (!TextUtils.isEmpty(tokenCache)){
            UserSession.setToken(getGson().fromJson(tokenCache , TokenBean.class));
        }
    }

    public static void initVideoPlayer(){
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//Exo2内核

         CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//exo缓存模式

        // Both callbacks return null, so this listener supplies no media source or HTTP data
        // source factory of its own.
        ExoSourceManager.setExoMediaSourceInterceptListener(new ExoMediaSourceInterceptListener() {
            @Override
            public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir) {
                return null;
            }

            @Override
            public DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects) {
                return null;
            }
        });

    }

    public static void initModules(){
        UrlConfig.initUrls();
    }

    public static void initRxErrorHandler(){
        // Rx errors of type UndeliverableException are only logged. Any other error is passed to the thread's
        // uncaught handler, which normally crashes the app.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException){
                AppLog.log(String.format("UndeliverableException: %1s", e.getMessage()));
            } else {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
    }
}
