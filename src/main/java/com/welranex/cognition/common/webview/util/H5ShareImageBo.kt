package com.welranex.cognition.common.webview.util

/**
 * Description 保存图片
 */
data class H5ShareImageBo(var tagName: String?, var img: String?,var type:String?,var skillKey:String?)
