package app.wish.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishListResultBo;

import d.a.a.b.f_2;

import java.util.Map;

import k.b0.o;
import k.t;

/**
 * Wish endpoints; all are POST bodies except the lookup by ID.
 */
public interface WishApi {

    @o("/desireManager/add")
    f_2<t<ResponseData<Object>>> addWish(@k.b0.a WishDetailBo bo);

    /**
     * The ID goes as the "id" query parameter, not in the path.
     */
    @k.b0.f_2("/desireManager/findDesireById")
    f_2<t<ResponseData<WishDetailBo>>> getWishById(@k.b0.t("id") String wishId);

    /**
     * The path is spelled taskManger, not taskManager.
     */
    @o(value = "/taskManger/findTaskVoByUserId")
    f_2<t<ResponseData<MissionListResultBo>>> getWishMissions(@k.b0.a Map<String, Object> mapWrapper);

    /**
     * Medals are served under the desireManager path and chosen by selectType.
     */
    @o("/desireManager/desireSelectByType")
    f_2<t<ResponseData<MedalResultBo>>> getMedalsByType(@k.b0.a Map<String, Object> mapWrapper);

    @o(value = "/desireManager/findDesireByStatus")
    f_2<t<ResponseData<WishListResultBo>>> findWishesByStatus(@k.b0.a Map<String, Object> mapWrapper);

    @o("/desireManager/update")
    f_2<t<ResponseData<Object>>> updateWish(@k.b0.a WishDetailBo wish);

    /**
     * Deleting posts the whole wish object, not just its ID.
     */
    @o("/desireManager/delete")
    f_2<t<ResponseData<Object>>> deleteWish(@k.b0.a WishDetailBo bo);
}
