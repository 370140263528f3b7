/*
 * Maps group operations onto GroupApi. Most methods pass the caller's id or bean on as is;
 * getGroupQrCode and the two list methods add a user or child id from UserUtils, read each time
 * they run. fetchGroupList is the counterpart of getGroupList for callers that compose the
 * Observable themselves instead of passing a callback.
 */
package app.group.network;

import app.util.UserUtils;

import app.http.callback.ResponseCallback;
import app.net.rx.BaseRepository;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.http.bean.relative.GroupListBo;
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo;
import com.welranex.cognition.common.http.bean.relative.JoinGroupResultBo;
import com.welranex.cognition.common.http.bean.relative.MemberListBo;
import com.welranex.cognition.common.http.bean.relative.QrCodeBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Builds group requests on the injected GroupApi service; every callback method passes the call to
 * subscribeRequest, and the Observable-returning methods only apply schedulers, so their callers must
 * subscribe.
 */
public class GroupRepository extends BaseRepository<GroupApi> {
    @Override
    public Class<GroupApi> serviceClass() {
        return GroupApi.class;
    }


    public void createGroup(String groupName, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap(1);
        params.put("groupName", groupName);

        subscribeRequest(service.createGroup(params), callback);
    }

    /**
     * The bean is sent as the body without changes, so the caller must fill it.
     */
    public void renameGroup(GroupBo bo, ResponseCallback<Object> callback) {
        subscribeRequest(service.renameGroup(bo), callback);
    }

    public void inviteUserToGroup(JoinGroupBo bo, ResponseCallback<JoinGroupResultBo> callback) {
        subscribeRequest(service.inviteUserToGroup(bo), callback);
    }

    public void getGroupQrCode(String groupId, ResponseCallback<QrCodeBo> callback) {
        String userId = UserUtils.getUserId2();
        Map<String, Object> params = new HashMap<>(4);
        // qrcodeType and qrcodeSystemId are fixed values, so every code built here is the same
        // kind of invite, varying only by groupId and the getUserId2 id.
        params.put("qrcodeType", "InviteParentToGroup");
        params.put("qrcodeSystemId", "ef");
        params.put("groupId", groupId);
        params.put("userId", userId);

        subscribeRequest(service.getGroupQrCode(params), callback);
    }

    public void getGroupDetail(String groupId, ResponseCallback<GroupBo> callback) {
        subscribeRequest(service.getGroupDetail(groupId), callback);
    }

    public void getGroupList(ResponseCallback<GroupListBo> callback) {
        String userId = UserUtils.getUserId2();
        subscribeRequest(service.getGroupList(userId), callback);
    }

    public Observable<Response<ResponseData<GroupListBo>>> fetchGroupList() {
        // This reads getCurrentChildId for the parentId path segment, while getGroupList uses
        // getUserId2, so the two can return different groups.
        String userId = UserUtils.getCurrentChildId();
        return applySchedulers(service.getGroupList(userId));
    }

    public void getGroupMembers(String groupId, ResponseCallback<MemberListBo> callback) {
        subscribeRequest(service.getGroupMembers(groupId), callback);
    }
}
