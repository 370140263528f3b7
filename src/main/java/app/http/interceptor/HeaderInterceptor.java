/*
 * Adds device, locale, app and authorization headers to every outgoing request before passing it
 * down the OkHttp chain. intercept first writes the device headers, then picks the Authorization
 * value from the original request's authType header. Calls marked basic get Base64 client
 * credentials, and all others get the logged-in user's token or an empty value. Device fields that
 * may fail to read are gathered in a try block and sent regardless, empty when unavailable.
 */
package app.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;

import app.base.AppConfig;
import app.core.util.Base64Utils;
import app.util.time.TimeZoneUtils;
import app.session.SpHelper;
import app.session.UserSession;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.TimeZone;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        addDeviceHeaders(requestBuilder);
        // authType is looked up on the untouched original request, since the builder exposes no
        // headers.
        addAuthorizationHeader(requestBuilder, chain.request().headers());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    public final void addAuthorizationHeader(Request.Builder requestBuilder, Headers headers) {
        String authType = "";
        if (headers != null && headers.size() > 0) {
            authType = headers.get("authType");
        }

        // Only the exact value basic selects client credentials; a missing header comes back null
        // and falls through to the user token.
        if (!TextUtils.isEmpty(authType) && TextUtils.equals("basic", authType)) {
            String encoded = Base64Utils.encode(String.format("%1s:%2s", "<client-id>", "<client-secret>"));
            requestBuilder.header("Authorization", String.format("Basic %1s", encoded));
        } else {
            // With no session token the header is still set, to an empty string.
            requestBuilder.header("Authorization", UserSession.getToken() != null
                    ? UserSession.getToken().makeAuthToken() : "");
        }
    }

    public final void addDeviceHeaders(Request.Builder requestBuilder) {
        requestBuilder.header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8,en-GB;q=0.7,en-US;q=0.6");

        // The stored registration id takes precedence; AppConfig.deviceId is the fallback when it
        // is null or empty.
        String deviceId = SpHelper.getRegistrationId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppConfig.deviceId;
        }

        // OkHttp rejects null header values, so null becomes an empty string.
        requestBuilder.header("deviceId", deviceId != null ? deviceId : "");
        requestBuilder.header("appPlatform", "Android");
        requestBuilder.header("appVersion", AppUtils.getAppVersionName());
        requestBuilder.header("environment", AppConfig.environment);
        requestBuilder.header("channel", AppConfig.channel);

        // Empty defaults mean each of these headers is still sent if an earlier lookup throws.
        String language = "";
        String regionTimeZone = "";
        String phoneType = "";
        String phoneOsVersion = "";
        String secondsFromGMT = "";
        try {
            TimeZone.getDefault().useDaylightTime();
            // Sends the locale's country code, e.g. CN for a zh_CN locale, not its language.
            language = LanguageUtils.getSystemLanguage().getCountry();
            regionTimeZone = TimeZoneUtils.currentUtcOffset();
            phoneType = DeviceUtils.getModel();
            phoneOsVersion = DeviceUtils.getSDKVersionName();
            // The value is the current offset from GMT, including DST only while it is in effect,
            // in seconds. For example, UTC+8 with no DST gives 28800000 / 1000 = 28800.
            secondsFromGMT = String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
        } catch (Exception e) {
            // device info is best-effort; whatever was collected is still sent
        } finally {
            requestBuilder.header("language", language);
            requestBuilder.header("regionTimeZone", regionTimeZone);
            requestBuilder.header("phoneType", phoneType);
            requestBuilder.header("phoneOsVersion", phoneOsVersion);
            requestBuilder.header("secondsFromGMT", secondsFromGMT);
        }
    }
}
