package app.auth.refresh;

import com.welranex.cognition.base.http.bean.RefreshTokenBean;
import com.welranex.cognition.base.http.response.ResponseData;

import java.util.Map;

import k.b0.a;
import k.b0.k_2;
import k.b0.o;
import k.d_2;

public interface RefreshTokenApi {

    /**
     * HeaderInterceptor reads this authType header and signs the refresh call with client
     * credentials instead of the user token.
     */
    @k_2("authType:basic")
    @o("/oauth/user/refresh")
    d_2<ResponseData<RefreshTokenBean>> refresh(@a Map<String, Object> body);
}
