/*
 * Shows a web page whose URL and display options come from the launching intent. It also handles
 * page, network and fullscreen-view callbacks for that page. initView4 runs parseIntent first and
 * then looks up a WebViewState for targetUrl through WebViewStateHelper; the getters return the
 * declared defaults until that has happened. Subclasses read the options through the getters to
 * build the title bar. Events from the page push the intent's web data to the page, and
 * custom-view events switch the screen orientation. onConfigurationChanged turns each orientation
 * change into the matching fullscreen window flags.
 */
package com.welranex.cognition.common.webview.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import app.callback.WebViewCallback
import app.webview.state.WebViewState
import app.webview.state.WebViewStateHelper
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.webview.util.pushTokenToWeb

abstract class BaseWebViewActivity<DATA_BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel<*>> :
    BaseActivity<DATA_BINDING, VIEW_MODEL>(), WebViewCallback {

    /**
     * Resolved once in initView4 from targetUrl and null when the helper has no state for it;
     * every use goes through ?., so with no state, back finishes the activity and reload or
     * reconnect do nothing.
     */
    private var webFragment: WebViewState? = null
    private var targetUrl: String? = null
    /**
     * The Boolean? fields are filled from intent?.getBooleanExtra, which gives null only when
     * there is no intent; callers compare with == true, so null acts as false, even for
     * showTitleBar, whose declared default is true.
     */
    private var progressEnabled: Boolean? = null
    /**
     * Raw string from the "common_web_data" extra; it is pushed to the page after each page load
     * and parsed as JSON by the subclass's right-button handler.
     */
    private var webData: String? = null

    /**
     * webPage 的标题
     */
    private var webTitle: String? = null

    /**
     * 是否展示顶部title栏
     */
    private var showTitleBar: Boolean? = true

    /**
     * 是否展示顶部title背景
     */
    private var showTitleBarBg: Boolean? = false

    /**
     * 是否展示标题
     */
    private var showTitle: Boolean? = false

    /**
     * 是否强制展示标题文字
     */
    private var showTitleForce: Boolean? = false

    /**
     * 是否展示页面边距
     */
    private var showPagePadding: Boolean? = false

    /**
     * 是否标题在下方
     */
    private var showTitleBelow: Boolean? = false

    /**
     * 展示分享按钮
     */
    private var showShare: Boolean? = false

    /**
     * For both colors, 0 means not set: the subclass then falls back to its default colors, so an
     * explicit value of 0 (fully transparent) is treated like no value.
     */
    private var titleBarBgColor: Int = 0
    private var titleBarElementColor: Int = 0
    private var rightText: String? = null
    /**
     * Holds a class name that the subclass loads by reflection when the right-hand text is
     * clicked.
     */
    private var rightEventKey: String? = null

    fun getShowTitleBarBg(): Boolean? {
        return showTitleBarBg
    }

    fun getShowTitleBelow(): Boolean? {
        return showTitleBelow
    }

    fun getShowTitleForce(): Boolean? {
        return showTitleForce
    }

    /**
     * Left to subclasses so that each one chooses the container that receives views handed over by
     * the web state.
     */
    abstract override fun addCustomView(view: View?)

    fun getTargetUrl(): String? {
        return targetUrl
    }

    fun getTitleBarBgColor(): Int {
        return titleBarBgColor
    }

    fun getTitleBarElementColor(): Int {
        return titleBarElementColor
    }

    fun getWebTitle(): String? {
        return webTitle
    }

    fun getRightEventKey(): String? {
        return rightEventKey
    }

    fun getRightText(): String? {
        return rightText
    }

    fun getWebFragment(): WebViewState? {
        return webFragment
    }

    /**
     * Back first goes back in the page's history and only finishes the activity when it cannot.
     */
    fun handleBack() {
        // When the state reports canGoBack, hide() is called on it and the activity stays open;
        // otherwise, including when there is no state, the activity finishes.
        if (webFragment?.canGoBack() == true) {
            webFragment?.hide()
        } else {
            finish()
        }
    }

    fun reloadWeb() {
        // Calls show() on the state, the same call made on network reconnection.
        webFragment?.show()
    }

    /**
     * 当网络重新连接时
     */
    override fun onNetworkConnected() {
        webFragment?.show()
    }

    override fun initView4() {
        // Must run before findState, because the lookup key is targetUrl, which parseIntent sets.
        parseIntent()
        webFragment = WebViewStateHelper.getInstance().findState(targetUrl)
    }

    override fun onCloseWindow() {
        // Forces landscape; the resulting configuration change takes the landscape branch of
        // onConfigurationChanged and sets FLAG_FULLSCREEN.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs on every finished page load, so the intent's web data is sent again after each
        // navigation.
        pushTokenToWeb(webData)
    }

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    override fun onHideCustomView() {
        // Returning to portrait makes onConfigurationChanged clear fullscreen again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each branch clears one flag before adding the other, so the window never carries both;
        // any other orientation value leaves the flags unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is always consumed and never reaches super; closing the activity
            // happens only through finish in handleBack.
            KeyEvent.KEYCODE_BACK -> {
                handleBack()
                return true
            }
            else -> {
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun parseIntent() {
        // Each key has its own default, for example "common_web_show_title_bar" defaults to true
        // and the other booleans to false; a missing string extra gives null.
        targetUrl = intent?.getStringExtra("target_url")
        webData = intent?.getStringExtra("common_web_data")
        webTitle = intent?.getStringExtra("common_web_title_str")
        progressEnabled = intent?.getBooleanExtra("progress_enabled", false)
        showTitleBar = intent?.getBooleanExtra("common_web_show_title_bar", true)
        showTitleBarBg = intent?.getBooleanExtra("common_web_show_title_bar_bg", false)
        showTitle = intent?.getBooleanExtra("common_web_show_title", false)
        showTitleForce = intent?.getBooleanExtra("common_web_show_title_force", false)
        showPagePadding = intent?.getBooleanExtra("common_web_show_page_padding", false)
        showTitleBelow = intent?.getBooleanExtra("common_web_show_title_below", false)
        showShare = intent?.getBooleanExtra("common_web_show_share", false)
        // getIntExtra is also behind intent?., so ?: 0 maps a missing intent to the not-set colour
        // value.
        titleBarBgColor = intent?.getIntExtra("common_web_title_bar_bg_color", 0) ?: 0
        titleBarElementColor = intent?.getIntExtra("common_web_title_bar_element_color", 0) ?: 0
        rightText = intent?.getStringExtra("common_web_tv_right_1_text")
        rightEventKey = intent?.getStringExtra("common_web_tv_right_1_EVENT_KEY")
    }

    fun getWebData(): String? {
        return webData
    }

    fun getProgressEnabled(): Boolean? {
        return progressEnabled
    }

    fun getShowPagePadding(): Boolean? {
        return showPagePadding
    }

    fun getShowShare(): Boolean? {
        return showShare
    }

    abstract override fun removeCustomView(view: View?)

    fun getShowTitle(): Boolean? {
        return showTitle
    }

    fun getShowTitleBar(): Boolean? {
        return showTitleBar
    }
}
