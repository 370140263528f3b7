/*
 * Wraps a URL string parsed once into a Uri, exposing its scheme, path and query values.
 */
package app.route.model

import android.net.Uri
import android.text.TextUtils

/**
 * 路由Url 对象
 */
open class RouteUrl(open val url: String?) {

    private var uri: Uri? = null

    open val path: String?
        get() = uri?.path

    /**
     * If parsing throws, uri stays null and scheme, path and all params read as null.
     */
    init {
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Returns 0 when the key is missing, empty or not an integer: ?n=12 gives 12, ?n=abc gives 0.
     */
    open fun getIntParam(key: String?): Int {
        var num = 0
        try {
            val paramNum = getQueryParam(key)
            if (!TextUtils.isEmpty(paramNum)) {
                num = paramNum!!.toInt()
            }
        } catch (e: Exception) {
            // ignore
        }
        return num
    }

    open fun getQueryParam(key: String?): String? {
        if (key == null) {
            return null
        }
        return uri?.getQueryParameter(key)
    }

    open val scheme: String?
        get() = uri?.scheme
}
