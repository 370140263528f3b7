/*
 * Process-wide helper that hands an H5 call to the JsInvoker found by ServiceLoaderHelper and
 * relays the invoker's string result to the caller's callback. If no invoker is found, the call is
 * dropped and the callback is never called.
 */
package app.webview.jsbridge

import app.service.loader.ServiceLoaderHelper
import app.callback.StringCallback

/**
 * H5交互助手类
 */
class JsBridgeHelper private constructor() {

    /**
     * The nested object is initialised on first access, so the single instance is created when
     * getInstance is first called.
     */
    private object Holder {
        private val bridge = JsBridgeHelper()

        fun getInstance(): JsBridgeHelper {
            return bridge
        }
    }

    companion object {
        fun getInstance(): JsBridgeHelper {
            return Holder.getInstance()
        }
        fun notifyCallback(callback: StringCallback?, result: String?) {
            if (null != callback) {
                callback.onCallBack(result)
            }
        }
    }

    /**
     * 执行Js交互方法
     */
    fun dispatch(jsCallMethodName: String?, data: String?, callback: StringCallback?) {
        val serviceInterface: JsInvoker? =
            ServiceLoaderHelper.loadService(JsInvoker::class.java)
        if (null != serviceInterface) {
            serviceInterface.invoke(jsCallMethodName, data) { result: String? ->
                notifyCallback(callback, result)
            }
        }
    }

}
