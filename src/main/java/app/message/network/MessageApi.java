package app.message.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.message.EFReportStatusBo;
import com.welranex.cognition.common.http.bean.message.MessageCenterListBo;
import com.welranex.cognition.common.http.bean.message.MessageCountBo;
import com.welranex.cognition.common.http.bean.message.MessageListBo;

import d.a.a.b.f_2;

import java.util.Map;

import k.b0.o;
import k.t;

/**
 * Body endpoints take a map whose keys must match the server's field names exactly, including
 * misspellings such as "msgVeiw" and "ALl" in the paths.
 */
public interface MessageApi {
    @o("/message/updateMsgVeiwStatusByuserIdAndMsgType")
    f_2<t<ResponseData<Object>>> markViewedByUserAndType(@k.b0.a Map<String, Object> params);

    /**
     * The two GET endpoints send their id as a query parameter rather than a body.
     */
    @k.b0.f_2("/message/messageIsNotViewTotal")
    f_2<t<ResponseData<MessageCountBo>>> getUnreadTotal(@k.b0.t("userId") String userIdParam);

    @o("/message/listMessageCountByType")
    f_2<t<ResponseData<MessageCenterListBo>>> listCountByType(@k.b0.a Map<String, Object> params);

    @o("/message/listALlByUserIdAndMessageType")
    f_2<t<ResponseData<MessageListBo>>> listMessagesByUserAndType(@k.b0.a Map<String, Object> params);

    @k.b0.f_2("/ef/efReportIsRead")
    f_2<t<ResponseData<EFReportStatusBo>>> getReportReadStatus(@k.b0.t("childId") String childIdParam);

    @o("/message/sendTaskMessage")
    f_2<t<ResponseData<Object>>> sendTaskMessage(@k.b0.a Map<String, Object> params);

    /**
     * The map is sent as the JSON body; the repository puts one message id under "msgId".
     */
    @o("/message/updateMsgVeiwStatus")
    f_2<t<ResponseData<Object>>> markMessageViewed(@k.b0.a Map<String, Object> messageIdsParam);

}
