package app.webview.base

import android.webkit.WebViewClient
import com.welranex.cognition.webview.webview.BaseWebView

/**
 * The client of the bridge's web view: page links load inside it.
 */
open class BaseWebClient(val baseWebView: BaseWebView) : WebViewClient()
