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

import k.b0.f_2;
import k.b0.o;
import k.t;

/** Retrofit API interface for shared/common endpoints. */
public interface CommonService {

    /**
     * Version check is a POST with no body, so the server decides from request headers or context
     * alone.
     */
    @o("/appVersion/checkVersion")
    d.a.a.b.f_2<t<ResponseData<AppUpgradeBo>>> checkVersion();

    /**
     * GET with no parameters; the area list is the same for every user.
     */
    @f_2("/common/getAreaList")
    d.a.a.b.f_2<t<ResponseData<List<MobileCodeBo>>>> getAreaList();

    @o("/feedQuestion/addFeedQuestion")
    d.a.a.b.f_2<t<ResponseData<Object>>> addFeedback(@k.b0.a FeedbackRequestBo params);

    @f_2("/common/getFeedList")
    d.a.a.b.f_2<t<ResponseData<List<FeedbackTypeListBo>>>> getFeedbackTypes();

    @f_2("/common/getConstants")
    d.a.a.b.f_2<t<ResponseData<CommonConstantsBo>>> getConstants();

    /**
     * Takes a raw map so callers choose the keys; CommonRepository sends only "qrcode".
     */
    @o("/qrcode/scanQrCode")
    d.a.a.b.f_2<t<ResponseData<QrResultBo>>> scanQrCode(@k.b0.a Map<String, Object> params);

    /**
     * POST without a body; the invite code is tied to whoever the session belongs to.
     */
    @o("/template/personalInviteCode")
    d.a.a.b.f_2<t<ResponseData<ShareInvitationCodeResult>>> getInvitationCode();
}
