/*
 * Builds wish, mission and medal requests for WishApi, giving each map-based query the keys the
 * server reads. getWishList and fetchWishList send the same body to the same endpoint and differ
 * only in how the result is delivered, so a key change must go into both. Child and parent ids are
 * read from UserUtils each time a method runs.
 */
package app.wish.network;

import app.util.UserUtils;

import app.http.callback.ResponseCallback;
import app.net.rx.BaseRepository;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishListResultBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Wish requests; methods returning Observable only apply schedulers, so the caller must subscribe.
 */
public class WishRepository extends BaseRepository<WishApi> {

    @Override
    public Class<WishApi> serviceClass() {
        return WishApi.class;
    }


    public void addWish(WishDetailBo wishDetailBo, ResponseCallback<Object> callback) {
        subscribeRequest(service.addWish(wishDetailBo), callback);
    }


    public void deleteWish(WishDetailBo bo, ResponseCallback<Object> callback) {
        subscribeRequest(service.deleteWish(bo), callback);
    }


    public Observable<Response<ResponseData<MissionListResultBo>>> getWishMissions(String wishId, int current, int size) {
        // current and size are paging values passed through unchanged.
        Map<String, Object> mapWrapper = new HashMap<>(4);
        mapWrapper.put("current", current);
        mapWrapper.put("size", size);
        // Missions are filtered by the child id under userId and by the wish under desireId.
        mapWrapper.put("userId", UserUtils.getCurrentChildId());
        mapWrapper.put("desireId", wishId);

        return applySchedulers(service.getWishMissions(mapWrapper));
    }


    public void getWishDetail(String id, ResponseCallback<WishDetailBo> callback) {
        // The id goes into the GET query string, not a body.
        subscribeRequest(service.getWishById(id), callback);
    }


    public Observable<Response<ResponseData<WishListResultBo>>> getWishList(String userId, int current, int size, String desireStatus) {
        Map<String, Object> mapWrapper = new HashMap<>(4);
        mapWrapper.put("current", current);
        mapWrapper.put("size", size);
        mapWrapper.put("desireStatus", desireStatus);
        // The user ID comes from the caller here, unlike the other methods, which read it from
        // UserUtils.
        mapWrapper.put("userId", userId);

        return applySchedulers(service.findWishesByStatus(mapWrapper));
    }


    public void fetchWishList(String userId, int current, int size, String desireStatus, ResponseCallback<WishListResultBo> callback) {
        Map<String, Object> mapWrapper = new HashMap<>(4);
        mapWrapper.put("current", current);
        mapWrapper.put("size", size);
        mapWrapper.put("desireStatus", desireStatus);
        // HashMap accepts null values, so a null desireStatus or userId is still put into the body
        // map.
        mapWrapper.put("userId", userId);

        subscribeRequest(service.findWishesByStatus(mapWrapper), callback);
    }


    public void getMedals(String selectType, ResponseCallback<MedalResultBo> callback) {
        Map<String, Object> mapWrapper = new HashMap<>(2);
        // childId is the current child from UserUtils; selectType is passed through unchanged.
        mapWrapper.put("childId", UserUtils.getCurrentChildId());
        mapWrapper.put("selectType", selectType);

        subscribeRequest(service.getMedalsByType(mapWrapper), callback);
    }


    public void updateWish(WishDetailBo wish, ResponseCallback<Object> callback) {
        // The caller's bean is changed in place, with parentId overwritten by getUserId2 before
        // sending. A null wish skips this step but is still passed on to updateWish.
        if (null != wish) {
            wish.setParentId(UserUtils.getUserId2());
        }

        subscribeRequest(service.updateWish(wish), callback);
    }
}
