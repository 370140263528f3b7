/*
 * Hosts a BaseWebView inside a fragment and loads the URL passed in its arguments. newInstance
 * stores the URL under the "data" key, and initView then creates the WebView, attaches it to the
 * binding's container and loads that URL. A WebViewCallback has to be registered through
 * registerWebViewStateListener before initView, because the listener is handed to the WebView only
 * when it is created. Native-to-JavaScript calls arrive as NativeCallJsEvent on the main thread
 * and are forwarded to the WebView's JS handler.
 */
package webview.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.base.BaseFragment
import app.callback.StringCallback
import app.callback.WebViewCallback
import app.webview.state.WebViewState
import com.app.core.webview.databinding.CommonWebViewFragmentBinding
import webview.jsbridge.event.NativeCallJsEvent
import com.welranex.cognition.webview.R
import com.welranex.cognition.webview.webview.BaseWebView
import com.welranex.cognition.webview.webview.view.CommonWebViewFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonWebViewFragment : BaseFragment<CommonWebViewFragmentBinding, CommonWebViewFragmentViewModel>(), WebViewState {
    private var webView: BaseWebView? = null
    /**
     * This value is passed into BaseWebView at creation, so assigning a new one afterwards doesn't
     * reach an existing WebView.
     */
    private var listener: WebViewCallback? = null

    companion object {
        // 传递数据
        fun newInstance(data: String?): CommonWebViewFragment =
            CommonWebViewFragment().apply { arguments = Bundle().apply { putString("data", data) } }
    }

    override fun show() {
        webView?.reload()
    }

    override fun hide() {
        webView?.goBack()
    }

    /**
     * Returns null while the WebView hasn't been created yet.
     */
    override fun canGoBack(): Boolean? {
        return webView?.canGoBack()
    }

    /**
     * Opting into EventBus is what lets onEvent receive NativeCallJsEvent posts.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun getViewModelClass(): Class<CommonWebViewFragmentViewModel> =
        CommonWebViewFragmentViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview_container_layout
    }

    override fun initView() {
        initWebView()
        loadInitialUrl()
    }

    private fun initWebView() {
        // enable hardware acceleration
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // init webView
        webView = BaseWebView(requireContext(), listener)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = params
        // If the binding is null, the WebView is created but never attached.
        binding?.webViewContainer?.addView(webView)
    }

    private fun loadInitialUrl() {
        // A missing argument makes the WebView load an empty string.
        val url = arguments?.getString("data") ?: ""
        loadUrl(url)
    }

    open fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    open fun callJsHandler(handlerName: String?, data: String?, callBack: StringCallback?) {
        webView?.callJsHandler(handlerName, data, callBack)
    }

    override fun registerWebViewStateListener(listener: WebViewCallback) {
        this.listener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(nativeCallJsEvent: NativeCallJsEvent) {
        callJsHandler(nativeCallJsEvent.handlerName, nativeCallJsEvent.data, nativeCallJsEvent.callBack)
    }
}
