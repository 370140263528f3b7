package app.network.progress

/**
 * Callback for upload progress of a request body; bytesWritten grows up to contentLength.
 */
interface ProgressListener {

    /**
     * @param bytesWritten  当前读取的数据
     * @param contentLength 读取的总数据
     * @param isCompleted   是否上传完成
     */
    fun onProgress(bytesWritten: Long, contentLength: Long, isCompleted: Boolean)
}
