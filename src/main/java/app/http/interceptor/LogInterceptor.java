package app.http.interceptor;

import app.base.AppConfig;
import app.log.AppLog;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

/**
 * Logs each request and the status it got back, only in debug mode.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is always sent and its response returned unchanged. The line is written only
        // after the response arrives, and only in debug mode.
        Response response = chain.proceed(request);
        if (AppConfig.debugMode) {
            AppLog.log(String.format("%1s %2s -> %3s", request.method(), request.url(), response.code()));
        }
        return response;
    }
}
