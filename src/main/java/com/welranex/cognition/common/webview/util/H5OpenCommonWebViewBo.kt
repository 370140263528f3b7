package com.welranex.cognition.common.webview.util

/**
 * Description h5降落页需要用到的 实体类
 */
data class H5OpenCommonWebViewBo(var title:String?,var path:String?, var backType:Int?,var naviBarColorType:Int?)
