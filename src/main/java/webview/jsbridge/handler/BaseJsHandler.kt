/*
 * Binds a JavaScript method name and a Context to a JsHandler. Each invocation forwards the data
 * and callback to JsHandlerManager, which runs the matching JsMethod.
 */
package webview.jsbridge.handler

import android.content.Context
import app.callback.StringCallback
import com.app.core.webview.api.JsHandler
import webview.jsbridge.JsHandlerManager

abstract class BaseJsHandler(var jsCallMethodName: String, var context: Context) :
    JsHandler {
    override operator fun invoke(data: String?, callBack: StringCallback?) {
        JsHandlerManager.instance
            .dispatch(jsCallMethodName, data, callBack, context)
    }
}
