package app.webview.state

/**
 * 获取webview状态的地方
 */
interface WebViewStateProvider {

    /**
     * 获取状态
     */
    fun getState(key: String?): WebViewState?

}
