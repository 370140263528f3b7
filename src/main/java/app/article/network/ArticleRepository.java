/*
 * Turns article operations into request bodies and hands each ArticleApi call, with its callback,
 * to the inherited subscribeRequest. Every method builds a fresh HashMap whose keys must match
 * what the server reads, so renaming a key changes the request. User and child ids are read from
 * UserUtils each time a method runs, not stored, so the same call can target a different child
 * later.
 */
package app.article.network;

import app.util.UserUtils;

import app.http.callback.ResponseCallback;
import app.net.rx.BaseRepository;

import com.welranex.cognition.common.http.bean.scheme.SchemeBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeResultListBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeTabListBo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleRepository extends BaseRepository<ArticleApi> {

    @Override
    public Class<ArticleApi> serviceClass() {
        return ArticleApi.class;
    }

    /**
     * The whole idList goes out in one request; collect true maps to the operator "add" and false
     * to "del", so this one method both collects and uncollects.
     */
    public void setArticleCollected(boolean collect, List<Integer> idList, ResponseCallback<Object> callback) {
        Map<String, Object> paramsWrapper = new HashMap(2);
        paramsWrapper.put("articleIdList", idList);
        paramsWrapper.put("articleCollectionOperator", collect ? "add" : "del");

        subscribeRequest(service.setArticleCollection(paramsWrapper), callback);
    }

    /**
     * 查看我的收藏列表
     */
    public void getMyCollections(int pageStart, int pageSize, ResponseCallback<SchemeListBo> callback) {
        Map<String, Object> params = new HashMap<>(3);
        //前端展示效果：我的收藏列表按照最新顺序排序
        params.put("latestCollectionOrder", "desc");
        // current and size are passed through unchanged as paging values.
        params.put("current", pageStart);
        params.put("size", pageSize);

        subscribeRequest(service.getCollectionList(params), callback);
    }


    /**
     * 获取文章详情
     */
    public void getArticleDetail(String articleId, ResponseCallback<SchemeBo> callback) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("articleId", articleId);
        params.put("childUserId", UserUtils.getCurrentChildId());

        subscribeRequest(service.getArticleDetail(params), callback);
    }


    /**
     * 搜索文章列表
     */
    public void searchArticles(String title, int current, int size, ResponseCallback<SchemeResultListBo> callback) {
        Map<String, Object> params = new HashMap<>(4);
        // The title argument is sent under the fittingExecutiveSkill key, not under a title key.
        params.put("fittingExecutiveSkill", title);
        params.put("current", current);
        params.put("size", size);
        params.put("childUserId", UserUtils.getCurrentChildId());

        subscribeRequest(service.searchArticles(params), callback);
    }

    /**
     * 获取推荐的TAB列表
     */
    public void getRecommendTabs(String queryType, ResponseCallback<SchemeTabListBo> callback) {
        Map<String, Object> params = new HashMap<>(3);
        // The parent id comes from getUserId2 and the child id from getCurrentChildId, both read
        // at call time.
        params.put("parentId", UserUtils.getUserId2());
        params.put("childId", UserUtils.getCurrentChildId());
        params.put("queryType", queryType);

        subscribeRequest(service.getRecommendList(params), callback);
    }

    /**
     * 提交文章行为
     */
    public void submitArticleAction(String articleId, String action, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("articleId", articleId);
        params.put("articleAction", action);
        params.put("childUserId", UserUtils.getCurrentChildId());

        subscribeRequest(service.postArticleAction(params), callback);
    }
}
