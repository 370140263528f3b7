/*
 * Wraps an OkHttp request body so every chunk written passes through a counting sink that reports
 * progress to a ProgressListener. writeTo puts a new CountingSink around the real sink on each
 * call, so the counts restart for each write, and that sink asks the outer contentLength for the
 * total.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(
    private var delegate: RequestBody,
    val listener: ProgressListener
) : RequestBody() {

    protected lateinit var countingSink: CountingSink

    override fun contentLength(): Long {
        var contentLength = -1L
        try {
            contentLength = delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return contentLength
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Pushes the bytes still held in the okio buffer through the counting sink; without it the
        // last chunk and its completion report could be lost.
        bufferedSink.flush()
    }

    //自定义sink
    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0
        private var contentLength: Long = 0
        private var lastNotifyTime: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            //下面的代码就是用来计算上传百分比了
            if (contentLength <= 0) contentLength = contentLength()//获得contentLength的值，后续不再调用
            bytesWritten += byteCount
            // Reports at most once per 20 ms, but the final chunk always reports; lastNotifyTime
            // starts at 0, so the first write reports too.
            if (System.currentTimeMillis() - lastNotifyTime >= 20 || bytesWritten == contentLength) {
                if (listener != null) {
                    listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength)
                }
                lastNotifyTime = System.currentTimeMillis()
            }
        }

    }
}
