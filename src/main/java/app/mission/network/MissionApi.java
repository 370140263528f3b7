/*
 * Declares the Retrofit endpoints for missions: creating, editing, deleting and evaluating tasks,
 * plan calendar views, home page data, guides and articles. MissionRepository builds the bodies or
 * query maps and subscribes to the results. Each method returns an Observable of the raw Response,
 * so the HTTP status stays visible alongside the ResponseData envelope. POST methods that take a
 * Map rely on the configured converter to serialize the map as the request body, while the
 * bean-typed methods send the bean's fields.
 */
package app.mission.network;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.mission.CheckTodayMissionListBo;
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo;
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo;
import com.welranex.cognition.common.http.bean.mission.EvaluateLabelScoreBo;
import com.welranex.cognition.common.http.bean.mission.HomeDetailBo;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.Response;

public interface MissionApi {
    /**
     * One request carries both the evaluation and the award; MissionRepository writes the parent
     * id onto the bean before it is sent.
     */
    @POST("/taskrecord/parent/evaluationAndAward")
    Observable<Response<ResponseData<Object>>> submitEvaluation(@retrofit2.http.Body MissionEvaluateBo paramBo);

    /**
     * Shares its path with getPlanCalendarTaskDetails; the same request bean is parsed into
     * MissionListResultBo here and into MissionList2ResultBo there, so each caller picks the shape
     * it reads.
     */
    @POST("/taskManger/planCalendar/task")
    Observable<Response<ResponseData<MissionListResultBo>>> getPlanCalendarTasks(@retrofit2.http.Body PlanCalendarRequestBo paramBo);

    @retrofit2.http.GET("/common/getParentTaskModelIcon")
    Observable<Response<ResponseData<List<MissionTemplateBo>>>> getParentTaskModelIcons();

    /**
     * Returns a bare list rather than a result wrapper; the repository pairs it with
     * getParentEvaEdList, sending "evaStatus" N here and Y there.
     */
    @POST("/taskManger/evaList")
    Observable<Response<ResponseData<List<WaitEvaluateItemBo>>>> getEvaList(@retrofit2.http.Body Map<String, Object> paramsParam);

    @POST("/guide/list")
    Observable<Response<ResponseData<StrategyTemplateListResultBo>>> getGuideList(@retrofit2.http.Body Map<String, Object> queryParam);

    @POST("/taskManger/checkTodayTask")
    Observable<Response<ResponseData<CheckTodayMissionListBo>>> checkTodayTasks(@retrofit2.http.Body Map<String, Object> getMissionListParamBo);

    @POST("/taskManger/add")
    Observable<Response<ResponseData<MissionCreateResultBo>>> addTask(@retrofit2.http.Body MissionDetailBo saveMissionParamBo);

    /**
     * Takes the same PlanCalendarRequestBo as the calendar task lists but posts to the per-day
     * path and returns date marks instead of tasks.
     */
    @POST("/taskManger/planCalendar/taskday")
    Observable<Response<ResponseData<DateMarkResultBo>>> getPlanCalendarDayMarks(@retrofit2.http.Body PlanCalendarRequestBo requestBo);

    @POST("/taskrecord/getParentViewEfDetail")
    Observable<Response<ResponseData<List<EfCoinDetailBo>>>> getParentViewEfDetail(@retrofit2.http.Body Map<String, Object> params);

    @POST("/firstPage/pageDetail")
    Observable<Response<ResponseData<HomeDetailBo>>> getHomeDetail(@retrofit2.http.Body Map<String, Object> getHomePageDetailParamBo);

    @POST("/taskrecord/parent/getEvaluationForScoreAndLabel")
    Observable<Response<ResponseData<EvaluateLabelScoreBo>>> getEvaluationForScoreAndLabel(@retrofit2.http.Body Map<String, Object> param);

    @POST("/taskManger/parentEvaEdList")
    Observable<Response<ResponseData<List<MissionDetailBo>>>> getParentEvaEdList(@retrofit2.http.Body Map<String, Object> queryRequest);

    /**
     * Being a GET, the map is flattened into the query string with each value sent in its string
     * form, for example estimatedTime 30 becomes estimatedTime=30; Retrofit rejects a map holding
     * a null value, so one null entry makes the request fail.
     */
    @retrofit2.http.GET("/taskManger/getScoreByRatingLevel")
    Observable<Response<ResponseData<MissionPredictEFScoreBo>>> getScoreByRatingLevel(@QueryMap Map<String, Object> body);

    @retrofit2.http.GET("/taskManger/getPostMetaForCreateTask")
    Observable<Response<ResponseData<MissionTemplateBo>>> getPostMetaForCreateTask(@retrofit2.http.Query("postId") String postId);

    /**
     * The body nests a map from keys to lists of InventoryBo, built by
     * MissionRepository.saveTaskList.
     */
    @POST("/taskManger/insertOrUpdateTaskList")
    Observable<Response<ResponseData<Object>>> insertOrUpdateTaskList(@retrofit2.http.Body Map<String, Object> params);

    @POST("/taskManger/deleteTask")
    Observable<Response<ResponseData<Object>>> deleteTask(@retrofit2.http.Body MissionDeleteBo deleteParamBo);

    @POST("/article/detail")
    Observable<Response<ResponseData<SchemeBo>>> getArticleDetail(@retrofit2.http.Body Map<String, Object> queryParam);

    @retrofit2.http.GET("/title/list")
    Observable<Response<ResponseData<FilterListResultBo>>> getTitleList();

    @POST("/taskManger/updateTaskStatus")
    Observable<Response<ResponseData<Object>>> updateTaskStatus(@retrofit2.http.Body MissionUpdateStatusBo updateParamBo);

    /**
     * Unlike updateTaskStatus, which answers with an untyped payload, this one parses the response
     * into a MissionDetailBo.
     */
    @POST("/taskManger/updateTask")
    Observable<Response<ResponseData<MissionDetailBo>>> updateTask(@retrofit2.http.Body MissionUpdateBo paramBo);

    @POST("/taskManger/taskDetail")
    Observable<Response<ResponseData<MissionDetailBo>>> getTaskDetail(@retrofit2.http.Body Map<String, Object> queryParams);

    @POST("/taskManger/planCalendar/task")
    Observable<Response<ResponseData<MissionList2ResultBo>>> getPlanCalendarTaskDetails(@retrofit2.http.Body PlanCalendarRequestBo paramBo);

    @POST("/taskManger/getCoreTaskHis")
    Observable<Response<ResponseData<MissionListResultBo>>> getCoreTaskHistory(@retrofit2.http.Body Map<String, Object> paramMap);

}
