/*
 * Singleton that resolves the WebViewState for a key by loading a WebViewStateProvider through
 * ServiceLoaderHelper on each call. It returns null when no provider is found or when the provider
 * has no state for that key.
 */
package app.webview.state

import app.service.loader.ServiceLoaderHelper

/**
 * WebView状态助手类
 */
class WebViewStateHelper private constructor() {

    private object Holder {
        private val bridge = WebViewStateHelper()

        fun getInstance(): WebViewStateHelper {
            return bridge
        }
    }

    companion object {
        fun getInstance(): WebViewStateHelper {
            return Holder.getInstance()
        }
    }

    /**
     * 获取当前需要处理的webview
     */
    fun findState(key: String?): WebViewState? {
        return ServiceLoaderHelper.loadService(WebViewStateProvider::class.java)
            ?.getState(key)
    }

}
