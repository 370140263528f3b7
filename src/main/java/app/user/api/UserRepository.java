/*
 * Turns user, login, profile, survey and report actions into calls on UserService. Callback
 * methods pass the service Observable and a ResponseCallback to the inherited subscribeRequest.
 * getChildFigures, getMedalWall, getUserByChildId and findUserById instead return the Observable
 * after applySchedulers, and the caller subscribes. Several methods fill in the parent and child
 * ids from UserUtils.getUserId2 and UserUtils.getCurrentChildId, read at the moment of the call.
 * Other methods build small map bodies by hand, and the login and registration bodies come from
 * LoginRequestBean factory methods.
 */
package app.user.api;

import android.text.TextUtils;

import app.util.DateUtilsKt;
import app.util.UserUtils;

import app.http.callback.ResponseCallback;
import app.net.rx.BaseRepository;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.child.ChildSummaryInfo;
import com.welranex.cognition.common.http.bean.datafeedbak.DataFeedbackBo;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** Repository for user/auth API calls: login, registration, profiles, scores, figures. */
public class UserRepository extends BaseRepository<UserService> {

    /**
     * Names UserService as the interface that the inherited service field calls.
     */
    @Override
    public Class<UserService> serviceClass() {
        return UserService.class;
    }

    /** Register with mobile, password and SMS code. */
    public void loginWithSmsCode(String mobile, String password, String smsCode,
                                 String countryCode, ResponseCallback<LoginResultBean> callback) {
        // Posts to the registerMobile endpoint with a body from makePasswordLoginWithSmsCode, the
        // same factory that resetPasswordWithSmsCode sends to updatePassword.
        subscribeRequest(service.registerMobile(
                LoginRequestBean.makePasswordLoginWithSmsCode(mobile, password, smsCode, countryCode)),
                callback);
    }

    /** Register with SMS verification and invitation code. */
    public void loginWithSmsInviteCode(String mobile, String password, String smsCode,
                                       String inviteCode, String countryCode,
                                       ResponseCallback<LoginResultBean> callback) {
        // Uses the same registerMobile endpoint as loginWithSmsCode;
        // makePasswordLoginWithSmsInviteCode adds the invite code to the body.
        subscribeRequest(service.registerMobile(
                LoginRequestBean.makePasswordLoginWithSmsInviteCode(mobile, password, smsCode,
                        inviteCode, countryCode)),
                callback);
    }

    /** Confirm a QR code login for the current parent and child. */
    public void qrCodeLogin(String qrCodeId, ResponseCallback<LoginResultBean> callback) {
        // Sends the QR id together with the current parent and child ids as query parameters,
        // reading both ids from UserUtils when the call is made.
        subscribeRequest(service.qrCodeLogin(qrCodeId,
                UserUtils.getUserId2(),
                UserUtils.getCurrentChildId()), callback);
    }

    /** Get survey record batches for the current parent and child. */
    public void getSurveyRecords(String surveyId, ResponseCallback<QuestionRecordListResultBo> callback) {
        String parentUserId = UserUtils.getUserId2();
        String childUserId = UserUtils.getCurrentChildId();
        // The body is {parentUserId, childUserId, surveyId}; both ids come from UserUtils, so the
        // records asked for are those of the current parent and child.
        Map<String, Object> params = new HashMap<>(3);
        params.put("parentUserId", parentUserId);
        params.put("childUserId", childUserId);
        params.put("surveyId", surveyId);
        subscribeRequest(service.getSurveyRecords(params), callback);
    }

    /** Get the profile list for the current user. */
    public void getProfiles(ResponseCallback<ProfilesListBo> callback) {
        // Lists profiles under the current parent id, which is sent as the parentId query
        // parameter.
        subscribeRequest(service.listUsers(UserUtils.getUserId2()), callback);
    }

    /** Get potential figures for current child. */
    public Observable<Response<ResponseData<FigureListResultBo>>> getChildFigures() {
        // Returns the Observable instead of subscribing; unlike getFigures, the child is always
        // the current one from UserUtils.
        String currentChildId = UserUtils.getCurrentChildId();
        Map<String, Object> params = new HashMap<>(1);
        params.put("childId", currentChildId);
        return applySchedulers(service.listFigures(params));
    }

    /** Get potential figures for a specific child. */
    public void getFigures(String childId, ResponseCallback<FigureListResultBo> callback) {
        // Calls the same endpoint as getChildFigures, but the child id comes from the caller and
        // the result goes to the callback.
        Map<String, Object> params = new HashMap<>(1);
        params.put("childId", childId);
        subscribeRequest(service.listFigures(params), callback);
    }

    /** Get survey categories for the current child. */
    public void getQuestionCategories(ResponseCallback<QuestionCategoryListResultBo> callback) {
        // The key here is childUserId, whereas the figure and medal calls send the child under
        // childId.
        String currentChildUserId = UserUtils.getCurrentChildId();
        Map<String, Object> params = new HashMap<>(1);
        params.put("childUserId", currentChildUserId);
        subscribeRequest(service.getQuestionCategories(params), callback);
    }

    /** Get question list for a survey (convenience wrapper). */
    public void getQuestions(String surveyId, ResponseCallback<QuestionListResultBo> callback) {
        // Passing a null dimension makes getQuestionsByDimension leave dimensionName out, so the
        // body holds only surveyId.
        getQuestionsByDimension(surveyId, null, callback);
    }

    /** Get question list for a survey, optionally filtered by dimension. */
    public void getQuestionsByDimension(String surveyId, String dimensionName,
                                         ResponseCallback<QuestionListResultBo> callback) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("surveyId", surveyId);
        // TextUtils.isEmpty is true for both null and an empty string, so both leave the key out.
        // For example, (s1, null) sends {surveyId: s1}, while (s1, "memory") sends {surveyId: s1,
        // dimensionName: memory}.
        if (!TextUtils.isEmpty(dimensionName)) {
            params.put("dimensionName", dimensionName);
        }
        subscribeRequest(service.getQuestionList(params), callback);
    }

    /** Get the feedback score report for the current child. */
    public void getScores(ResponseCallback<ScoreListBo> callback) {
        // Asks for the report of the current parent and child; month is whatever
        // DateUtilsKt.getLastMonthString returns when the call is made.
        String parentId = UserUtils.getUserId2();
        String childId = UserUtils.getCurrentChildId();
        Map<String, Object> params = new HashMap<>(3);
        params.put("parentId", parentId);
        params.put("childId", childId);
        params.put("month", DateUtilsKt.getLastMonthString());
        subscribeRequest(service.queryFeedbackReport(params), callback);
    }

    /** Get medal wall for current child. */
    public Observable<Response<ResponseData<MedalListResultBo>>> getMedalWall() {
        // Returns the Observable instead of subscribing, and the child is always the current one
        // from UserUtils.
        String currentChildId = UserUtils.getCurrentChildId();
        Map<String, Object> params = new HashMap<>(1);
        params.put("childId", currentChildId);
        return applySchedulers(service.getMedalWall(params));
    }

    /** Get medal wall detail for a child. */
    public void getMedalWallDetail(String childId,
                                    ResponseCallback<List<MedalListResultBo>> callback) {
        // Takes the child id from the caller and delivers a list of MedalListResultBo, whereas
        // getMedalWall yields a single one.
        Map<String, Object> params = new HashMap<>(1);
        params.put("childId", childId);
        subscribeRequest(service.getMedalWallDetail(params), callback);
    }

    /** Commit survey answers. */
    public void commitQuestion(QuestionRequestBo params, ResponseCallback<QuestionRecordBo> callback) {
        subscribeRequest(service.commitQuestion(params), callback);
    }

    /** Request SMS code for mobile verification. */
    public void requestSmsCode(String mobile, String countryCode,
                               ResponseCallback<CheckAccountPwdSetBean> callback) {
        // Passes null as smsType; Retrofit drops null @Query values, so the request carries only
        // mobile and countryCode.
        subscribeRequest(service.requestSmsCode(mobile, null, countryCode), callback);
    }

    /** Request SMS code with a given type. */
    public void requestSmsCodeWithType(String mobile, String smsType, String countryCode,
                                       ResponseCallback<CheckAccountPwdSetBean> callback) {
        // Calls the same endpoint as requestSmsCode, with smsType sent as a query parameter
        // whenever it is non-null.
        subscribeRequest(service.requestSmsCode(mobile, smsType, countryCode), callback);
    }

    /** Get the simply survey count. */
    public void getSimplySurveyCount(ResponseCallback<SimplySurveyCountBo> callback) {
        subscribeRequest(service.getSimplySurveyCount(), callback);
    }

    /** Update the login status of a QR code login. */
    public void updateQrLoginStatus(String qrCodeId, String loginStatus,
                                    ResponseCallback<LoginResultBean> callback) {
        // Sends loginStatus exactly as given, with no checking here, beside qrcodeId as query
        // parameters.
        subscribeRequest(service.updateQrLoginStatus(qrCodeId, loginStatus), callback);
    }

    /** Update a user profile. */
    public void updateUser(UserBean params, ResponseCallback<ProfilesListBo> callback) {
        subscribeRequest(service.updateUser(params), callback);
    }

    /** Cancel/delete user account with mobile, SMS code, and country code. */
    public void cancelUser(String mobile, String userInputSmsCode, String countryCode,
                           ResponseCallback<Object> callback) {
        // The body carries the typed code under the key userInputSmsCode; none of the three values
        // is checked for empty here.
        Map<String, Object> params = new HashMap<>(3);
        params.put("mobile", mobile);
        params.put("userInputSmsCode", userInputSmsCode);
        params.put("countryCode", countryCode);
        subscribeRequest(service.cancelUser(params), callback);
    }

    /** Validate SMS verification code against mobile and country code. */
    public void validateSmsCode(String mobile, String smsCode, String countryCode,
                                 ResponseCallback<CheckAccountPwdSetBean> callback) {
        // Here the code goes under the key smsCode, whereas cancelUser sends it as
        // userInputSmsCode.
        Map<String, Object> params = new HashMap<>(3);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("countryCode", countryCode);
        subscribeRequest(service.validateSmsCode(params), callback);
    }

    /** Login with a verify code. */
    public void loginWithVerifyCode(String mobile, String smsCode, String countryCode,
                                     ResponseCallback<LoginResultBean> callback) {
        // The body comes from makeVerifyCodeLogin, which gets only the mobile, the SMS code and
        // the country code, with no password.
        subscribeRequest(service.loginWithVerifyCode(
                LoginRequestBean.makeVerifyCodeLogin(mobile, smsCode, countryCode)),
                callback);
    }

    /** Login with a verify code and invite code. */
    public void loginWithVerifyCodeAndInvite(String mobile, String smsCode, String inviteCode,
                                              String countryCode, ResponseCallback<LoginResultBean> callback) {
        // Calls the same endpoint as loginWithVerifyCode; the factory adds the invite code to the
        // body.
        subscribeRequest(service.loginWithVerifyCode(
                LoginRequestBean.makeVerifyCodeLoginWithInviteCode(mobile, smsCode, inviteCode, countryCode)),
                callback);
    }

    /** Check if password exists for this mobile. */
    public void checkPasswordExists(String mobile, String countryCode,
                                    ResponseCallback<CheckAccountPwdSetBean> callback) {
        subscribeRequest(service.checkPasswordExists(mobile, countryCode), callback);
    }

    /** Add a new profile. */
    public void addUser(ProfilesFormRequestBo params, ResponseCallback<UserBean> callback) {
        subscribeRequest(service.addUser(params), callback);
    }

    /** Delete a user. */
    public void deleteUser(UserBean params, ResponseCallback<ProfilesListBo> callback) {
        subscribeRequest(service.deleteUser(params), callback);
    }

    /**
     * Both userId and groupId come from the caller, not from UserUtils, and are sent in a two-key
     * map body.
     */
    public void exitUserGroup(String userId, String groupId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("userId", userId);
        params.put("groupId", groupId);
        subscribeRequest(service.exitUserGroup(params), callback);
    }

    /** Submit data/feedback report for the current child. */
    public void submitFeedback(DataFeedbackBo netBean, ResponseCallback<Object> callback) {
        // netBean must not be null because its getters are read. Only reportJson and memo are
        // copied from it, next to the current parent and child ids.
        String parentId = UserUtils.getUserId2();
        String childId = UserUtils.getCurrentChildId();
        Map<String, Object> params = new HashMap<>(4);
        params.put("parentId", parentId);
        params.put("childId", childId);
        params.put("reportJson", netBean.getReportJson());
        params.put("memo", netBean.getMemo());
        // This calls UserService.addFeedback, a different endpoint from the one
        // CommonRepository.submitFeedback uses with a FeedbackRequestBo.
        subscribeRequest(service.addFeedback(params), callback);
    }

    /** Fetch the user for a child id. */
    public Observable<Response<ResponseData<UserBean>>> getUserByChildId(String childId) {
        // Returns the Observable instead of subscribing, so the caller must subscribe.
        return applySchedulers(service.getUserByChildId(childId));
    }

    /** Fetch user profile by parent id and child id. */
    public void findParentUser(String parentId, String childId,
                               ResponseCallback<ProfilesListBo> callback) {
        // Sends both ids as the query parameters parentId and childId.
        subscribeRequest(service.findParentUser(parentId, childId), callback);
    }

    /** Fetch user by user id and group id. */
    public Observable<Response<ResponseData<ProfilesListBo>>> findUserById(String userId, String groupId) {
        // Returns the Observable instead of subscribing; findUserByIdIfPresent is the callback
        // form that skips empty ids.
        return applySchedulers(service.findUserById(userId, groupId));
    }

    /** Fetch user by user id if non-null/non-empty. */
    public void findUserByIdIfPresent(String userId, String groupId,
                                      ResponseCallback<ProfilesListBo> callback) {
        // If userId is null or empty, the method returns without a request and the callback is
        // never invoked, so callers must not wait on it in that case.
        if (TextUtils.isEmpty(userId)) return;
        subscribeRequest(service.findUserById(userId, groupId), callback);
    }

    /** Get child summary/profile info. Uses provided childId or current child. */
    public void getChildSummary(String childId, ResponseCallback<ChildSummaryInfo> callback) {
        // A null or empty childId falls back to the current child. For example,
        // getChildSummary("") asks for UserUtils.getCurrentChildId(), while getChildSummary("c7")
        // asks for c7.
        String id = TextUtils.isEmpty(childId) ? UserUtils.getCurrentChildId() : childId;
        subscribeRequest(service.getChildSummary(id), callback);
    }

    /** Reset password with mobile + SMS code. */
    public void resetPasswordWithSmsCode(String mobile, String password, String smsCode,
                                         String countryCode, ResponseCallback<LoginResultBean> callback) {
        // Uses the same body factory as loginWithSmsCode but posts to updatePassword, so the
        // password argument is what that endpoint receives.
        subscribeRequest(service.updatePassword(
                LoginRequestBean.makePasswordLoginWithSmsCode(mobile, password, smsCode, countryCode)),
                callback);
    }

    /** Login with username and password. */
    public void loginWithPassword(String mobile, String password, String countryCode,
                                  ResponseCallback<LoginResultBean> callback) {
        // The body is built from only the mobile, the password and the country code, with no SMS
        // code.
        subscribeRequest(service.loginWithPassword(
                LoginRequestBean.makePasswordLogin(mobile, password, countryCode)),
                callback);
    }
}
