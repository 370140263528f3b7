/*
 * Carries a JavaScript handler name, its payload and an optional result callback through EventBus.
 */
package webview.jsbridge.event

import app.callback.StringCallback

data class NativeCallJsEvent(
    val handlerName: String?,
    val data: String?,
    val callBack: StringCallback?
)
