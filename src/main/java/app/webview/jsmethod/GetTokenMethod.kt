/*
 * Answers the H5 token request by passing the JSON built by assembleUserInfoJson to the callback.
 */
package app.webview.jsmethod

import android.content.Context
import app.callback.StringCallback
import app.url.UrlConfig
import com.welranex.cognition.common.webview.util.assembleUserInfoJson

/**
 * 获取token等信息
 */
class GetTokenMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.getTokenMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {
        // The JSON is built even when there is no callback to receive it.
        val userInfoJson = assembleUserInfoJson()
        if (callback != null) {
            callback.onCallBack(userInfoJson)
        }
    }

}
