package app.message.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.message.EFReportStatusBo;
import com.welranex.cognition.common.http.bean.message.MessageCenterListBo;
import com.welranex.cognition.common.http.bean.message.MessageCountBo;
import com.welranex.cognition.common.http.bean.message.MessageListBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.Response;

/**
 * Body endpoints take a map whose keys must match the server's field names exactly, including
 * misspellings such as "msgVeiw" and "ALl" in the paths.
 */
public interface MessageApi {
    @o("/message/updateMsgVeiwStatusByuserIdAndMsgType")
    f_2<t<ResponseData<Object>>> markViewedByUserAndType(@retrofit2.http.Body Map<String, Object> params);

    /**
     * The two GET endpoints send their id as a query parameter rather than a body.
     */
    @retrofit2.http.GET("/message/messageIsNotViewTotal")
    f_2<t<ResponseData<MessageCountBo>>> getUnreadTotal(@retrofit2.http.Query("userId") String userIdParam);

    @o("/message/listMessageCountByType")
    f_2<t<ResponseData<MessageCenterListBo>>> listCountByType(@retrofit2.http.Body Map<String, Object> params);

    @o("/message/listALlByUserIdAndMessageType")
    f_2<t<ResponseData<MessageListBo>>> listMessagesByUserAndType(@retrofit2.http.Body Map<String, Object> params);

    @retrofit2.http.GET("/ef/efReportIsRead")
    f_2<t<ResponseData<EFReportStatusBo>>> getReportReadStatus(@retrofit2.http.Query("childId") String childIdParam);

    @o("/message/sendTaskMessage")
    f_2<t<ResponseData<Object>>> sendTaskMessage(@retrofit2.http.Body Map<String, Object> params);

    /**
     * The map is sent as the JSON body; the repository puts one message id under "msgId".
     */
    @o("/message/updateMsgVeiwStatus")
    f_2<t<ResponseData<Object>>> markMessageViewed(@retrofit2.http.Body Map<String, Object> messageIdsParam);

}
