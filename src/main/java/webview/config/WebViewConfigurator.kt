/*
 * Applies one fixed set of settings to a WebView: JavaScript, DOM storage and database caching in
 * the app cache directory, file access, no zoom, third-party cookies and a transparent background.
 * One lazily created instance is reached through the companion's instance property. The cache mode
 * is chosen from the network state at the moment configure runs.
 */
package webview.config

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NetworkUtils
import com.welranex.cognition.webview.R

/***
 * WebView Helper
 */
class WebViewConfigurator {

    /**
     * Holder is initialized by the JVM on first access to instance, so the configurator is created
     * once and only when first needed.
     */
    companion object {
        // 通过内部Holder实现懒加载
        val instance: WebViewConfigurator
            get() = Holder.instance
    }

    private object Holder {
        val instance = WebViewConfigurator()
    }

    fun configure(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        val settings = webView.settings
        settings.javaScriptEnabled = true // 支持js
        settings.setSupportZoom(false) // 不支持缩放
        settings.pluginState = WebSettings.PluginState.ON // 支持插件
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.saveFormData = false // 不保存表单数据到手机
        settings.allowFileAccess = true // 设置可以访问文件
        settings.savePassword = false // 不保存用户名密码
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH) // 提高渲染的优先级
        settings.textSize = WebSettings.TextSize.NORMAL // 设置文本的尺寸
        // When connected, LOAD_DEFAULT follows normal cache rules; when offline,
        // LOAD_CACHE_ELSE_NETWORK serves cached pages even if expired. A later change in
        // connectivity doesn't switch this mode.
        if (NetworkUtils.isConnected()) settings.cacheMode =
            WebSettings.LOAD_DEFAULT else settings.cacheMode =
            WebSettings.LOAD_CACHE_ELSE_NETWORK // 根据cache-control决定是否从网络上取数据
        // The app cache and the database files both go into the application's cache directory.
        val dir = Utils.getApp().cacheDir.absolutePath
        settings.setAppCachePath(dir) // 设置缓存路径
        settings.setAppCacheEnabled(true) // 开启缓存功能
        settings.databasePath = dir
        settings.setDatabaseEnabled(true) // 开启数据库缓存
        settings.domStorageEnabled = true // 设置开启Dom storage缓存
        settings.getUserAgentString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.x
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 设置允许HTTPS和HTTP混合加载（兼容模式，HTTP脚本不加载）
        }
        webView.isVerticalScrollBarEnabled = false// 设置Webview是否显示垂直滚动条
        // 设置cookie
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Third-party cookies are accepted for this WebView only, not globally.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        // WebView 透明，可以在其父布局设置统一的背景色。
        webView.setBackground(ContextCompat.getDrawable(webView.context, R.color.color_000000))
        webView.setBackgroundColor(0)
        // mutate() keeps the zero alpha from spreading to other users of the same drawable
        // resource, so the WebView shows its parent's background.
        webView.background.mutate().alpha = 0
    }
}
