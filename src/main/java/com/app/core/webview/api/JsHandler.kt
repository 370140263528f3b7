package com.app.core.webview.api

import app.callback.StringCallback

/**
 * A native method the page calls through the bridge by its name.
 */
interface JsHandler {
    /**
     * callBack may be null, so a handler that answers must check it before replying.
     */
    operator fun invoke(data: String?, callBack: StringCallback?)
}
