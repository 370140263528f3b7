package app.webview.base

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welranex.cognition.webview.webview.BaseWebView

/**
 * Keeps page links inside the bridge's web view.
 */
open class BaseWebClient(val baseWebView: BaseWebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
