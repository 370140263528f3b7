/*
 * Gives empty defaults for the per-file progress, error and item-uploaded callbacks, so a subclass
 * must implement only onStart, onAllUploaded and onFailure.
 */
package app.upload.listener

import com.welranex.cognition.common.http.bean.base.ServerMediaBo

/**
 * description : 文件上传监听抽象
 */
abstract class AbstractUploadListener: UploadCallback {

    override fun onProgress(index: Int, progress: Double) {

    }

    override fun onError(index: Int, e: Throwable?) {

    }

    override fun onItemUploaded(index: Int, serverMediaBos: ArrayList<ServerMediaBo>) {

    }
}
