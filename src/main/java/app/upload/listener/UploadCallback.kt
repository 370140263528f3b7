/*
 * Callbacks that FileUploader fires during an upload: start, per-file progress, error and item
 * results, and a final all-uploaded or failure outcome.
 */
package app.upload.listener

import com.welranex.cognition.common.http.bean.base.ServerMediaBo

/**
 * description : 文件上传监听
 */
interface UploadCallback {
    fun onStart()

    // 文件上传 index 为上传的
    fun onProgress(index: Int, progress: Double)

    // 上传错误
    fun onError(index: Int, t: Throwable?)

    // 上传的文件
    fun onAllUploaded(files: ArrayList<ServerMediaBo>)

    fun onItemUploaded(index: Int, serverMediaBos: ArrayList<ServerMediaBo>)

    fun onFailure(e: Throwable?)
}
