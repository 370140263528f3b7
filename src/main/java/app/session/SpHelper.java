/*
 * Reads and writes strings in the application's private sp_common SharedPreferences, including the
 * stored registration id. Getters return an empty string for absent keys. The setters skip an
 * empty registration id or key, but an empty value is still stored. apply updates the in-memory
 * copy at once and writes to disk in the background.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base.AppInit;

public class SpHelper {

    public static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
    }

    public static String getRegistrationId() {
        return getPrefs(AppInit.getApplication()).getString("key_registration_id", "");
    }

    public static void setRegistrationId(String registrationId){
        if (TextUtils.isEmpty(registrationId))
            return ;

        getPrefs(AppInit.getApplication()).edit().putString("key_registration_id", registrationId).apply();
    }

    public static String getString(String key){
        return getPrefs(AppInit.getApplication()).getString(key, "");
    }

    public static void putString(String key, String value){
        if (TextUtils.isEmpty(key))
            return;
        getPrefs(AppInit.getApplication()).edit().putString(key , value).apply();
    }
}
