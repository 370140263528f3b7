/*
 * Collects page options for a WebView screen through a fluent Builder, fixes them in a
 * WebViewLauncher, and passes every option as an ARouter extra when navigating to a route path.
 * Callers chain Builder setters, call build(), then call openBaseWebView, openCommonDetailWebView
 * or navigate with a path of their own. The launcher copies each value when it is constructed, so
 * reassigning Builder fields after build() does not change an existing launcher.
 */
package app.callback

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Takes a snapshot of the Builder's fields once at construction and keeps no reference to the
 * Builder itself.
 */
class WebViewLauncher(builder: Builder) {
    private val context: Context? = builder.context
    private val targetUrl = builder.targetUrl
    private val data = builder.data
    private val title = builder.title
    private val progressEnabled = builder.progressEnabled
    private val showTitleBar = builder.showTitleBar
    private val showTitleBarBg = builder.showTitleBarBg
    private val showTitle = builder.showTitle
    private val showTitleForce = builder.showTitleForce
    private val showPagePadding = builder.showPagePadding
    private val showTitleBelow = builder.showTitleBelow
    private val showShare = builder.showShare
    private val titleBarBgColor = builder.titleBarBgColor
    private val titleBarElementColor = builder.titleBarElementColor
    private val rightText = builder.rightText
    private val rightEventKey = builder.rightEventKey
    private val showBottomFunc = builder.showBottomFunc
    private val showCollect = builder.showCollect
    private val articleType = builder.articleType

    /**
     * 打开基础 WebView 页面
     */
    fun openBaseWebView() {
        // The two open methods differ only in the route path, and both send the same set of
        // extras.
        navigate("/webview/view/base_webview_activity")
    }

    /**
     * 打开通用详情 WebView 页面
     */
    fun openCommonDetailWebView() {
        navigate("/webview/view/common_detail_webview_activity")
    }

    /**
     * Public so that callers can reach other routes with the same extras; the receiving page must
     * read each value back under the same string key.
     */
    fun navigate(path: String) {
        // titleBarElementColor falls back to 0 when it is null, because withInt takes a non-null
        // Int; null String options are passed to withString as they are.
        ARouter.getInstance().build(path)
            .withString("target_url", targetUrl)
            .withString("common_web_data", data)
            .withString("common_web_title_str", title)
            .withBoolean("progress_enabled", progressEnabled)
            .withBoolean("common_web_show_title_bar", showTitleBar)
            .withBoolean("common_web_show_title_bar_bg", showTitleBarBg)
            .withBoolean("common_web_show_title", showTitle)
            .withBoolean("common_web_show_title_force", showTitleForce)
            .withBoolean("common_web_show_page_padding", showPagePadding)
            .withBoolean("common_web_show_title_below", showTitleBelow)
            .withBoolean("common_web_show_share", showShare)
            .withInt("common_web_title_bar_bg_color", titleBarBgColor)
            .withInt("common_web_title_bar_element_color", titleBarElementColor ?: 0)
            .withString("common_web_tv_right_1_text", rightText)
            .withString("common_web_tv_right_1_EVENT_KEY", rightEventKey)
            .withBoolean("common_web_show_bottom_func", showBottomFunc)
            .withBoolean("common_web_show_collect", showCollect)
            .withString("common_web_article_type", articleType)
            .navigation(context)
    }

    companion object {

    }

    /**
     * Defaults turn on the title bar, the bottom functions and collect, turn off progress, share
     * and the other title flags, and set both colours to 0. Setters with a nullable parameter
     * ignore null, so passing null keeps the current value instead of clearing it.
     */
    class Builder {
        var context: Context? = null
            /**
             * Only withContext can set the context; the other fields are public vars and can also
             * be assigned directly.
             */
            private set
        var targetUrl: String? = null
        var data: String? = null
        var title: String? = null
        var progressEnabled: Boolean = false
        var showTitleBar: Boolean = true
        var showTitleBarBg: Boolean = false
        var showTitle: Boolean = false
        var showTitleForce: Boolean = false
        var showPagePadding: Boolean = false
        var showTitleBelow: Boolean = false
        var showShare: Boolean = false
        var titleBarBgColor: Int = 0
        /**
         * Nullable only in its type: withTitleBarElementColor always stores a non-null Int, but a
         * direct assignment can store null, which navigate turns into 0.
         */
        var titleBarElementColor: Int? = 0
        var rightText: String? = null
        var rightEventKey: String? = null
        var showBottomFunc: Boolean = true
        var showCollect: Boolean = true
        var articleType: String? = null

        fun withContext(context: Context?) = apply {
            this.context = context
        }

        /**
         * For example, withTargetUrl("a").withTargetUrl(null) leaves targetUrl as "a".
         */
        fun withTargetUrl(value: String?) = apply { value?.let { targetUrl = it } }

        fun withData(value: String?) = apply { value?.let { data = it } }

        fun withTitle(value: String?) = apply { value?.let { title = it } }

        fun withProgressEnabled(value: Boolean?) =
            apply { value?.let { progressEnabled = it } }

        fun withShowTitleBar(value: Boolean?) =
            apply { value?.let { showTitleBar = it } }

        fun withShowTitleBarBg(value: Boolean?) =
            apply { value?.let { showTitleBarBg = it } }

        fun withShowTitle(value: Boolean?) =
            apply { value?.let { showTitle = it } }

        fun withShowTitleForce(value: Boolean?) =
            apply { value?.let { showTitleForce = it } }

        fun withShowPagePadding(value: Boolean?) =
            apply { value?.let { showPagePadding = it } }

        fun withShowTitleBelow(value: Boolean?) =
            apply { value?.let { showTitleBelow = it } }

        fun withShowShare(value: Boolean?) =
            apply { value?.let { showShare = it } }

        fun withTitleBarBgColor(value: Int) =
            apply { titleBarBgColor = value }

        fun withTitleBarElementColor(value: Int) =
            apply { titleBarElementColor = value }

        fun withRightText(value: String?) =
            apply { value?.let { rightText = it } }

        fun withRightEventKey(value: String?) =
            apply { value?.let { rightEventKey = it } }

        /**
         * The parameter is non-null, so unlike the Boolean? setters this always overwrites the
         * default of true.
         */
        fun withShowBottomFunc(value: Boolean) =
            apply { showBottomFunc = value }

        fun withShowCollect(value: Boolean) =
            apply { showCollect = value }

        fun withArticleType(value: String?) =
            apply { value?.let { articleType = it } }

        /**
         * Can be called more than once; each call copies the Builder's current values into a new
         * launcher.
         */
        fun build(): WebViewLauncher {
            return WebViewLauncher(this)
        }
    }
}
