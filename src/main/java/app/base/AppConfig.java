/*
 * Holds process-wide configuration in static fields. init sets the server URL, app key, channel,
 * secret and debug flag and logs the URL and flag, while initDeviceId fills deviceId separately.
 * AppInit.init reads debugMode, so init has to run first.
 */
package app.base;

import com.blankj.utilcode.util.DeviceUtils;
import app.log.AppLog;

public class AppConfig {

    public static String serverUrl;

    public static String appKey;

    public static boolean debugMode;

    public static String channel;

    public static String appSecret;

    public static String deviceId;

    /** Sent as the "environment" header; set by the application from its settings. */
    public static String environment;

    public static void init(String serverUrl, String appKey, String channel, String appSecret , boolean debug) {
        AppConfig.serverUrl = serverUrl; //接口地址
        AppConfig.appKey = appKey;
        AppConfig.debugMode = debug; //是否是debug模式
        AppConfig.channel = channel;
        AppConfig.appSecret = appSecret;
        AppLog.log(String.format("SERVER_URL:%1s , IS_DEBUG:%2s", serverUrl, debug));
    }

    public static void initDeviceId(){
        deviceId = DeviceUtils.getUniqueDeviceId();
    }
}
