/*
 * Retries a request once with a freshly issued token when the server answers 401 for a logged-in
 * user. The refresh is a synchronous call made inside the interceptor. A new token is stored in
 * the session and cache, then the original request is resent with the new Authorization header. A
 * missing refresh token, an empty refresh result or a second 401 shows a message and logs the user
 * out.
 */
package app.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import app.base.AppInit;
import app.core.util.ToastUtil;
import app.auth.refresh.RefreshTokenService;
import app.log.AppLog;
import app.session.CacheHelper;
import app.session.UserSession;

import com.welranex.cognition.base.R;
import com.welranex.cognition.base.http.bean.RefreshTokenBean;
import com.welranex.cognition.base.http.bean.TokenBean;
import com.welranex.cognition.base.http.response.ResponseData;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class TokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() != 401) {
            return response;
        }

        // A 401 without a session is passed through untouched.
        if (!UserSession.isLogin()) {
            return response;
        }

        try {
            TokenBean token = UserSession.getToken();
            if (TextUtils.isEmpty(token.getRefreshToken())) {
                handleAuthFailure();
                return response;
            }

            AppLog.log("refreshToken requested");
            RefreshTokenService authRepo = new RefreshTokenService();
            ResponseData<RefreshTokenBean> body = authRepo.refreshToken(token.getRefreshToken()).execute().body();

            RefreshTokenBean entity = body == null ? null : body.getResult();
            if (entity == null || (entity.getToken() == null) || TextUtils.isEmpty(entity.getToken().getValue())) {
                handleAuthFailure();
                return response;
            }

            saveToken(entity.getToken());
            // Closes the 401 response to release its connection before the request is sent again.
            response.close();

            //新的请求
            request = request.newBuilder()
                    .header("Authorization", entity.getToken().makeAuthToken())
                    .build();
            Response newResponse = chain.proceed(request);
            // A 401 on the retry means the new token was refused too, so the session ends, though
            // the response is still returned.
            if (newResponse.code() == 401) {
                handleAuthFailure();
            }
            return newResponse;
        } catch (Exception e) {
            AppLog.log("refresh token exception: " + e.getMessage());
        }

        // Any exception during the refresh is logged and the first response is returned.
        return response;
    }

    public final void handleAuthFailure() {
        ToastUtil.showToast(Utils.getApp().getString(R.string.authorization_failure_login_again));
        AppInit.logout();
    }

    public final void saveToken(TokenBean token) {
        try {
            // The token goes to memory first, then to the cache as JSON; failures in either are
            // ignored.
            UserSession.setToken(token);
            CacheHelper.saveCache("KEY_TOKEN", AppInit.getGson().toJson(token));
        } catch (Exception e) {

        }
    }
}
