/*
 * Parses the H5 payload as H5ShareImageBo, takes its skillKey and routes to the scheme type list
 * page with that key stored under the bundle key "data".
 */
package app.webview.jsmethod

import android.content.Context
import app.callback.StringCallback
import app.core.router.RouteNavigator
import app.url.UrlConfig
import app.util.JsonUtils
import androidx.core.os.bundleOf
import com.welranex.cognition.common.webview.util.H5ShareImageBo
import kotlin.Pair

/**
 * 打开方案列表
 */
class OpenSchemeListMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.gotoStrategyListMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {
        // This local name hides the parameter. If parsing yields null, skillKey is null and the
        // page still opens with a null "data" entry.
        val data = JsonUtils.getInstance().fromJsonClass(data, H5ShareImageBo::class.java)
        val data2 = data?.skillKey

        val bundle = bundleOf(Pair("data", data2))
        RouteNavigator.navigateWithBundle("/scheme/scheme_type_list", ctx, bundle)
    }
}
