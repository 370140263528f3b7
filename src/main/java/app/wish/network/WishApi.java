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

/**
 * Wish endpoints; all are POST bodies except the lookup by ID.
 */
public interface WishApi {

    @o("/desireManager/add")
    f_2<t<ResponseData<Object>>> addWish(@retrofit2.http.Body WishDetailBo bo);

    /**
     * The ID goes as the "id" query parameter, not in the path.
     */
    @retrofit2.http.GET("/desireManager/findDesireById")
    f_2<t<ResponseData<WishDetailBo>>> getWishById(@retrofit2.http.Query("id") String wishId);

    /**
     * The path is spelled taskManger, not taskManager.
     */
    @o(value = "/taskManger/findTaskVoByUserId")
    f_2<t<ResponseData<MissionListResultBo>>> getWishMissions(@retrofit2.http.Body Map<String, Object> mapWrapper);

    /**
     * Medals are served under the desireManager path and chosen by selectType.
     */
    @o("/desireManager/desireSelectByType")
    f_2<t<ResponseData<MedalResultBo>>> getMedalsByType(@retrofit2.http.Body Map<String, Object> mapWrapper);

    @o(value = "/desireManager/findDesireByStatus")
    f_2<t<ResponseData<WishListResultBo>>> findWishesByStatus(@retrofit2.http.Body Map<String, Object> mapWrapper);

    @o("/desireManager/update")
    f_2<t<ResponseData<Object>>> updateWish(@retrofit2.http.Body WishDetailBo wish);

    /**
     * Deleting posts the whole wish object, not just its ID.
     */
    @o("/desireManager/delete")
    f_2<t<ResponseData<Object>>> deleteWish(@retrofit2.http.Body WishDetailBo bo);
}
