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

public class HeaderInterceptor implements x {

    @Override
    public e0 a(a chain) throws IOException {
        c0.a requestBuilder = chain.D().h();
        addDeviceHeaders(requestBuilder);
        addAuthorizationHeader(requestBuilder, chain.D().e());

        c0 request = requestBuilder.b();
        return chain.a(request);
    }

    public final void addAuthorizationHeader(c0.a requestBuilder, v headers) {
        String authType = "";
        // authType comes from the outgoing request's own headers, such as the one set on
        // RefreshTokenApi.refresh.
        if (headers != null && headers.size() > 0) {
            authType = headers.b("authType");
        }

        // Only the exact value "basic" selects client-credential auth. Every other request carries
        // the user token.
        if (!TextUtils.isEmpty(authType) && TextUtils.equals("basic", authType)) {
            String encoded = Base64Utils.encode(String.format("%1s:%2s", "<client-id>", "<client-secret>"));
            requestBuilder.c("Authorization", String.format("Basic %1s", encoded));
        } else {
            // With no session token, an empty Authorization header is still set rather than being
            // omitted.
            requestBuilder.c("Authorization", UserSession.getToken() != null
                    ? UserSession.getToken().makeAuthToken() : "");
        }
    }

    public final void addDeviceHeaders(c0.a requestBuilder) {
        requestBuilder.c("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8,en-GB;q=0.7,en-US;q=0.6");

        // The registration id is preferred. AppConfig.deviceId is the fallback when it is empty,
        // and "" is sent if both are null.
        String deviceId = SpHelper.getRegistrationId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppConfig.deviceId;
        }

        requestBuilder.c("deviceId", deviceId != null ? deviceId : "");
        requestBuilder.c("appPlatform", "Android");
        requestBuilder.c("appVersion", d_2.f());
        requestBuilder.c("environment", AppConfig.environment);
        requestBuilder.c("channel", AppConfig.channel);

        String language = "";
        String regionTimeZone = "";
        String phoneType = "";
        String phoneOsVersion = "";
        String secondsFromGMT = "";
        // Each value stays "" unless its step succeeds. The finally block sends all five headers
        // even after an exception, so the header set is always complete.
        try {
            TimeZone.getDefault().useDaylightTime();
            language = t.c().getCountry();
            regionTimeZone = TimeZoneUtils.currentUtcOffset();
            phoneType = m.b();
            phoneOsVersion = m.c();
            // The value is the raw offset plus DST savings, in seconds. For example, UTC+8 with no
            // DST gives (28800000 + 0) / 1000 = 28800.
            secondsFromGMT = String.valueOf((TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings()) / 1000);
        } catch (Exception e) {
            // device info is best-effort; whatever was collected is still sent
        } finally {
            requestBuilder.c("language", language);
            requestBuilder.c("regionTimeZone", regionTimeZone);
            requestBuilder.c("phoneType", phoneType);
            requestBuilder.c("phoneOsVersion", phoneOsVersion);
            requestBuilder.c("secondsFromGMT", secondsFromGMT);
        }
    }
}
