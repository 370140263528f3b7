/*
 * Declares the Retrofit POST that exchanges a refresh token for a new token.
 */
package app.auth.refresh;

import com.welranex.cognition.base.http.bean.RefreshTokenBean;
import com.welranex.cognition.base.http.response.ResponseData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Call;

public interface RefreshTokenApi {

    /**
     * HeaderInterceptor reads this authType value and sends client Basic credentials instead of
     * the user token.
     */
    @Headers("authType:basic")
    @POST("/oauth/user/refresh")
    Call<ResponseData<RefreshTokenBean>> refresh(@Body Map<String, Object> body);
}
