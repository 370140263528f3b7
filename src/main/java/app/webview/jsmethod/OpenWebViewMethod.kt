/*
 * Opens a new common web view for an H5 request. The JSON payload gives a path, a navigation bar
 * colour type and a back type, which are turned into a WebViewLauncher configuration. With a null
 * context nothing happens. After the launch, backType 1 also finishes CommonWebViewActivity
 * through ActivityStack.
 */
package app.webview.jsmethod

import android.content.Context
import app.base.ActivityStack
import app.base.AppConfig
import app.callback.StringCallback
import app.callback.WebViewLauncher
import app.log.AppLog
import app.url.UrlConfig
import app.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.webview.util.H5OpenCommonWebViewBo
import com.welranex.cognition.common.webview.view.CommonWebViewActivity

class OpenWebViewMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.openWebViewMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {
        if (ctx != null) {
            AppLog.logWithTag("H5LOG", "=====  $data")
            val builder = WebViewLauncher.Builder()

            //解析H5传递的参数
            val json = JsonUtils.getInstance().fromJsonClass(data, H5OpenCommonWebViewBo::class.java)

            // The URL is appKey with the path appended. If parsing fails or path is missing,
            // Kotlin's string plus appends the literal text null.
            var url = AppConfig.appKey + json?.path

            val backType = json?.backType
            val naviBarColorType = json?.naviBarColorType
            // Any colour type other than 1, including a missing one, gets the full configuration:
            // forced title, coloured bar background and elements, no progress bar and no page
            // padding.
            if (naviBarColorType == null || naviBarColorType != 1) {
                builder.withShowTitleForce(true)
                    .withTitleBarBgColor(androidx.core.content.ContextCompat.getColor(ctx, R.color.color_00a8ff))
                    .withTitleBarElementColor(androidx.core.content.ContextCompat.getColor(ctx, R.color.color_ffffff))
                    .withProgressEnabled(false)
                    .withShowTitle(true)
                    .withShowPagePadding(false)
                    .withShowTitleBar(true)
                    .withShowTitleBarBg(false)
                    .withShowTitleBelow(false)
            } else {
                // Type 1 changes only the element colour, and this colour is resolved from the
                // application context rather than from ctx.
                builder.withTitleBarElementColor(
                    androidx.core.content.ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_000000
                    )
                )
            }

            //跳转webview
            builder
                .withContext(ctx)
                .withTargetUrl(url)
                .build()
                .openBaseWebView()

            //关闭当前webview
            if (backType != null && backType == 1) {
                // This runs after openBaseWebView, so the new page is requested before the current
                // web view activity is finished.
                ActivityStack.getInstance()
                    .finishActivityByClass(CommonWebViewActivity::class.java)
            }

        }
    }
}
