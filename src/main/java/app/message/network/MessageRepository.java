/*
 * Builds request parameters for the message endpoints and hands each MessageApi observable, with
 * the caller's callback, to the inherited subscribeRequest. User and child ids are read from
 * UserUtils at the moment each method runs, so results follow whichever child is current at that
 * time. Paged lists send the page index as "current" and the page size as "size".
 */
package app.message.network;

import app.net.rx.BaseRepository;
import app.http.callback.ResponseCallback;
import app.util.UserUtils;

import com.welranex.cognition.common.http.bean.message.EFReportStatusBo;
import com.welranex.cognition.common.http.bean.message.MessageCenterListBo;
import com.welranex.cognition.common.http.bean.message.MessageCountBo;
import com.welranex.cognition.common.http.bean.message.MessageListBo;

import java.util.HashMap;
import java.util.Map;

public class MessageRepository extends BaseRepository<MessageApi> {

    @Override
    public Class<MessageApi> serviceClass() {
        return MessageApi.class;
    }

    public void markMessagesReadByType(String messageType, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>(3);
        // The type goes under "msgVeiwType", the same key listMessagesByType uses, so one type
        // value serves both listing and marking as viewed.
        params.put("msgVeiwType", messageType);
        params.put("userId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        subscribeRequest(service.markViewedByUserAndType(params), callback);
    }

    public void getUnreadCount(ResponseCallback<MessageCountBo> callback) {
        subscribeRequest(service.getUnreadTotal(UserUtils.getUserId2()), callback);
    }

    public void listMessageCenter(int pageIndex, int pageSize, ResponseCallback<MessageCenterListBo> callback) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("current", pageIndex);
        params.put("size", pageSize);
        params.put("userId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        subscribeRequest(service.listCountByType(params), callback);
    }

    public void listMessagesByType(int pageIndex, int pageSize, String messageType, ResponseCallback<MessageListBo> callback) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("current", pageIndex);
        params.put("size", pageSize);
        params.put("msgVeiwType", messageType);
        params.put("userId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        subscribeRequest(service.listMessagesByUserAndType(params), callback);
    }

    public void getReportStatus(ResponseCallback<EFReportStatusBo> callback) {
        // With no current child there is no id to query, so the method returns early and the
        // callback is never invoked; callers must not wait on it in that state.
        if (UserUtils.getCurrentChild() == null) {
            return;
        }
        subscribeRequest(service.getReportReadStatus(UserUtils.getCurrentChildId()), callback);
    }

    public void sendTaskSoonStartMessage(String taskName, String taskId, String recordId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>(6);
        params.put("taskName", taskName);
        params.put("taskId", taskId);
        params.put("recordId", recordId);
        // The message type is fixed here, and the caller's own id is sent as "parentId" rather
        // than "userId" as in the other message calls.
        params.put("messageType", "TASK_SOON_START");
        params.put("parentId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        subscribeRequest(service.sendTaskMessage(params), callback);
    }

    public void markMessageRead(String messageId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>(3);
        // Only one id is sent, under "msgId", together with the same user and child ids the other
        // calls add.
        params.put("msgId", messageId);
        params.put("userId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        subscribeRequest(service.markMessageViewed(params), callback);
    }

}
