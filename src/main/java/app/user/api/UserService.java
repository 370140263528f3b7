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

import d.a.a.b.f_2;

import java.util.List;
import java.util.Map;

import k.b0.e_2;
import k.b0.o;
import k.t;

/** Retrofit API interface for user/auth endpoints. */
public interface UserService {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @o("register/mobile")
    f_2<t<ResponseData<LoginResultBean>>> registerMobile(
        @k.b0.a LoginRequestBean body);

    @o("/login/mobile")
    f_2<t<ResponseData<LoginResultBean>>> loginWithVerifyCode(
        @k.b0.a LoginRequestBean body);

    /**
     * Login confirmation is a GET carrying every id in the query string.
     */
    @k.b0.f_2("/login/qrcode/login")
    f_2<t<ResponseData<LoginResultBean>>> qrCodeLogin(
        @k.b0.t("qrcodeId") String qrCodeId,
        @k.b0.t("parentUserId") String parentUserId,
        @k.b0.t("childUserId") String childUserId);

    /**
     * The body must hold parentUserId, childUserId and surveyId, as UserRepository builds it.
     */
    @o("/question/survey/batchnum")
    f_2<t<ResponseData<QuestionRecordListResultBo>>> getSurveyRecords(
        @k.b0.a Map<String, Object> body);

    @k.b0.f_2("/appUser/list")
    f_2<t<ResponseData<ProfilesListBo>>> listUsers(
        @k.b0.t("parentId") String parentId);

    @o("/potentialimage/list")
    f_2<t<ResponseData<FigureListResultBo>>> listFigures(
        @k.b0.a Map<String, Object> body);

    @o("/question/survey/detail/category/list")
    f_2<t<ResponseData<QuestionCategoryListResultBo>>> getQuestionCategories(
        @k.b0.a Map<String, Object> body);

    @o("/question/list")
    f_2<t<ResponseData<QuestionListResultBo>>> getQuestionList(
        @k.b0.a Map<String, Object> body);

    /**
     * The body needs parentId, childId and a month string.
     */
    @o("/ef/feedBack/queryReport")
    f_2<t<ResponseData<ScoreListBo>>> queryFeedbackReport(
        @k.b0.a Map<String, Object> body);

    @o("/medalManager/wall")
    f_2<t<ResponseData<MedalListResultBo>>> getMedalWall(
        @k.b0.a Map<String, Object> body);

    @o("/medalManager/wallDetail/parent")
    f_2<t<ResponseData<List<MedalListResultBo>>>> getMedalWallDetail(
        @k.b0.a Map<String, Object> body);

    @o("/question/commit")
    f_2<t<ResponseData<QuestionRecordBo>>> commitQuestion(
        @k.b0.a QuestionRequestBo body);

    /**
     * smsType can be null; the mobile and countryCode query parameters are always sent.
     */
    @k.b0.f_2("/sms/smsCode")
    f_2<t<ResponseData<CheckAccountPwdSetBean>>> requestSmsCode(
        @k.b0.t("mobile") String mobile,
        @k.b0.t("smsType") String smsType,
        @k.b0.t("countryCode") String countryCode);

    /**
     * No leading slash, so it resolves relative to the base URL path like register/mobile.
     */
    @o("question/simplySurvey/count")
    f_2<t<ResponseData<SimplySurveyCountBo>>> getSimplySurveyCount();

    @o("/appUser/update")
    f_2<t<ResponseData<ProfilesListBo>>> updateUser(
        @k.b0.a UserBean body);

    /**
     * Relative path as well; the body needs mobile, userInputSmsCode and countryCode.
     */
    @o("user/userCancellation")
    f_2<t<ResponseData<Object>>> cancelUser(
        @k.b0.a Map<String, Object> body);

    @o("/sms/validSmsCode")
    f_2<t<ResponseData<CheckAccountPwdSetBean>>> validateSmsCode(
        @k.b0.a Map<String, Object> body);

    @o("/appUser/add")
    f_2<t<ResponseData<UserBean>>> addUser(
        @k.b0.a ProfilesFormRequestBo body);

    @o("/appUser/delete")
    f_2<t<ResponseData<ProfilesListBo>>> deleteUser(
        @k.b0.a UserBean body);

    @o("/groupuser/exit/user/group")
    f_2<t<ResponseData<Object>>> exitUserGroup(
        @k.b0.a Map<String, Object> body);

    @o("/ef/feedBack/add")
    f_2<t<ResponseData<Object>>> addFeedback(
        @k.b0.a Map<String, Object> body);

    /** Fetch user by child id from potential image. */
    @k.b0.f_2("/potentialimage/findAppUserVoByChildId")
    f_2<t<ResponseData<UserBean>>> getUserByChildId(
        @k.b0.t("childId") String childId);

    /**
     * Both ids are sent as query parameters; there is no request body.
     */
    @k.b0.f_2("/appUser/findParentUserByUserId")
    f_2<t<ResponseData<ProfilesListBo>>> findParentUser(
        @k.b0.t("parentId") String parentId,
        @k.b0.t("childId") String childId);

    /** Fetch user by user id with group context. */
    @k.b0.f_2("/appUser/findUserByUserId")
    f_2<t<ResponseData<ProfilesListBo>>> findUserById(
        @k.b0.t("userId") String userId,
        @k.b0.t("groupId") String groupId);

    /**
     * Form-encoded, so childId is sent as a form field and the annotation here must stay.
     */
    @e_2
    @o("/childSummary/showChildSummary")
    f_2<t<ResponseData<ChildSummaryInfo>>> getChildSummary(
        @k.b0.c_2("childId") String childId);

    @o("/appUser/updatePassword")
    f_2<t<ResponseData<LoginResultBean>>> updatePassword(
        @k.b0.a LoginRequestBean body);

    @k.b0.f_2("/sms/passwordIsExist")
    f_2<t<ResponseData<CheckAccountPwdSetBean>>> checkPasswordExists(
        @k.b0.t("mobile") String mobile,
        @k.b0.t("countryCode") String countryCode);

    @o("/login/password")
    f_2<t<ResponseData<LoginResultBean>>> loginWithPassword(
        @k.b0.a LoginRequestBean body);

    /**
     * loginStatus goes as a raw string; its allowed values are not checked on this side.
     */
    @k.b0.f_2("/login/qrcode/updateloginStatus")
    f_2<t<ResponseData<LoginResultBean>>> updateQrLoginStatus(
        @k.b0.t("qrcodeId") String qrCodeId,
        @k.b0.t("loginStatus") String loginStatus);
}
