/*
 * Holds the signed-in user and token in static fields and loads each from its JSON cache entry
 * when it is read while null. isLogin depends only on the user. clear empties memory only, and
 * AppInit.logout clears the cache entries as well.
 */
package app.session;

import app.base.AppInit;

import com.welranex.cognition.base.http.bean.TokenBean;
import com.welranex.cognition.base.http.bean.UserBean;

public class UserSession {

    public static UserBean currentUser;

    public static TokenBean token;

    public static String getCurrentUserId(){
        UserBean user = getUser();
        // The id returned is the current child's, not the user's own, and it is null when the user
        // or the child is missing.
        if (null != user && user.getCurrentChild() != null)
            return String.valueOf(user.getCurrentChild().getUserId());
        return null;
    }

    public static TokenBean getToken(){
        if (null == token){
            try {
                // Gson returns null for a missing or empty cache entry such as logout leaves, so
                // the token stays null and the cache is read again on each call. Malformed JSON
                // throws and is swallowed.
                token = AppInit.getGson().fromJson(CacheHelper.getCache("KEY_TOKEN"), TokenBean.class);
            } catch (Exception e) { }
        }

        return token;
    }

    public static UserBean getUser(){
        if (null == currentUser){
            try {
                currentUser = AppInit.getGson().fromJson(CacheHelper.getCache("KEY_USER_INFO"), UserBean.class);
            } catch (Exception e) { }
        }

        return currentUser;
    }

    public static void setToken(TokenBean token) {
        UserSession.token = token;
    }

    public static void setUser(UserBean user) {
        UserSession.currentUser = user;
    }

    public static void clear(){
        setUser(null);
        setToken(null);
    }

    public static boolean isLogin(){
        return getUser() != null;
    }
}
