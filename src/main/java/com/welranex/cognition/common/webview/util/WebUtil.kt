/*
 * Builds a JSON snapshot of the signed-in user and the stored layout metrics, pushes it to the web
 * page over the JS bridge, and closes open web screens. pushTokenToWeb assembles the JSON and
 * dispatches it under a fixed native method name. assembleUserInfoJson reads the token and ids
 * from UserUtils and the dp values from WebUiParamsUtils, so the layout fields are nonzero only
 * after those values are measured.
 */
package com.welranex.cognition.common.webview.util

import app.base.ActivityStack
import app.callback.StringCallback
import app.url.UrlConfig
import app.util.JsonUtils
import app.util.UserUtils
import app.webview.jsbridge.JsBridgeHelper

import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo
import com.welranex.cognition.common.webview.view.CommonWebViewActivity

fun pushTokenToWeb() {

    pushTokenToWeb("")
}

fun pushTokenToWeb(param: String?) {

    val jsonObj = assembleUserInfoJson(param);

    JsBridgeHelper.getInstance().dispatch(
        UrlConfig.NativeMethodNames.testH5FuncName, jsonObj,
        object : StringCallback{
            // The page's reply is ignored.
            override fun onCallBack(returnValue: String?) {
            }
        })
}


//组装用户发送给h5的相关信息
fun assembleUserInfoJson(): String? {

    val naviBarH = WebUiParamsUtils.getInstance().getNaviBarH();
    val density = WebUiParamsUtils.getInstance().getDensity();

    val marginTop = WebUiParamsUtils.getInstance().getMHeaderImageMarginY();
    val marginX = WebUiParamsUtils.getInstance().getMHeaderImageMarginX();

    val userToken = UserUtils.getToken();
    val value = userToken?.value
    val refreshToken = userToken?.refreshToken
    val userId = UserUtils.getUserId2();
    val childId = UserUtils.getCurrentChildId();

    // Without a param, strategyDetailId and surveyModel are sent as empty strings, and a null
    // token leaves both token fields null.
    val userInfoBoJson = UserInfoBo(value, refreshToken, userId, childId, "", "", marginTop.toString(), marginX.toString(), naviBarH.toString(), density.toString());
    return JsonUtils.getInstance().toJsonAny(userInfoBoJson);
}


fun assembleUserInfoJson(param: String?): String? {

    val naviBarH = WebUiParamsUtils.getInstance().getNaviBarH();
    val density = WebUiParamsUtils.getInstance().getDensity();

    val marginTop = WebUiParamsUtils.getInstance().getMHeaderImageMarginY();
    val marginX = WebUiParamsUtils.getInstance().getMHeaderImageMarginX();

    val userToken = UserUtils.getToken();
    val value = userToken?.value
    val refreshToken = userToken?.refreshToken
    val userId = UserUtils.getUserId2();
    val childId = UserUtils.getCurrentChildId();

    val userInfoBoJson = UserInfoBo(value, refreshToken, userId, childId, "", "", marginTop.toString(), marginX.toString(), naviBarH.toString(), density.toString());


    // A param that deserializes into a QuestionRecordBo is sent as surveyModel, and anything else,
    // including null, goes to strategyDetailId.
    if (getBoTypeByJson(param, QuestionRecordBo::class.java)) {

        userInfoBoJson.surveyModel = param;
    } else {
        //如果是策略页面跳转，告诉h5接下来应该显示那个策略页面
        userInfoBoJson.strategyDetailId = param;
    }

    return JsonUtils.getInstance().toJsonAny(userInfoBoJson);
}

/**
 * Reports whether json deserializes to a non-null instance of cls, and null input returns false
 * without parsing.
 */
fun <T> getBoTypeByJson(json: String?, cls: Class<T>): Boolean {

    if (json == null) {
        return false;
    }

    val qrObj: T? = JsonUtils.getInstance().fromJsonClass(json, cls);

    return qrObj != null;
}

//打开新的web界面时，关闭所有原有的新的web界面
fun closeAllCommonWebViewActivity() {
    var commonWebA =
        ActivityStack.getInstance().getActivity(CommonWebViewActivity::class.java)


    // Looks up the stack again after each finish, so every CommonWebViewActivity is closed and the
    // loop stops once none is found.
    while (commonWebA != null) {
        ActivityStack.getInstance().finishActivity(commonWebA)

        commonWebA = ActivityStack.getInstance().getActivity(CommonWebViewActivity::class.java)

    }

}
