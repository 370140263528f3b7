/*
 * Declares the Retrofit service for groups. The POST methods send either a bean or a Map as the
 * body, while the GET methods put the id into the URL through @Path. Every method returns an
 * Observable of the full Retrofit Response around ResponseData, so the HTTP status stays visible
 * to the caller.
 */
package app.group.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.http.bean.relative.GroupListBo;
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo;
import com.welranex.cognition.common.http.bean.relative.JoinGroupResultBo;
import com.welranex.cognition.common.http.bean.relative.MemberListBo;
import com.welranex.cognition.common.http.bean.relative.QrCodeBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface GroupApi {

    @POST(value = "/group/rename")
    Observable<Response<ResponseData<Object>>> renameGroup(@retrofit2.http.Body GroupBo group);

    /**
     * Without a leading slash this path resolves against the base URL's path rather than the host
     * root, unlike the slash-prefixed paths in this interface.
     */
    @POST(value = "groupuser/invite/user/group")
    Observable<Response<ResponseData<JoinGroupResultBo>>> inviteUserToGroup(@retrofit2.http.Body JoinGroupBo params);

    /**
     * @param params 二维码参数
     * @return ResponseData<QrCodeBo>
     */
    @POST(value = "/qrcode/create")
    Observable<Response<ResponseData<QrCodeBo>>> getGroupQrCode(@retrofit2.http.Body Map<String, Object> params);

    @retrofit2.http.GET(value = "/group/detail/{groupId}")
    Observable<Response<ResponseData<GroupBo>>> getGroupDetail(@Path("groupId") String groupId);

    /**
     * Like the invite path, this one has no leading slash and so resolves relative to the base
     * URL.
     */
    @POST(value = "group/add")
    Observable<Response<ResponseData<Object>>> createGroup(@retrofit2.http.Body Map<String, Object> params);

    /**
     * GroupRepository fills parentId with either getUserId2 or getCurrentChildId, depending on the
     * method.
     */
    @retrofit2.http.GET(value = "/group/list/{parentId}")
    Observable<Response<ResponseData<GroupListBo>>> getGroupList(@Path("parentId") String parentId);

    @retrofit2.http.GET(value = "/groupuser/group/{groupId}/user")
    Observable<Response<ResponseData<MemberListBo>>> getGroupMembers(@Path("groupId") String groupId);
}
