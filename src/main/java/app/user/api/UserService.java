/*
 * Declares the Retrofit endpoints that UserRepository calls. Every method returns an RxJava
 * Observable of the full retrofit Response wrapping a ResponseData payload. A request carries one
 * of these: a typed body object, a loose Map body whose keys are built in UserRepository, query
 * parameters, a form field (getChildSummary only), or nothing at all. Most paths start with a
 * slash and resolve from the host root of the base URL. registerMobile, getSimplySurveyCount and
 * cancelUser have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
package app.user.api;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.child.ChildSummaryInfo;
import com.welranex.cognition.common.http.bean.datafeedbak.ScoreListBo;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginRequestBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.http.bean.profiles.FigureListResultBo;
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import com.welranex.cognition.common.http.bean.question.QuestionCategoryListResultBo;
import com.welranex.cognition.common.http.bean.question.QuestionListResultBo;
import com.welranex.cognition.common.http.bean.question.QuestionRequestBo;
import com.welranex.cognition.common.http.bean.question.SimplySurveyCountBo;
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordListResultBo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Response;

/** Retrofit API interface for user/auth endpoints. */
public interface UserService {

    /**
     * Has no leading slash, so with a base URL ending in /api/ this path stays under /api/, while
     * slash-led paths such as /login/mobile drop that segment.
     */
    @POST("register/mobile")
    Observable<Response<ResponseData<LoginResultBean>>> registerMobile(
        @retrofit2.http.Body LoginRequestBean body);

    @POST("/login/mobile")
    Observable<Response<ResponseData<LoginResultBean>>> loginWithVerifyCode(
        @retrofit2.http.Body LoginRequestBean body);

    /**
     * A GET with three query parameters; Retrofit leaves any null one out of the URL.
     */
    @retrofit2.http.GET("/login/qrcode/login")
    Observable<Response<ResponseData<LoginResultBean>>> qrCodeLogin(
        @retrofit2.http.Query("qrcodeId") String qrCodeId,
        @retrofit2.http.Query("parentUserId") String parentUserId,
        @retrofit2.http.Query("childUserId") String childUserId);

    @POST("/question/survey/batchnum")
    Observable<Response<ResponseData<QuestionRecordListResultBo>>> getSurveyRecords(
        @retrofit2.http.Body Map<String, Object> body);

    /**
     * parentId is a query parameter, which UserRepository.getProfiles fills from
     * UserUtils.getUserId2.
     */
    @retrofit2.http.GET("/appUser/list")
    Observable<Response<ResponseData<ProfilesListBo>>> listUsers(
        @retrofit2.http.Query("parentId") String parentId);

    @POST("/potentialimage/list")
    Observable<Response<ResponseData<FigureListResultBo>>> listFigures(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/question/survey/detail/category/list")
    Observable<Response<ResponseData<QuestionCategoryListResultBo>>> getQuestionCategories(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/question/list")
    Observable<Response<ResponseData<QuestionListResultBo>>> getQuestionList(
        @retrofit2.http.Body Map<String, Object> body);

    /**
     * The map body carries parentId, childId and month, which UserRepository.getScores builds.
     */
    @POST("/ef/feedBack/queryReport")
    Observable<Response<ResponseData<ScoreListBo>>> queryFeedbackReport(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/medalManager/wall")
    Observable<Response<ResponseData<MedalListResultBo>>> getMedalWall(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/medalManager/wallDetail/parent")
    Observable<Response<ResponseData<List<MedalListResultBo>>>> getMedalWallDetail(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/question/commit")
    Observable<Response<ResponseData<QuestionRecordBo>>> commitQuestion(
        @retrofit2.http.Body QuestionRequestBo body);

    /**
     * smsType may be null; UserRepository.requestSmsCode relies on Retrofit leaving null query
     * values out.
     */
    @retrofit2.http.GET("/sms/smsCode")
    Observable<Response<ResponseData<CheckAccountPwdSetBean>>> requestSmsCode(
        @retrofit2.http.Query("mobile") String mobile,
        @retrofit2.http.Query("smsType") String smsType,
        @retrofit2.http.Query("countryCode") String countryCode);

    /**
     * Takes no parameters, and like registerMobile its path is relative to the base URL.
     */
    @POST("question/simplySurvey/count")
    Observable<Response<ResponseData<SimplySurveyCountBo>>> getSimplySurveyCount();

    @POST("/appUser/update")
    Observable<Response<ResponseData<ProfilesListBo>>> updateUser(
        @retrofit2.http.Body UserBean body);

    /**
     * Also relative to the base URL; the map body holds mobile, userInputSmsCode and countryCode.
     */
    @POST("user/userCancellation")
    Observable<Response<ResponseData<Object>>> cancelUser(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/sms/validSmsCode")
    Observable<Response<ResponseData<CheckAccountPwdSetBean>>> validateSmsCode(
        @retrofit2.http.Body Map<String, Object> body);

    @POST("/appUser/add")
    Observable<Response<ResponseData<UserBean>>> addUser(
        @retrofit2.http.Body ProfilesFormRequestBo body);

    @POST("/appUser/delete")
    Observable<Response<ResponseData<ProfilesListBo>>> deleteUser(
        @retrofit2.http.Body UserBean body);

    @POST("/groupuser/exit/user/group")
    Observable<Response<ResponseData<Object>>> exitUserGroup(
        @retrofit2.http.Body Map<String, Object> body);

    /**
     * Unlike CommonService.addFeedback, this takes a Map body of parentId, childId, reportJson and
     * memo.
     */
    @POST("/ef/feedBack/add")
    Observable<Response<ResponseData<Object>>> addFeedback(
        @retrofit2.http.Body Map<String, Object> body);

    /** Fetch user by child id from potential image. */
    @retrofit2.http.GET("/potentialimage/findAppUserVoByChildId")
    Observable<Response<ResponseData<UserBean>>> getUserByChildId(
        @retrofit2.http.Query("childId") String childId);

    @retrofit2.http.GET("/appUser/findParentUserByUserId")
    Observable<Response<ResponseData<ProfilesListBo>>> findParentUser(
        @retrofit2.http.Query("parentId") String parentId,
        @retrofit2.http.Query("childId") String childId);

    /** Fetch user by user id with group context. */
    @retrofit2.http.GET("/appUser/findUserByUserId")
    Observable<Response<ResponseData<ProfilesListBo>>> findUserById(
        @retrofit2.http.Query("userId") String userId,
        @retrofit2.http.Query("groupId") String groupId);

    @FormUrlEncoded
    @POST("/childSummary/showChildSummary")
    Observable<Response<ResponseData<ChildSummaryInfo>>> getChildSummary(
        @retrofit2.http.Field("childId") String childId);

    @POST("/appUser/updatePassword")
    Observable<Response<ResponseData<LoginResultBean>>> updatePassword(
        @retrofit2.http.Body LoginRequestBean body);

    @retrofit2.http.GET("/sms/passwordIsExist")
    Observable<Response<ResponseData<CheckAccountPwdSetBean>>> checkPasswordExists(
        @retrofit2.http.Query("mobile") String mobile,
        @retrofit2.http.Query("countryCode") String countryCode);

    @POST("/login/password")
    Observable<Response<ResponseData<LoginResultBean>>> loginWithPassword(
        @retrofit2.http.Body LoginRequestBean body);

    /**
     * Both values travel as query parameters in the request URL.
     */
    @retrofit2.http.GET("/login/qrcode/updateloginStatus")
    Observable<Response<ResponseData<LoginResultBean>>> updateQrLoginStatus(
        @retrofit2.http.Query("qrcodeId") String qrCodeId,
        @retrofit2.http.Query("loginStatus") String loginStatus);
}
