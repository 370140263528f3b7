package app.webview.jsbridge

import app.callback.StringCallback

/**
 * H5交互执行方式
 */
interface JsInvoker {

    /**
     * 执行Js交互方法
     */
    fun invoke(jsCallMethodName: String?, data: String?, callback: StringCallback?)

}
