/*
 * Declares the Retrofit endpoints for the message feature. MessageRepository fills in the user and
 * child ids and subscribes to the returned observables. Each call yields an Observable of the raw
 * Retrofit Response, so callers see the HTTP status as well as the ResponseData envelope. Nothing
 * is sent until that observable is subscribed.
 */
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

public interface MessageApi {
    /**
     * The body carries a message type rather than a message id; markMessageViewed is the call that
     * names a single message.
     */
    @POST("/message/updateMsgVeiwStatusByuserIdAndMsgType")
    Observable<Response<ResponseData<Object>>> markViewedByUserAndType(@retrofit2.http.Body Map<String, Object> params);

    /**
     * The user id travels as a query parameter, so this GET sends no body.
     */
    @retrofit2.http.GET("/message/messageIsNotViewTotal")
    Observable<Response<ResponseData<MessageCountBo>>> getUnreadTotal(@retrofit2.http.Query("userId") String userIdParam);

    @POST("/message/listMessageCountByType")
    Observable<Response<ResponseData<MessageCenterListBo>>> listCountByType(@retrofit2.http.Body Map<String, Object> params);

    @POST("/message/listALlByUserIdAndMessageType")
    Observable<Response<ResponseData<MessageListBo>>> listMessagesByUserAndType(@retrofit2.http.Body Map<String, Object> params);

    @retrofit2.http.GET("/ef/efReportIsRead")
    Observable<Response<ResponseData<EFReportStatusBo>>> getReportReadStatus(@retrofit2.http.Query("childId") String childIdParam);

    @POST("/message/sendTaskMessage")
    Observable<Response<ResponseData<Object>>> sendTaskMessage(@retrofit2.http.Body Map<String, Object> params);

    @POST("/message/updateMsgVeiwStatus")
    Observable<Response<ResponseData<Object>>> markMessageViewed(@retrofit2.http.Body Map<String, Object> messageIdsParam);

}
