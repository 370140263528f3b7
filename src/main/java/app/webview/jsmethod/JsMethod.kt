package app.webview.jsmethod

import android.content.Context
import app.callback.StringCallback

/**
 * H5调用的原生方法
 */
interface JsMethod {
    /**
     * 获取JS调用默认传递的方法名
     */
    fun getJsMethodName(): String?

    /**
     * Js数据的处理
     */
    fun invoke(jsCallMethodName: String, data: String?, callback: StringCallback?, ctx: Context?)
}
