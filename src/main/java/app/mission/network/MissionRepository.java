/*
 * Turns mission screen requests into MissionApi calls. Most methods pack their arguments into a
 * HashMap or bean, add parent or child ids where the endpoint needs them, and pass the observable
 * with the caller's callback to the inherited subscribeRequest. getStrategyTemplates instead
 * returns the observable after applySchedulers and leaves subscribing to the caller. Ids are read
 * at call time from UserUtils or UserSession. Several methods write ids onto the bean passed in,
 * so a caller that reuses a bean sees those values.
 */
package app.mission.network;

import android.text.TextUtils;

import app.net.rx.BaseRepository;
import app.http.callback.ResponseCallback;
import app.session.CacheHelper;
import app.session.UserSession;
import app.util.UserUtils;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.mission.CheckTodayMissionListBo;
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo;
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo;
import com.welranex.cognition.common.http.bean.mission.EvaluateLabelScoreBo;
import com.welranex.cognition.common.http.bean.mission.HomeDetailBo;
import com.welranex.cognition.common.http.bean.mission.InventoryBo;
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionEvaluateBo;
import com.welranex.cognition.common.http.bean.mission.MissionList2ResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionPredictEFScoreBo;
import com.welranex.cognition.common.http.bean.mission.MissionTemplateBo;
import com.welranex.cognition.common.http.bean.mission.MissionUpdateBo;
import com.welranex.cognition.common.http.bean.mission.MissionUpdateStatusBo;
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo;
import com.welranex.cognition.common.http.bean.mission.WaitEvaluateItemBo;
import com.welranex.cognition.common.http.bean.scheme.SchemeBo;
import com.welranex.cognition.common.http.bean.strategy.FilterListResultBo;
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateListResultBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MissionRepository extends BaseRepository<MissionApi> {

    public void saveTaskList(String recordId, String taskId, HashMap<String, List<InventoryBo>> coreTaskListMap, ResponseCallback<Object> callback) {
        Map<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("recordId", recordId);
        paramMap.put("taskId", taskId);
        // The nested map is placed under "coreTaskListMap" unchanged and serialized with the rest
        // of the body.
        paramMap.put("coreTaskListMap", coreTaskListMap);
        subscribeRequest(service.insertOrUpdateTaskList(paramMap), callback);
    }

    /**
     * Both ids come from the caller rather than UserUtils, so the home page is loaded for whatever
     * parent and child pair is passed.
     */
    public void getHomePageDetail(String parentId, String childUserId, ResponseCallback<HomeDetailBo> callback) {
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("parentId", parentId);
        paramMap.put("childId", childUserId);
        subscribeRequest(service.getHomeDetail(paramMap), callback);
    }

    public void getMissionDetail(String taskId, String recordId, String date, ResponseCallback<MissionDetailBo> callback) {
        Map<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("taskId", taskId);
        paramMap.put("recordId", recordId);
        // The date is sent under the key "currentDay" alongside the task and record ids.
        paramMap.put("currentDay", date);
        subscribeRequest(service.getTaskDetail(paramMap), callback);
    }

    public void submitParentEvaluation(MissionEvaluateBo evaluateBo, ResponseCallback<Object> callback) {
        // The parent id is written onto the caller's bean, replacing any value it held; a null
        // bean skips this step and is passed to the request as is.
        if (evaluateBo != null) {
            evaluateBo.setParentId(UserUtils.getUserId2());
        }
        subscribeRequest(service.submitEvaluation(evaluateBo), callback);
    }

    public void getPlanCalendarTasks(PlanCalendarRequestBo paramBo, ResponseCallback<MissionList2ResultBo> callback) {
        // Unlike getPlanCalendarMissionList, the child id is overwritten unconditionally from
        // UserUtils, and the reply from the shared calendar path is parsed as
        // MissionList2ResultBo.
        paramBo.setChildUserId(UserUtils.getCurrentChildId());
        subscribeRequest(service.getPlanCalendarTaskDetails(paramBo), callback);
    }

    public void getArticleDetail(String articleId, ResponseCallback<SchemeBo> callback) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("articleId", articleId);
        map.put("childUserId", UserUtils.getCurrentChildId());
        
        subscribeRequest(service.getArticleDetail(map), callback);
    }

    public void getCoreTaskHistory(ResponseCallback<MissionListResultBo> callback) {
        // The current child's id, not the parent's, is sent under the key "userId".
        String userId = UserUtils.getCurrentChildId();
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("userId", userId);
        
        subscribeRequest(service.getCoreTaskHistory(paramMap), callback);
    }

    public void getTitleList(ResponseCallback<FilterListResultBo> callback) {
        subscribeRequest(service.getTitleList(), callback);
    }

    /**
     * Returns the scheduled observable instead of taking a callback, so nothing is requested until
     * the caller subscribes, and the caller handles the result and errors.
     */
    public Observable<Response<ResponseData<StrategyTemplateListResultBo>>> getStrategyTemplates(int pageIndex, int pageSize, String taskType, HashMap<String, List<String>> dynamicTitleMap) {
        Map<String, Object> queryParams = new HashMap<>(3);
        queryParams.put("current", pageIndex);
        queryParams.put("size", pageSize);
        // When taskType is null or empty the body has no taskType key at all, rather than an empty
        // string.
        if (!TextUtils.isEmpty(taskType)) {
            queryParams.put("taskType", taskType);
        }
        if (dynamicTitleMap != null) {
            // Each filter entry becomes a top-level body key holding a list, e.g. {"k": ["a","b"]}
            // gives {current, size, k: ["a","b"]}; because putAll runs last, a filter key named
            // "current", "size" or "taskType" would replace that value.
            queryParams.putAll(dynamicTitleMap);
        }
        return applySchedulers(service.getGuideList(queryParams));
    }

    public void updateMission(MissionUpdateBo updateBo, ResponseCallback<MissionDetailBo> callback) {
        subscribeRequest(service.updateTask(updateBo), callback);
    }

    public void updateMissionStatus(MissionUpdateStatusBo statusBo, ResponseCallback<Object> callback) {
        subscribeRequest(service.updateTaskStatus(statusBo), callback);
    }

    @Override
    public Class<MissionApi> serviceClass() {
        return MissionApi.class;
    }

    public void getTodayMissions(String taskStatus, String userId, ResponseCallback<CheckTodayMissionListBo> callback) {
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("taskStatus", taskStatus);
        paramMap.put("userId", userId);
        
        subscribeRequest(service.checkTodayTasks(paramMap), callback);
    }

    public void createMission(MissionDetailBo missionDetail, ResponseCallback<MissionCreateResultBo> callback) {
        if (missionDetail != null) {
            // Same stamping as submitParentEvaluation: the caller's bean gets the parent id from
            // UserUtils before it is sent.
            missionDetail.setParentId(UserUtils.getUserId2());
        }
        subscribeRequest(service.addTask(missionDetail), callback);
    }

    public void getPlanCalendarMissionList(PlanCalendarRequestBo paramBo, ResponseCallback<MissionListResultBo> callback) {
        // The child id, converted with String.valueOf, is set only when UserSession holds a user
        // with a current child; otherwise whatever childUserId the caller left on the bean is
        // sent.
        UserBean user = UserSession.getUser();
        if (user != null && user.getCurrentChild() != null) {
            paramBo.setChildUserId(String.valueOf(user.getCurrentChild().getUserId()));
        }
        subscribeRequest(service.getPlanCalendarTasks(paramBo), callback);
    }

    public void getPlanCalendarDateMarks(PlanCalendarRequestBo paramBo, ResponseCallback<DateMarkResultBo> callback) {
        UserBean user = UserSession.getUser();
        // Same guard as getPlanCalendarMissionList, applied to the per-day marks request.
        if (user != null && user.getCurrentChild() != null) {
            paramBo.setChildUserId(String.valueOf(user.getCurrentChild().getUserId()));
        }
        subscribeRequest(service.getPlanCalendarDayMarks(paramBo), callback);
    }

    public void deleteMission(MissionDeleteBo deleteBo, ResponseCallback<Object> callback) {
        if (deleteBo != null) {
            // The local cache entry keyed by the task id is removed before the request is issued,
            // whatever its outcome, so it is gone even if the server call fails.
            CacheHelper.deleteCache(deleteBo.getTaskId());
        }
        subscribeRequest(service.deleteTask(deleteBo), callback);
    }

    public void getParentEvaluationList(int pageIndex, int pageSize, String userId, ResponseCallback<List<MissionDetailBo>> callback) {
        Map<String, Object> queryParams = new HashMap<>(4);
        queryParams.put("current", pageIndex);
        queryParams.put("size", pageSize);
        queryParams.put("userId", userId);
        // "Y" here against "N" in getWaitEvaluateItems is the status difference between the two
        // list requests; both page with "current" and "size" and filter by the given userId.
        queryParams.put("evaStatus", "Y");
        subscribeRequest(service.getParentEvaEdList(queryParams), callback);
    }

    public void getEvaluationScoreAndLabel(String studentScore, float parentScore, ResponseCallback<EvaluateLabelScoreBo> callback) {
        Map<String, Object> requestParams = new HashMap<>(2);
        // The student score goes out as a string and the parent score as a float, under
        // "taskFinishedScore" and "parentEvaluationScore".
        requestParams.put("taskFinishedScore", studentScore);
        requestParams.put("parentEvaluationScore", parentScore);
        subscribeRequest(service.getEvaluationForScoreAndLabel(requestParams), callback);
    }

    public void getMissionTemplateIcons(ResponseCallback<List<MissionTemplateBo>> callback) {
        subscribeRequest(service.getParentTaskModelIcons(), callback);
    }

    public void getEfCoinDetails(String userId, String startDate, String endDate, ResponseCallback<List<EfCoinDetailBo>> callback) {
        Map<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("userId", userId);
        // The dates are sent as given under "startTime" and "endTime", so their format must
        // already match what the endpoint expects.
        paramMap.put("startTime", startDate);
        paramMap.put("endTime", endDate);
        subscribeRequest(service.getParentViewEfDetail(paramMap), callback);
    }

    public void getPostMetaForCreate(String postId, ResponseCallback<MissionTemplateBo> callback) {
        subscribeRequest(service.getPostMetaForCreateTask(postId), callback);
    }

    public void predictEfScore(String taskType, String difficulty, int estimatedTime, ResponseCallback<MissionPredictEFScoreBo> callback) {
        Map<String, Object> paramMap = new HashMap<>(3);
        // These entries become query parameters of a GET: difficulty goes out as "ratingLevel" and
        // estimatedTime as its decimal string, e.g. 45 gives estimatedTime=45; a null taskType or
        // difficulty makes Retrofit reject the request.
        paramMap.put("taskType", taskType);
        paramMap.put("ratingLevel", difficulty);
        paramMap.put("estimatedTime", estimatedTime);
        subscribeRequest(service.getScoreByRatingLevel(paramMap), callback);
    }

    public void getWaitEvaluateItems(int pageIndex, int pageSize, String startDate, String endDate, String userId, ResponseCallback<List<WaitEvaluateItemBo>> callback) {
        Map<String, Object> requestParams = new HashMap<>(6);
        requestParams.put("current", pageIndex);
        requestParams.put("size", pageSize);
        requestParams.put("startDate", startDate);
        requestParams.put("endDate", endDate);
        requestParams.put("userId", userId);
        // Sends "evaStatus" N, the counterpart of the Y in getParentEvaluationList, together with
        // the caller's date range under "startDate" and "endDate".
        requestParams.put("evaStatus", "N");
        subscribeRequest(service.getEvaList(requestParams), callback);
    }

}
