package com.welranex.cognition.common.http.bean.base

import java.io.Serializable

/**
 * A local file to upload: its path and MIME type ("image/jpeg", or a prefix like "audio/").
 */
class BaseFile(var path: String, var mimeType: String) : Serializable
