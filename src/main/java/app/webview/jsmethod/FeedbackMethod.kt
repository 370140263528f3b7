/*
 * Handles the H5 data-feedback call by posting the raw data string, wrapped in PayloadHolder, on
 * the default EventBus. The callback and context are not used, so H5 gets no reply.
 */
package app.webview.jsmethod

import android.content.Context
import app.callback.StringCallback
import app.model.event.payload.PayloadHolder
import app.url.UrlConfig
import org.greenrobot.eventbus.EventBus

class FeedbackMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.dataFeedBackMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {
        EventBus.getDefault().post(PayloadHolder(data))
    }


}
