/*
 * Forwards WebView chrome events to an optional WebViewCallback and manages one full-screen custom
 * view at a time. onShowCustomView stores the view and its callback and asks the listener to add
 * the view. onHideCustomView asks the listener to remove the view, notifies the stored callback
 * and clears the slot, so a later show can proceed.
 */
package webview.client

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.callback.WebViewCallback

class CustomWebChromeClient(var mOnWebViewClientStateListener: WebViewCallback?) : WebChromeClient() {
    var customViewCallback: CustomViewCallback? = null
    var customView: View? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        mOnWebViewClientStateListener?.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        mOnWebViewClientStateListener?.onLoadResource(view, title)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // TODO 如果需要可以打印 js error 信息
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        val thisView: View = customView ?: return
        // 退出全屏显示
        mOnWebViewClientStateListener?.removeCustomView(thisView)
        // 在hidefullcontentview的时候必须调用这个方法
        customViewCallback?.onCustomViewHidden()
        // Clearing the field lets the next onShowCustomView be accepted instead of dismissed.
        customView = null
        mOnWebViewClientStateListener?.onHideCustomView()
        super.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // If a custom view is already showing, the new request is dismissed at once through its
        // own callback, and the current view stays.
        customView?.let {
            callback?.onCustomViewHidden()
            return
        }
        //全屏显示
        customView = view
        mOnWebViewClientStateListener?.addCustomView(view)
        // 记录退出全屏的时候需要调用
        customViewCallback = callback
        mOnWebViewClientStateListener?.onCloseWindow()
    }
}
