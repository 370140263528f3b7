/*
 * Hosts the page at UrlConfig.growthReportPath inside a child fragment and fades in a header as
 * the page scrolls. On resume with a network connection, or on retry, it measures the nav bar and
 * then attaches the web state found for that URL, registering itself as its callback. The web
 * state is asked to show again when the current child changes or a refresh or toggle event
 * arrives. The header's avatar and name come from the home page's view model, and the web
 * callbacks drive the progress indicator and the header.
 */
package app.home.web

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.callback.WebViewCallback
import app.core.util.DensityUtils
import app.core.util.ViewModelUtils
import app.home.adapter.HomeFragment
import app.databinding.BaseChildProgressBinding
import app.list.base.ImageLoader
import app.log.AppLog
import app.model.event.RefreshEvent
import app.model.event.ToggleEvent
import app.ui.base.BaseFragment
import app.url.UrlConfig
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import app.webview.state.WebViewState
import app.webview.state.WebViewStateHelper
import com.blankj.utilcode.util.NetworkUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.common.webview.util.WebUiParamsUtils
import com.welranex.cognition.common.webview.util.pushTokenToWeb
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewFragment : BaseFragment<BaseChildProgressBinding, BaseViewModel<*>>(), View.OnClickListener, WebViewCallback {
    private var webFragment : WebViewState? = null
    private var pageUrl : String? = null
    private var currentUserId : String? = null
    private var showProgress : Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_grow_up_layout
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initView() {
        // Name and avatar start invisible but keep their space; onScrollChanged reveals them once
        // the scroll passes 128dp.
        binding?.childNameText?.visibility = View.INVISIBLE
        binding?.childHeadImage?.visibility = View.INVISIBLE
    }

    override fun onRetry(view: View) {
        adjustNavBarHeight()
    }

    private fun adjustNavBarHeight() {
        WebUiParamsUtils.getInstance().measureNavBarHeight(binding?.backgroundImage)
        // post runs the attach later on the UI thread, after the nav bar measurement call above
        // has returned.
        binding?.fragmentContainer?.post {
            attachWebFragment()
        }
    }

    private fun attachWebFragment() {
        var transaction : FragmentTransaction
        // Attached once: after a state is found, later calls skip to the child check below; while
        // findState returns null, each call looks it up again.
        if (webFragment == null) {
            transaction = childFragmentManager.beginTransaction()
            pageUrl = UrlConfig.growthReportPath
            webFragment = WebViewStateHelper.getInstance().findState(pageUrl)
            if (webFragment != null && webFragment is Fragment){
                webFragment!!.registerWebViewStateListener(this)
                transaction.replace(R.id.fl_fragment_container, webFragment as Fragment)
                transaction.setMaxLifecycle(webFragment as Fragment, Lifecycle.State.RESUMED)
                transaction.commit()

            }
        }
        // The first call, and any call after the current child id changes, asks the web state to
        // show again; switching from child A to child B shows it again on the next resume.
        if (currentUserId == null || currentUserId != UserUtils.getCurrentChildId()) {
            currentUserId = UserUtils.getCurrentChildId();
            webFragment?.show()
        }
    }

    /**
     * Both bus events only ask the web state to show again, on the main thread; before attachment
     * webFragment is null and they do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: RefreshEvent) {
        webFragment?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ToggleEvent) {
        webFragment?.show()
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            when(it) {
                else -> {}
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Depends on the home page already being added; otherwise nothing is observed.
        getHomeViewModel()?.userData?.observe(this){
            onUserChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a connection nothing is measured or attached here; onRetry runs the same step
        // later.
        if (NetworkUtils.isConnected()) {
            adjustNavBarHeight()
        }
    }

    // 顶部背景色、子标能显示区域宽度
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Alpha grows linearly with vertical scroll over 128dp: if 128dp is 384px, t = 192 gives
        // alpha 0.5, and past t = 384 the value exceeds 1, so name and avatar show.
        val value = t.toFloat() / DensityUtils.dpToPx(128f)
        binding?.backgroundImage?.alpha = value
        if (value > 1.0f) {
            binding?.childNameText?.visibility = View.VISIBLE
            binding?.childHeadImage?.visibility = View.VISIBLE
        } else {
            binding?.childNameText?.visibility = View.INVISIBLE
            binding?.childHeadImage?.visibility = View.INVISIBLE
        }
    }

    /**
     * The avatar loads only for a non-null bean; a null bean, a null child or an empty user name
     * falls back to the common_str_please_add_child string.
     */
    private fun onUserChanged(bean: UserBean?) {
        bean?.let {
            binding?.childHeadImage?.let { view ->
                ImageLoader.loadImage(view, bean.currentChild?.iconPath)
            }
        }
        var showUserName = bean?.currentChild?.userName
        if (TextUtils.isEmpty(showUserName)) {
            showUserName = SpanStringUtils.getString(R.string.common_str_please_add_child)
        } else {
            showUserName = bean?.currentChild?.userName
        }
        binding?.childNameText?.text = showUserName
    }


    /**
     * requireContext throws when the fragment is detached; any other host activity gives null, and
     * then getHomeViewModel returns null too.
     */
    private fun getMainActivity(): MainActivity? {
        val activity = requireContext()
        if (activity is MainActivity) {
            return activity
        }
        return null
    }

    private fun getHomeViewModel(): HomeFragmentViewModel? {
        // Asks the fragment manager, which also holds the pages the pager restores after the
        // activity is recreated; the pager's own cache stays empty then. Null until HomeFragment is
        // added.
        val fragment = getMainActivity()?.supportFragmentManager?.fragments?.firstOrNull { it is HomeFragment }
        return if (fragment is HomeFragment) {
            ViewModelUtils.getViewModel(fragment, HomeFragmentViewModel::class.java)
        } else {
            null
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // showProgress is only read in this class, so while it stays null the indicator is hidden
        // at page start and progress updates are skipped.
        binding?.progressIndicator?.visibility = if (showProgress == true) View.VISIBLE else View.GONE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        binding?.progressIndicator?.visibility = View.GONE
        // pushTokenToWeb is called on every page-finished callback, not only the first.
        pushTokenToWeb()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Errors are only logged; the page and indicator are left as they are.
        AppLog.log("description:$description , failingUrl:$failingUrl")
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (showProgress == true) {
            binding?.progressIndicator?.progress = newProgress
        }
    }

    override fun onCloseWindow() {
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun addCustomView(view: View?) {
    }

    override fun removeCustomView(view: View?) {
    }

    override fun onHideCustomView() {
    }
}
