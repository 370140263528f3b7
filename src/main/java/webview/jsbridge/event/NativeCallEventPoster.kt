/*
 * Turns a native-to-JavaScript call into a NativeCallJsEvent on the default EventBus, where
 * CommonWebViewFragment.onEvent runs it.
 */
package webview.jsbridge.event

import app.callback.StringCallback
import app.webview.jsbridge.JsInvoker
import org.greenrobot.eventbus.EventBus

class NativeCallEventPoster : JsInvoker {

    override operator fun invoke(handlerName: String?, data: String?, callBack: StringCallback?) {
        EventBus.getDefault().post(NativeCallJsEvent(handlerName, data, callBack))
    }
}
