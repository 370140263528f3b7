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

/**
 * Every call returns a stream of the full HTTP response wrapping ResponseData, so callers can see
 * the status as well as the body.
 */
public interface MissionApi {
    @o("/taskrecord/parent/evaluationAndAward")
    f_2<t<ResponseData<Object>>> submitEvaluation(@retrofit2.http.Body MissionEvaluateBo paramBo);

    /**
     * This path is also mapped by getPlanCalendarTaskDetails with a different result type; the two
     * differ only in how the same response is parsed.
     */
    @o("/taskManger/planCalendar/task")
    f_2<t<ResponseData<MissionListResultBo>>> getPlanCalendarTasks(@retrofit2.http.Body PlanCalendarRequestBo paramBo);

    @retrofit2.http.GET("/common/getParentTaskModelIcon")
    f_2<t<ResponseData<List<MissionTemplateBo>>>> getParentTaskModelIcons();

    @o("/taskManger/evaList")
    f_2<t<ResponseData<List<WaitEvaluateItemBo>>>> getEvaList(@retrofit2.http.Body Map<String, Object> paramsParam);

    @o("/guide/list")
    f_2<t<ResponseData<StrategyTemplateListResultBo>>> getGuideList(@retrofit2.http.Body Map<String, Object> queryParam);

    @o("/taskManger/checkTodayTask")
    f_2<t<ResponseData<CheckTodayMissionListBo>>> checkTodayTasks(@retrofit2.http.Body Map<String, Object> getMissionListParamBo);

    @o("/taskManger/add")
    f_2<t<ResponseData<MissionCreateResultBo>>> addTask(@retrofit2.http.Body MissionDetailBo saveMissionParamBo);

    @o("/taskManger/planCalendar/taskday")
    f_2<t<ResponseData<DateMarkResultBo>>> getPlanCalendarDayMarks(@retrofit2.http.Body PlanCalendarRequestBo requestBo);

    @o("/taskrecord/getParentViewEfDetail")
    f_2<t<ResponseData<List<EfCoinDetailBo>>>> getParentViewEfDetail(@retrofit2.http.Body Map<String, Object> params);

    @o("/firstPage/pageDetail")
    f_2<t<ResponseData<HomeDetailBo>>> getHomeDetail(@retrofit2.http.Body Map<String, Object> getHomePageDetailParamBo);

    @o("/taskrecord/parent/getEvaluationForScoreAndLabel")
    f_2<t<ResponseData<EvaluateLabelScoreBo>>> getEvaluationForScoreAndLabel(@retrofit2.http.Body Map<String, Object> param);

    @o("/taskManger/parentEvaEdList")
    f_2<t<ResponseData<List<MissionDetailBo>>>> getParentEvaEdList(@retrofit2.http.Body Map<String, Object> queryRequest);

    /**
     * This GET sends every map entry as a separate query parameter, since a GET cannot carry a
     * JSON body.
     */
    @retrofit2.http.GET("/taskManger/getScoreByRatingLevel")
    f_2<t<ResponseData<MissionPredictEFScoreBo>>> getScoreByRatingLevel(@u Map<String, Object> body);

    @retrofit2.http.GET("/taskManger/getPostMetaForCreateTask")
    f_2<t<ResponseData<MissionTemplateBo>>> getPostMetaForCreateTask(@retrofit2.http.Query("postId") String postId);

    /**
     * coreTaskListMap is serialized as a nested object of lists in the body.
     */
    @o("/taskManger/insertOrUpdateTaskList")
    f_2<t<ResponseData<Object>>> insertOrUpdateTaskList(@retrofit2.http.Body Map<String, Object> params);

    @o("/taskManger/deleteTask")
    f_2<t<ResponseData<Object>>> deleteTask(@retrofit2.http.Body MissionDeleteBo deleteParamBo);

    @o("/article/detail")
    f_2<t<ResponseData<SchemeBo>>> getArticleDetail(@retrofit2.http.Body Map<String, Object> queryParam);

    @retrofit2.http.GET("/title/list")
    f_2<t<ResponseData<FilterListResultBo>>> getTitleList();

    @o("/taskManger/updateTaskStatus")
    f_2<t<ResponseData<Object>>> updateTaskStatus(@retrofit2.http.Body MissionUpdateStatusBo updateParamBo);

    @o("/taskManger/updateTask")
    f_2<t<ResponseData<MissionDetailBo>>> updateTask(@retrofit2.http.Body MissionUpdateBo paramBo);

    @o("/taskManger/taskDetail")
    f_2<t<ResponseData<MissionDetailBo>>> getTaskDetail(@retrofit2.http.Body Map<String, Object> queryParams);

    /**
     * Same path as getPlanCalendarTasks; keep the two in step if the path changes.
     */
    @o("/taskManger/planCalendar/task")
    f_2<t<ResponseData<MissionList2ResultBo>>> getPlanCalendarTaskDetails(@retrofit2.http.Body PlanCalendarRequestBo paramBo);

    /**
     * The map carries the current child's id under the key "userId".
     */
    @o("/taskManger/getCoreTaskHis")
    f_2<t<ResponseData<MissionListResultBo>>> getCoreTaskHistory(@retrofit2.http.Body Map<String, Object> paramMap);

}
