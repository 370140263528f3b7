package app.webview.client

import android.graphics.Bitmap
import android.webkit.WebView
import app.callback.WebViewCallback
import app.webview.base.BaseWebClient
import com.welranex.cognition.webview.webview.BaseWebView

/**
 * @Description: 自定义的webviewClient
 */
class ListenerWebViewClient(
    baseWebView: BaseWebView,
    private var listener: WebViewCallback?
) :
    BaseWebClient(baseWebView) {

    /**
     * 加载完成
     *
     * @param view the view
     * @param url  the url
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // Base handling runs first; the listener is told only after it, and only when one is set.
        super.onPageFinished(view, url)
        if (null != listener) listener!!.onPageFinished(view, url)
    }

    /**
     * 开始加载
     *
     * @param view    the view
     * @param url     the url
     * @param favicon the favicon
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // With no listener set, start, error and finish callbacks are dropped without effect.
        if (null != listener) listener!!.onPageStarted(view, url, favicon)
    }

    /**
     * 加载出错
     *
     * @param view        the view
     * @param errorCode   the error code
     * @param description the description
     * @param failingUrl  the failing url
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        if (null != listener) listener!!.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Sets m on web view client state listener.
     *
     * @param mOnWebViewClientStateListener the m on web view client state listener
     */
    fun setMOnWebViewClientStateListener(mOnWebViewClientStateListener: WebViewCallback?) {
        // Takes effect from the next callback; passing null stops all forwarding.
        listener = mOnWebViewClientStateListener
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }
}
