/*
 * Contract for a web view's visibility, its back-navigation check and listener registration,
 * looked up by key.
 */
package app.webview.state

import app.callback.WebViewCallback

interface WebViewState {

    /**
     * 显示
     */
    fun show()

    /**
     * 隐藏
     */
    fun hide()

    /**
     * 是否可以返回
     */
    fun canGoBack(): Boolean?

    /**
     * 注册监听
     */
    fun registerWebViewStateListener(listener: WebViewCallback)

}
