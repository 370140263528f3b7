/*
 * Translates route URLs into in-app navigation. onRoute logs the route and drops a null one. It
 * then checks whether the route targets another child account; in that case the kick-out call
 * takes over and no navigation happens. Otherwise the route's path picks a destination, and
 * selected query parameters are copied into a Bundle for it. The companion's open wraps a raw URL
 * in a RouteUrl and dispatches it on one shared instance, and buildUrl assembles such URLs from a
 * path and parameters.
 */
package app.router

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.callback.WebViewLauncher
import app.core.router.RouteNavigator
import app.core.util.Base64Utils
import app.core.util.DensityUtils
import app.log.AppLog
import app.push.notify.PushNotifyManager
import app.route.model.RouteHandler as BaseRouteHandler
import app.route.model.RouteUrl
import app.util.UserUtils
import app.util.formatUtcIso
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo

class RouteHandler : BaseRouteHandler() {

    /**
     * The log runs before the null check, so a null route is still logged; a route with a null
     * path is ignored.
     */
    override fun onRoute(route: RouteUrl?, context: Context?) {
        AppLog.log("router: ${route?.url} , path: ${route?.path}")
        if (route == null) return
        route.path?.let { path ->
            if (redirectIfOtherChild(route)) return
            when (path) {
                "/medal/parent", "/portrait/parent" -> {
                    RouteNavigator.navigate("/user/profiles/home", context)
                }

                //奖赏执行列表
                "/EvaluationReward/detail" -> {
                    RouteNavigator.navigate("/mission/evaluate_award", context)
                }

                "/strategy/list" -> {
                    // Passes the tab query value, read as an int, to the template list.
                    val tab = route.getIntParam("tab")
                    RouteNavigator.navigateWithBundle(
                        "/mission/template",
                        context, bundleOf("tab" to tab)
                    )
                }
                //单个任务 详情页
                "/task/detail" -> {
                    // Without a currentDay parameter, the current time formatted by formatUtcIso
                    // is used.
                    val date = route.getQueryParam("currentDay")
                        ?: formatUtcIso(System.currentTimeMillis())
                    RouteNavigator.navigateWithBundle(
                        "/mission/create/mission_detail",
                        context,
                        bundleOf(
                            "data" to route.getQueryParam("taskId"),
                            "id2" to route.getQueryParam("recordId"),
                            "extras" to date
                        )
                    )
                }
                //我们规划
                "/plan/detail" -> {
                    RouteNavigator.navigate("/mission/plan/calendar", context)
                }

                //儿童下载
                "/download/childDownload" -> {
                    // Wraps the url query value in a MissionCreateResultBo for the download guide.
                    val bo = MissionCreateResultBo(route.getQueryParam("url"))
                    RouteNavigator.navigateWithBundle(
                        "/common/download_pad_guide",
                        context, bundleOf("data" to bo)
                    )
                }

                //消息中心
                "/message/list" -> {
                    RouteNavigator.navigate("/notification/msg/msg_center", context)
                }

                "/growthReport/detail" -> {
                    val tab = route.getIntParam("type")
                    RouteNavigator.navigateWithBundle(
                        "/main/main_activity",
                        context, bundleOf("tab" to tab)
                    )
                }

                //心愿列表
                "/wish/list" -> {
                    // The list tab is type minus one, e.g. type=2 opens tab 1.
                    val tab = route.getIntParam("type")
                    RouteNavigator.navigateWithBundle(
                        "/mission/wish/list", context,
                        bundleOf("tab" to tab - 1)
                    )
                }

                //问券调查
                "/questionnaire/detail" -> {
                    // Type 2 goes to the type choice page and 3 to the simple survey with data
                    // "simply_survey"; 1 and any other value go to the root questionnaire.
                    when (route.getIntParam("type")) {
                        2 -> {
                            RouteNavigator.navigate("/user/question/typechoice", context)
                        }

                        3 -> {
                            RouteNavigator.navigateWithBundle(
                                "/user/question/simply",
                                context,
                                bundleOf("data" to "simply_survey")
                            )
                        }

                        1 -> {
                            RouteNavigator.navigate("/user/question/root", context)
                        }

                        else -> {
                            RouteNavigator.navigate("/user/question/root", context)
                        }
                    }
                }

                //===============================================================打开网页
                "/system/link" -> {
                    val type = route.getIntParam("type")
                    val url = route.getQueryParam("url")
                    val webTitle = route.getQueryParam("title")
                    // A missing or empty url does nothing. Type 1 opens the in-app web view with
                    // the given title, and any other type hands the url to DensityUtils.openUrl.
                    if (!TextUtils.isEmpty(url)) {
                        if (1 == type) {
                            WebViewLauncher.Builder()
                                .withContext(context)
                                .withProgressEnabled(true)
                                .withTitleBarElementColor(
                                    ContextCompat.getColor(
                                        Utils.getApp(),
                                        R.color.color_000000
                                    )
                                )
                                .withShowTitle(true)
                                .withTitle(webTitle)
                                .withTargetUrl(url)
                                .build()
                                .openBaseWebView()
                        } else {
                            DensityUtils.openUrl(context, url)
                        }
                    }
                }
                //===============================================================返回 other home
                "/other/home" -> {
                    val tab = route.getIntParam("tab")
                    val tmpUrl = route.getQueryParam("router")
                    // The router parameter is Base64-decoded and passed together with the tab to
                    // the main activity.
                    val url = Base64Utils.decode(tmpUrl)
                    RouteNavigator.navigateWithBundle(
                        "/main/main_activity", context,
                        bundleOf("tab" to tab, "router" to url)
                    )
                }
                else -> {
                    // Any unlisted path lands on the main activity without extras.
                    RouteNavigator.navigate("/main/main_activity", context)
                }
            }
        }
    }

    /**
     * True only when the route carries a non-empty childId that is not the current user. In that
     * case kickOut is called with that id and the full route URL before returning.
     */
    private fun redirectIfOtherChild(route: RouteUrl?): Boolean {
        if (route == null) return false
        val childId = route.getQueryParam("childId")
        if (TextUtils.isEmpty(childId)) return false
        val isChangeChild = !UserUtils.isCurrentUser(childId)
        if (isChangeChild) {
            PushNotifyManager.instance.kickOut(childId, route.url)
        }
        return isChangeChild
    }

    companion object {
        /**
         * Defers to Holder, so every call to open shares one instance created on first use.
         */
        private val lazyInstance: Lazy<RouteHandler> = lazy { Holder.handler }
        private fun getRouteHandler(): RouteHandler = lazyInstance.value

        /**
         * A null context or url is ignored.
         */
        fun open(context: Context?, url: String?) {
            if (context == null) return
            url ?: return
            getRouteHandler().dispatch(RouteUrl(url), context)
        }

        fun buildUrl(path: String, parameters: Map<String, String>?): String {
            val sb = StringBuilder()
            sb.append("route").append("://")
                .append("efUpPush")
            sb.append(path)
            if (parameters.isNullOrEmpty()) return sb.toString()
            sb.append("?")
            parameters.entries.map {
                if (!TextUtils.isEmpty(it.key) && !TextUtils.isEmpty(it.value)) {
                    sb.append(it.key).append("=").append(it.value).append("&")
                }
            }
            return sb.toString()
        }
    }

    object Holder {
        val handler = RouteHandler()
    }
}
