/*
 * Sends each shared request to CommonService and returns the result in one of two ways. Most
 * methods pass the service Observable and a ResponseCallback to the inherited subscribeRequest, so
 * the result arrives through the callback. getAreaList instead returns the Observable after
 * applySchedulers, and the caller subscribes to it. Only scanQrCode builds its own request body;
 * the other methods pass their arguments straight to the service.
 */
package app.common.api;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.common.AppUpgradeBo;
import com.welranex.cognition.common.http.bean.common.CommonConstantsBo;
import com.welranex.cognition.common.http.bean.common.FeedbackRequestBo;
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo;
import com.welranex.cognition.common.http.bean.common.ShareInvitationCodeResult;
import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo;
import com.welranex.cognition.common.http.bean.relative.QrResultBo;

import app.http.callback.ResponseCallback;
import app.net.rx.BaseRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** Repository for common/shared APIs: version, feedback types, constants, QR, area codes. */
public class CommonRepository extends BaseRepository<CommonService> {

    /**
     * Names CommonService as the interface that this repository calls through its inherited
     * service field.
     */
    @Override
    public Class<CommonService> serviceClass() {
        return CommonService.class;
    }

    public void submitFeedback(FeedbackRequestBo params, ResponseCallback<Object> callback) {
        subscribeRequest(service.addFeedback(params), callback);
    }

    public void checkAppVersion(ResponseCallback<AppUpgradeBo> callback) {
        subscribeRequest(service.checkVersion(), callback);
    }

    /**
     * Nothing is subscribed here, so the caller must subscribe to the returned Observable to get
     * the area list.
     */
    public Observable<Response<ResponseData<List<MobileCodeBo>>>> getAreaList() {
        return applySchedulers(service.getAreaList());
    }

    public void getFeedbackTypes(ResponseCallback<List<FeedbackTypeListBo>> callback) {
        subscribeRequest(service.getFeedbackTypes(), callback);
    }

    public void getConstants(ResponseCallback<CommonConstantsBo> callback) {
        subscribeRequest(service.getConstants(), callback);
    }

    public void scanQrCode(String qrCode, ResponseCallback<QrResultBo> callback) {
        // The endpoint gets a map body with a single key, so scanQrCode("abc") sends {qrcode:
        // "abc"} as the request body.
        Map<String, Object> params = new HashMap<>(1);
        params.put("qrcode", qrCode);
        subscribeRequest(service.scanQrCode(params), callback);
    }

    public void getInvitationCode(ResponseCallback<ShareInvitationCodeResult> callback) {
        subscribeRequest(service.getInvitationCode(), callback);
    }
}
