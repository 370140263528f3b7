/*
 * Static front for the DiskCache singleton, bound to the application context. Every method ignores
 * a null or empty key and logs the key. clearCache stores an empty string, so getCache later
 * returns an empty string. deleteCache removes the entry, so getCache later returns null.
 */
package app.session;

import android.text.TextUtils;

import app.base.AppInit;
import app.cache.DiskCache;
import app.log.AppLog;

public class CacheHelper {

    public static void clearCache(String key){
        if (TextUtils.isEmpty(key))
            return;

        AppLog.log(String.format("clearCache key: %1s", key));

        DiskCache.getInstance(AppInit.getApplication()).putString(key , "");
    }

    public static void deleteCache(String key){
        if (TextUtils.isEmpty(key))
            return;

        AppLog.log(String.format("deleteCache key: %1s", key));

        DiskCache.getInstance(AppInit.getApplication()).remove(key);
    }

    public static String getCache(String key){
        if (TextUtils.isEmpty(key))
            return null;

        String cacheStr = DiskCache.getInstance(AppInit.getApplication()).getString(key);
        AppLog.log(String.format("getCache key: %1s", key));
        return cacheStr;
    }

    public static void saveCache(String key, String cacheStr){
        if (TextUtils.isEmpty(key))
            return;

        AppLog.log(String.format("saveCache key: %1s", key));

        DiskCache.getInstance(AppInit.getApplication()).putString(key , cacheStr);
    }
}
