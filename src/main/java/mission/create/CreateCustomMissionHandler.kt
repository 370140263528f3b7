/*
 * Binds a web-page bridge call, named by H5MethodNames.createCustomMissionMethod, to this handler
 * through the JsMethod interface, which the bridge queries by name.
 */
package mission.create

import android.content.Context
import app.url.UrlConfig.H5MethodNames
import app.callback.StringCallback
import app.webview.jsmethod.JsMethod

class CreateCustomMissionHandler : JsMethod {

    override fun getJsMethodName(): String {
        return H5MethodNames.createCustomMissionMethod
    }

    override fun invoke(jsCallMethodName: String, params: String?, callback: StringCallback?, context: Context?) {

    }
}
