/*
 * Declares the Retrofit service for article recommendations, actions, collections, search and
 * detail. Every method POSTs its Map argument as the request body and returns an Observable of the
 * whole Retrofit Response, so a caller can read the HTTP status as well as the ResponseData
 * payload. ArticleRepository builds each map, so the body keys each endpoint needs are set there.
 */
package app.article.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.scheme.SchemeBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeResultListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeTabListBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.Response;

public interface ArticleApi {

    @POST(value = "/firstPage/getRecommendList")
    Observable<Response<ResponseData<SchemeTabListBo>>> getRecommendList(@retrofit2.http.Body Map<String, Object> params);

    @POST(value = "/article/action")
    Observable<Response<ResponseData<Object>>> postArticleAction(@retrofit2.http.Body Map<String, Object> params);

    @POST(value = "/article/action/collection")
    Observable<Response<ResponseData<Object>>> setArticleCollection(@retrofit2.http.Body Map<String, Object> params);

    @POST(value = "/article/list")
    Observable<Response<ResponseData<SchemeResultListBo>>> searchArticles(@retrofit2.http.Body Map<String, Object> params);

    @POST(value = "/article/collection/me")
    Observable<Response<ResponseData<SchemeListBo>>> getCollectionList(@retrofit2.http.Body Map<String, Object> params);

    @POST(value = "/article/detail")
    Observable<Response<ResponseData<SchemeBo>>> getArticleDetail(@retrofit2.http.Body Map<String, Object> params);
}
