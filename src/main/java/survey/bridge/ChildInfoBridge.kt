/*
 * A JavaScript bridge method registered under clickChildInfoMethod. On each call it ignores the
 * call name, data, callback and context, and posts a BooleanHolder(true) on the default EventBus
 * for subscribers to handle.
 */
package survey.bridge

import android.content.Context
import app.callback.StringCallback
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.model.misc.BooleanHolder
import app.url.UrlConfig
import app.webview.jsmethod.JsMethod

class ChildInfoBridge : JsMethod {

    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.clickChildInfoMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        context: Context?
    ) {
        // No result is sent back through callback.
        EventDispatcher.getDefault().post(BooleanHolder(true))
    }
}
