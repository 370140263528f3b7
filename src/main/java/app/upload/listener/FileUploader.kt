/*
 * Uploads a list of local files to the server one at a time as multipart form requests and reports
 * the outcome through an UploadCallback. Builder supplies the initial files, listener and compress
 * flag, and setFiles or setSingleFile can replace the files later and reset the collected results.
 * startUpload subscribes to createUploadObservable, whose io-thread chain calls uploadFile for
 * each index. uploadFile builds the request body and hands it to executeRequest, which blocks for
 * the server answer and appends each returned ServerMediaBo to uploadedMedia. The subscriber
 * compares that list with files on the main thread, and cancel disposes the subscription.
 */
package app.upload.listener

import android.content.Context
import android.text.TextUtils
import app.base.AppInit
import app.core.util.ToastUtil
import app.network.progress.ProgressListener
import app.network.progress.ProgressRequestBody
import app.user.api.FileUploadRepository
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.BaseFile
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * description :  文件上传类
 */
class FileUploader(builder: Builder) {
    // 上传service
    private var uploadService: FileUploadRepository? = null

    // 压缩图片
    private var compressImages = true
    private var context: Context? = null

    private var listener: UploadCallback? = null

    // 需要上传的文件
    private var files: ArrayList<BaseFile>? = null

    // 上传的文件总数
    private var uploadCount = 0
    /**
     * Results collected in server-answer order. Only setFiles clears this list, so calling
     * startUpload again without setFiles adds to the previous run's entries.
     */
    private var uploadedMedia = arrayListOf<ServerMediaBo>()
    private var uploadType: String? = null
    private var disposable: Disposable? = null

    init {
        context = builder.context
        compressImages = builder.compressEnabled
        listener = builder.listener
        files = builder.files
        uploadCount = builder.uploadCount
        uploadType = builder.uploadType
        // Built by reflection, so FileUploadRepository needs a public no-argument constructor or
        // this constructor throws.
        uploadService = FileUploadRepository::class.java.newInstance()
    }

    /**
     * 上传具体的文件
     */
    fun uploadFile(file: BaseFile?, index: Int) {
        val files = File(file?.path)
        val params = HashMap<String, String>()
        var uploadType: String = ""
        // Only the top-level MIME type is checked: for example, "image/png" maps to "Picture" and
        // "audio/mpeg" maps to "Audio".
        if (file?.mimeType?.startsWith("image/") == true) {
            uploadType = MEDIA_TYPE_PICTURE
        } else if (file?.mimeType?.startsWith("video/") == true) {
            uploadType = MEDIA_TYPE_VIDEO
        } else if (file?.mimeType?.startsWith("audio/") == true) {
            uploadType = MEDIA_TYPE_AUDIO
        }

        // Any other MIME type leaves uploadType empty, and then no uploadType form field is sent.
        if (uploadType.isNotEmpty()) {
            params.put(UPLOAD_TYPE, uploadType)
        }
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // 封装成符合http模式的上传格式
        for ((key, value) in params.entries) {
            multipartBuilder.addFormDataPart(key, value);
        }

        val fileName = files.getName()
        // The file goes in the form part named "file", under the last path segment of its path.
        multipartBuilder.addFormDataPart(
                "file", fileName,
                RequestBody.create(file?.mimeType?.toMediaTypeOrNull(), files)
        )

        val requestBody = multipartBuilder.build()

        // The body is wrapped so that each written chunk can be turned into a progress fraction
        // for this index.
        executeRequest(index, ProgressRequestBody(requestBody, object : ProgressListener {
            override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                // For example, 512 of 2048 bytes gives 0.25. If totalLen is 0, the result is NaN
                // or infinity, which fails the check below, so no progress is reported.
                val progress = 1.0 * hasWrittenLen / totalLen
                if (progress <= 1) {
                    listener?.onProgress(index, progress)
                }
            }
        }))

    }

    fun createUploadObservable(): Observable<String> {
        // files is read when the chain is subscribed. If it is null, the error reaches the
        // observer's onError and then listener.onFailure.
        return Observable.create<ArrayList<BaseFile>> { emitter ->
            emitter.onNext(files!!)
        }
                .map { _ ->
                    val filteredFiles = arrayListOf<BaseFile>()
                    files?.let {
                        for (f in it) {
                            if (compressImages) {
                                if (f.mimeType.startsWith("image/") && f.mimeType != "image/gif") {
                                    // Both branches add the file, so filteredFiles always has the
                                    // same files in the same order as files, and the indexes below
                                    // still point into files.
                                    filteredFiles.add(f)
                                    continue
                                }
                            }
                            filteredFiles.add(f)
                        }
                    }
                    filteredFiles
                }
                .flatMap { t: ArrayList<BaseFile> ->
                    Observable.create<Int> { emitter: ObservableEmitter<Int> ->
                        for ((index, file) in t.withIndex()) {
                            // Emits the indexes 0 to n-1 in order. An empty list emits nothing and
                            // just completes.
                            emitter.onNext(index)
                        }
                        emitter.onComplete()
                    }
                }
                .map { integer ->
                    val file = files?.get(integer)
                    // Uploads the file and waits for its answer in executeRequest.
                    uploadFile(file, integer)
                    // The index is passed on so that takeUntil can end the stream once index
                    // files.size - 1 has gone through. If files is empty, nothing arrives,
                    // defaultIfEmpty sends a single empty string, and onNext sees 0 == 0 and
                    // reports onAllUploaded with an empty list.
                    integer
                }
                .takeUntil { integer -> integer == files!!.size - 1 }
                .map { _ ->
                    ""
                }.defaultIfEmpty("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancel() {
        // Stops the chain before the next index is processed.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
        // Also clears whatever subscriptions the repository itself holds.
        uploadService?.clearDisposables()
    }

    fun setSingleFile(file: BaseFile?) {
        val files = arrayListOf<BaseFile>()
        // A null file, or one with a null or empty path, produces an empty list, which the upload
        // chain treats as zero files.
        if (file != null && file?.path != null && file.path.isNotEmpty()) {
            files.add(file)
        }

        setFiles(files)
    }

    fun setFiles(files: ArrayList<BaseFile>) {
        this.files = files
        // Clears the results collected so far, so that the size check in onNext is measured
        // against the new list only.
        uploadedMedia.clear()
    }

    fun setListener(listener: UploadCallback?) {
        this.listener = listener
    }

    fun startUpload() {
        createUploadObservable().subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Keeps the handle for cancel. onStart runs on the thread that calls startUpload,
                // before any file is uploaded.
                disposable = d
                listener?.onStart()
            }

            // Fires once, after the last upload has answered.
            override fun onNext(t: String) {
                // 已上传数量与需要上传的文件数不一致时视为失败
                if (uploadedMedia.size != files?.size) {
                    // Compares the media count collected by executeRequest with files.size. Any
                    // file whose answer was an error, a 401 or an empty result leaves the count
                    // short.
                    listener?.onFailure(Exception("file upload fail"))
                } else {
                    listener?.onAllUploaded(uploadedMedia)
                }
            }

            override fun onError(e: Throwable) {
                listener?.onFailure(e)
            }

            override fun onComplete() {
            }
        })
    }

    fun executeRequest(index: Int, body: RequestBody) {
        // If there is no repository or no call, nothing is reported for this index and nothing is
        // added to uploadedMedia.
        uploadService?.let {
            it.uploadFile(body)?.let {
                // Waited for on the chain's io thread, so onNext counts every answer.
                it.blockingFirst().let { result ->
                    val data = result.body()
                    // Success needs both an HTTP 2xx answer and a body whose messageCode is
                    // between 200 and 299. For example, HTTP 200 with messageCode 500 falls
                    // through to the error branches.
                    if (result.isSuccessful && data != null && data.messageCode in 200 .. 299) {
                        val bo = data.result
                        if (bo != null) {
                            // Runs on the io thread, so onItemUploaded receives the shared
                            // accumulating list rather than a copy, off the main thread.
                            uploadedMedia.add(bo)
                            listener?.onItemUploaded(index, uploadedMedia)
                        }
                    } else if (401 == result.code() || data?.messageCode == 401) {
                        // A 401 either as the HTTP status or as messageCode shows a toast and logs
                        // the user out, and no per-item error is sent.
                        ToastUtil.showToast(SpanStringUtils.getString3(R.string.authorization_failure_login_again).toString())
                        AppInit.logout()
                    } else {
                        // The Throwable carries the server message, which is null when the body is
                        // missing.
                        listener?.onError(index, Throwable(data?.message))
                    }
                }
            }
        }
    }

    /**
     * Collects the settings read once by FileUploader's constructor. The setters return the
     * builder, so calls can be chained.
     */
    class Builder {
        var context: Context? = null
            private set

        var uploadCount = 0
            private set

        var files = arrayListOf<BaseFile>()
            private set
        var listener: UploadCallback? = null
            private set
        var uploadType: String? = null
            private set
        var compressEnabled = true
            private set

        fun setContext(context: Context?): Builder {
            this.context = context
            return this
        }

        fun setSingleFile(file: BaseFile?): Builder {
            val files = arrayListOf<BaseFile>()
            // Same rule as FileUploader.setSingleFile: only a file with a non-empty path is kept.
            if (file != null && file?.path != null && file.path.isNotEmpty()) {
                files.add(file)
            }

            return setFiles(files)
        }

        fun setFiles(files: ArrayList<BaseFile>): Builder {
            this.files = files
            return this
        }

        fun setListener(listener: UploadCallback?): Builder {
            this.listener = listener
            return this
        }

        fun setCompressEnabled(compressEnabled: Boolean): Builder {
            this.compressEnabled = compressEnabled
            return this
        }

        fun build(): FileUploader {
            return FileUploader(this)
        }
    }


    /**
     * The string constants are both the uploadType form values sent to the server and the values
     * the helpers below compare against ServerMediaBo.uploadType.
     */
    companion object MediaTypes {
        const val UPLOAD_TYPE = "uploadType"
        const val MEDIA_TYPE_AUDIO = "Audio"
        const val MEDIA_TYPE_VIDEO = "Video"
        const val MEDIA_TYPE_PICTURE = "Picture"


        /**
         * null gives false. Otherwise the comparison is an exact, case-sensitive match.
         */
        fun isAudio(uploadBo: ServerMediaBo?): Boolean {
            if (uploadBo == null) {
                return false
            }
            return TextUtils.equals(MEDIA_TYPE_AUDIO, uploadBo.uploadType)
        }

        fun isVideo(uploadBo: ServerMediaBo?): Boolean {
            if (uploadBo == null) {
                return false
            }
            return TextUtils.equals(MEDIA_TYPE_VIDEO, uploadBo.uploadType)
        }

        fun isPicture(uploadBo: ServerMediaBo?): Boolean {
            if (uploadBo == null) {
                return false
            }
            return TextUtils.equals(MEDIA_TYPE_PICTURE, uploadBo.uploadType)
        }

        /**
         * A picture or video that has a file URL (an audio file cannot stand for a mission).
         */
        fun isValidMedia(uploadBo: ServerMediaBo?): Boolean {
            // For example, a Picture result with an empty fileUrl returns false.
            return uploadBo != null && !TextUtils.isEmpty(uploadBo.fileUrl) && (isPicture(uploadBo) || isVideo(uploadBo))
        }

        fun isMp4(fileExtension: String?): Boolean {
            if (fileExtension == null) {
                return false
            }
            // The match ignores case, so "MP4" and "mp4" both return true, but ".mp4" with a
            // leading dot does not.
            return fileExtension.equals("mp4", ignoreCase = true)
        }

    }
}
