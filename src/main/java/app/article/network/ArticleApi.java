package app.article.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.scheme.SchemeBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeResultListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeTabListBo;

import d.a.a.b.f_2;

import java.util.Map;

import k.b0.o;
import k.t;

/**
 * All endpoints are POST with a JSON map body, so field names are set only by the repository maps.
 */
public interface ArticleApi {

    @o(value = "/firstPage/getRecommendList")
    f_2<t<ResponseData<SchemeTabListBo>>> getRecommendList(@k.b0.a Map<String, Object> params);

    @o(value = "/article/action")
    f_2<t<ResponseData<Object>>> postArticleAction(@k.b0.a Map<String, Object> params);

    /**
     * Used for both adding and removing, with the direction chosen by articleCollectionOperator.
     */
    @o(value = "/article/action/collection")
    f_2<t<ResponseData<Object>>> setArticleCollection(@k.b0.a Map<String, Object> params);

    /**
     * Searching uses the list endpoint, filtered by the body fields.
     */
    @o(value = "/article/list")
    f_2<t<ResponseData<SchemeResultListBo>>> searchArticles(@k.b0.a Map<String, Object> params);

    /**
     * Returns one page of the user's collected articles, newest first when latestCollectionOrder
     * is "desc".
     */
    @o(value = "/article/collection/me")
    f_2<t<ResponseData<SchemeListBo>>> getCollectionList(@k.b0.a Map<String, Object> params);

    @o(value = "/article/detail")
    f_2<t<ResponseData<SchemeBo>>> getArticleDetail(@k.b0.a Map<String, Object> params);
}
