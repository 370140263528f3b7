/*
 * Forwards a route URL to onRoute only when its scheme is exactly "route"; null URLs and other
 * schemes are dropped silently.
 */
package app.route.model

import android.content.Context

/**
 * 路由分发器抽象实现类
 */
abstract class RouteHandler {

    open fun dispatch(url: RouteUrl?, context: Context?) {
        //验证有效性
        if (url == null || url.scheme == null || url.scheme != "route") {
            return
        }
        //实际执行跳转逻辑
        onRoute(url, context)
    }

    abstract fun onRoute(routeUrl: RouteUrl?, context: Context?)
}
