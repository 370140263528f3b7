/*
 * Declares the page-load, progress, window, full-screen custom view, error and scroll events an
 * implementer must handle; only onProgressChanged takes a non-null WebView, and the other view and
 * URL parameters are nullable.
 */
package app.callback

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView

interface WebViewCallback {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    fun onLoadResource(view: WebView?, url: String?)
    fun onPageFinished(view: WebView?, url: String?)
    fun onProgressChanged(view: WebView, newProgress: Int)

    fun onCloseWindow()
    fun addCustomView(view: View?)
    fun removeCustomView(view: View?)
    fun onHideCustomView()

    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
    fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
