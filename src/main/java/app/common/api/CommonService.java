/*
 * Declares the Retrofit endpoints behind CommonRepository. Every method returns an RxJava
 * Observable of the full retrofit Response wrapping a ResponseData payload, so callers can read
 * the HTTP status as well as the decoded body. Every path here begins with a slash, so Retrofit
 * resolves it from the host root of the base URL.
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

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.Response;

/** Retrofit API interface for shared/common endpoints. */
public interface CommonService {

    /**
     * A POST with no parameters and no body.
     */
    @POST("/appVersion/checkVersion")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<AppUpgradeBo>>> checkVersion();

    @GET("/common/getAreaList")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<List<MobileCodeBo>>>> getAreaList();

    @POST("/feedQuestion/addFeedQuestion")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<Object>>> addFeedback(@retrofit2.http.Body FeedbackRequestBo params);

    @GET("/common/getFeedList")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<List<FeedbackTypeListBo>>>> getFeedbackTypes();

    @GET("/common/getConstants")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<CommonConstantsBo>>> getConstants();

    /**
     * Takes a loose map body; CommonRepository.scanQrCode fills it with the single key qrcode.
     */
    @POST("/qrcode/scanQrCode")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<QrResultBo>>> scanQrCode(@retrofit2.http.Body Map<String, Object> params);

    /**
     * Like checkVersion, this is a POST with no parameters and no body.
     */
    @POST("/template/personalInviteCode")
    io.reactivex.rxjava3.core.Observable<Response<ResponseData<ShareInvitationCodeResult>>> getInvitationCode();
}
