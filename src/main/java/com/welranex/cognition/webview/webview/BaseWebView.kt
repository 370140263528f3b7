package com.welranex.cognition.webview.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.callback.StringCallback
import app.callback.WebViewCallback
import app.util.JsonUtils
import app.webview.client.ListenerWebViewClient
import webview.client.CustomWebChromeClient
import webview.config.WebViewConfigurator
import webview.jsbridge.handler.JsHandlerMap

/**
 * The web view of the H5 pages, with the JS bridge: the page calls the app's handlers through
 * window.NativeBridge.callHandler(name, data, callbackName), the app calls the page's functions
 * through callJsHandler.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class BaseWebView(context: Context, private val listener: WebViewCallback?) : WebView(context) {
    private val handlers = JsHandlerMap(context)

    init {
        WebViewConfigurator.instance.configure(this)
        webViewClient = ListenerWebViewClient(this, listener)
        webChromeClient = CustomWebChromeClient(listener)
        addJavascriptInterface(this, "NativeBridge")
    }

    /**
     * Called by the page; the handler runs on the main thread and its result goes to the page's
     * callback function, when one is named.
     */
    @JavascriptInterface
    fun callHandler(handlerName: String?, data: String?, callbackName: String?) {
        post {
            handlers[handlerName]?.invoke(data) { result ->
                if (!callbackName.isNullOrEmpty()) callJsHandler(callbackName, result, null)
            }
        }
    }

    fun callJsHandler(handlerName: String?, data: String?, callBack: StringCallback?) {
        post {
            evaluateJavascript("javascript:$handlerName(${JsonUtils.getInstance().toJsonAny(data)})") { value ->
                callBack?.onCallBack(value)
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(l, t, oldl, oldt)
    }
}
