/*
 * Builds refresh calls from a bare refresh-token string, using the inherited Retrofit proxy for
 * RefreshTokenApi.
 */
package app.auth.refresh;

import com.welranex.cognition.base.http.bean.RefreshTokenBean;
import com.welranex.cognition.base.http.response.ResponseData;

import java.util.HashMap;
import java.util.Map;

import app.net.rx.BaseRepository;
import retrofit2.Call;

public class RefreshTokenService extends BaseRepository<RefreshTokenApi> {

    @Override
    public Class<RefreshTokenApi> serviceClass() {
        return RefreshTokenApi.class;
    }

    public Call<ResponseData<RefreshTokenBean>> refreshToken(String refreshToken) {
        Map<String, Object> data = new HashMap<>(1);
        data.put("refreshToken", refreshToken);
        // Returns the call unexecuted; TokenRefreshInterceptor runs it synchronously with
        // execute().
        return service.refresh(data);
    }
}
