/*
 * Keeps a registry from JavaScript method name to JsMethod and routes calls by name. The registry
 * is filled once through ServiceLoaderHelper when the single lazily created instance is built.
 * dispatch does nothing for an unknown name.
 */
package webview.jsbridge

import android.content.Context
import app.service.loader.ServiceLoaderHelper
import app.callback.StringCallback
import app.webview.jsmethod.JsMethod

class JsHandlerManager {
    private var handlers: HashMap<String, JsMethod>? = null

    companion object {
        // 通过内部Holder实现懒加载
        val instance: JsHandlerManager
            get() = Holder.manager
    }

    init {
       // 发现你的方法
        loadHandlers()
    }

    private object Holder {
        val manager = JsHandlerManager()
    }

    fun dispatch(jsCallMethodName: String, data: String?, callBack: StringCallback?, context: Context?) {
        // 执行js 指定事件
        handlers?.get(jsCallMethodName)?.invoke(jsCallMethodName, data, callBack, context)
    }

    /**
     * 存入Map
     */
    fun loadHandlers(): HashMap<String, JsMethod>? {
        // Later calls return the same map without loading again.
        if (handlers != null) return handlers
        handlers = HashMap()
        val jsMethodLoader = ServiceLoaderHelper.createServiceLoader(JsMethod::class.java)
        // 使用ServiceLoader来加载所有JsMethod接口的实现类
        val iterator = jsMethodLoader?.iterator()
        if (iterator != null) {
            for (jsMethod in iterator) {
                // Implementations with a null name are skipped, and a duplicate name overwrites
                // the earlier entry, so the last one loaded wins.
                jsMethod.getJsMethodName()?.let { handlers?.put(it, jsMethod) }
            }
        }
        return handlers
    }
}
