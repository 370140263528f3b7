/*
 * Declares the Retrofit service for wishes, their missions and medals. Add, update and delete send
 * a WishDetailBo as the body, the list and medal queries send a Map, and detail is a GET with the
 * id in the query string. Each method returns an Observable of the full Retrofit Response around
 * ResponseData.
 */
package app.wish.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishListResultBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.Response;

public interface WishApi {

    @POST("/desireManager/add")
    Observable<Response<ResponseData<Object>>> addWish(@retrofit2.http.Body WishDetailBo bo);

    @retrofit2.http.GET("/desireManager/findDesireById")
    Observable<Response<ResponseData<WishDetailBo>>> getWishById(@retrofit2.http.Query("id") String wishId);

    @POST(value = "/taskManger/findTaskVoByUserId")
    Observable<Response<ResponseData<MissionListResultBo>>> getWishMissions(@retrofit2.http.Body Map<String, Object> mapWrapper);

    @POST("/desireManager/desireSelectByType")
    Observable<Response<ResponseData<MedalResultBo>>> getMedalsByType(@retrofit2.http.Body Map<String, Object> mapWrapper);

    @POST(value = "/desireManager/findDesireByStatus")
    Observable<Response<ResponseData<WishListResultBo>>> findWishesByStatus(@retrofit2.http.Body Map<String, Object> mapWrapper);

    @POST("/desireManager/update")
    Observable<Response<ResponseData<Object>>> updateWish(@retrofit2.http.Body WishDetailBo wish);

    @POST("/desireManager/delete")
    Observable<Response<ResponseData<Object>>> deleteWish(@retrofit2.http.Body WishDetailBo bo);
}
