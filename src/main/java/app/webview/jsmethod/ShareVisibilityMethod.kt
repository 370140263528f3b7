/*
 * Lets H5 show or hide the title bar of CommonWebViewActivity. data goes through
 * String?.toBoolean, so only "true" (ignoring case) shows it, and anything else, null included,
 * hides it.
 */
package app.webview.jsmethod

import android.content.Context
import app.callback.StringCallback
import app.url.UrlConfig
import com.welranex.cognition.common.webview.view.CommonWebViewActivity

class ShareVisibilityMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.isShowShareIconMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {

        if (ctx is CommonWebViewActivity) {
            ctx.setTitleBarVisible(data.toBoolean())
        }
    }


}
