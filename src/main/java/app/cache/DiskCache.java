/*
 * Stores string and byte values in a DiskLruCache inside the cache_data folder of the app's
 * external files directory, under keys hashed by md5Key. getString, putBytes and remove each open
 * the store through openCache whenever it is null or closed. Errors are printed and swallowed, so
 * a failed read yields null and a failed write or removal leaves the store as it was.
 */
package app.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Lazy singleton around DiskLruCache. Every operation opens the store and then closes it again in
 * finally, so no handle stays open between calls; the operations take turns, as a call on another
 * thread (the token read for a request) would otherwise find the store closed under it.
 */
public class DiskCache {

    public Context context;
    public DiskLruCache diskLruCache;
    public static volatile DiskCache instance;
    public byte[] buffer;

    public DiskCache(Context context) {
        this.context = context;
    }

    public static DiskCache getInstance(Context context){
        if (instance == null) {
            synchronized(DiskCache.class) {
                if (instance == null) {
                    instance = new DiskCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Writes two lowercase hex digits per byte. Masking with 0xff turns a byte of -1 into 255,
     * which gives ff. A value of 10 gives a, which is padded to 0a. A 16-byte MD5 digest becomes
     * 32 characters.
     */
    public final String bytesToHex(byte[] str){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i<str.length; i++)
        {
            String hex = Integer.toHexString(str[i]&0xff);
            if (hex.length()==1){
                stringBuilder.append('0');
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    public void close() {
        try {
            if (diskLruCache != null) {
                buffer = null;
                diskLruCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void remove(String key){
        if(diskLruCache == null || diskLruCache.isClosed())
            openCache();

        String safeKeyName = md5Key(key);
        try{
            diskLruCache.remove(safeKeyName);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close();
        }
    }

    public final File getCacheDir(){
        File cacheDir = null;
        try{
            // getExternalFilesDir can return null when external storage is unavailable. The exists
            // call then throws, and the method returns null.
            cacheDir = context.getExternalFilesDir("cache_data");
            if (!cacheDir.exists()){
                cacheDir.mkdirs();
            }
        } catch (Exception e){
            cacheDir = null;
        }
        return cacheDir;
    }

    /**
     * The app version is passed to the store. A version change may cause DiskLruCache to discard
     * earlier entries.
     */
    public final int getAppVersion(){
        int appVersion = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Hashing maps any key to 32 lowercase hex characters, a form DiskLruCache accepts. The key's
     * bytes use the platform default charset, and if MD5 is unavailable the key's hashCode is used
     * as a decimal string.
     */
    public final String md5Key(String key){
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = bytesToHex(mDigest.digest());
        } catch (Exception e) {
            cacheKey = String.valueOf(key.hashCode());
        }

        return cacheKey;
    }

    public void openCache(){
        File cacheDir = getCacheDir();
        int appVersion = getAppVersion();
        try {
            // Each entry holds one value, read and written at index 0. Above 32 * 1024 * 1024 =
            // 33,554,432 bytes, the least recently used entries are evicted.
            diskLruCache = DiskLruCache.open(cacheDir, appVersion, 1, 32*1024*1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized String getString(String key){
        try {
            if(diskLruCache == null || diskLruCache.isClosed()){
                openCache();
            }
            String safeKeyName = md5Key(key);
            DiskLruCache.Snapshot snapShot = diskLruCache.get(safeKeyName);
            // A missing key gives a null snapshot and a null result, and finally still closes the
            // store after either return.
            if (snapShot == null)  //判断文件是否存在
                return null;

            return snapShot.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally {
            close();
        }

    }

    public void putString(String key, String value){
        // The value must not be null, since getBytes runs here, before putBytes and its catch.
        putBytes(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized void putBytes(String key, byte[] datas){
        try {
            if(diskLruCache == null || diskLruCache.isClosed()){
                openCache();
            }
            String safeKeyName = md5Key(key);
            // edit returns null while another editor for the same entry is open; the resulting
            // exception is caught and nothing is written. commit makes the new value visible to
            // later reads.
            DiskLruCache.Editor edit = diskLruCache.edit(safeKeyName);
            OutputStream os = edit.newOutputStream(0);
            os.write(datas);
            os.close();
            os.flush();
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
        }
    }
}
