/*
 * Builds a name-to-JsHandler map from every JsMethod that JsHandlerManager loaded, wrapping each
 * name in a handler bound to the given Context. Invoking a stored handler routes back through
 * JsHandlerManager.dispatch under that name.
 */
package webview.jsbridge.handler

import android.content.Context
import app.webview.jsmethod.JsMethod
import com.app.core.webview.api.JsHandler
import webview.jsbridge.JsHandlerManager

class JsHandlerMap(context: Context) : HashMap<String, JsHandler>() {
    init {
        registerHandlers(context)
    }

    // 注册JS原生方法
    fun registerHandlers(context: Context) {
        val jsHandlerMap: HashMap<String, JsMethod>? =
            JsHandlerManager.instance.loadHandlers()

        jsHandlerMap?.map {
            registerHandler(it.key, context)
        }
    }

    fun registerHandler(name: String, context: Context) {
        // Registering a name that is already present replaces the earlier handler.
        put(name, BoundJsHandler(name, context))
    }

    private class BoundJsHandler constructor(jsCallName: String, context: Context) :
        BaseJsHandler(jsCallName, context){

    }
}
