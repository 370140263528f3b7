/*
 * Runs a frame-decode loop for a QR scanner screen. The constructor starts a background decode
 * thread, starts camera preview and requests a frame, passing that thread's handler to the camera
 * controller. Each frame message on that thread becomes a Bitmap that the HMS scan analyzer checks
 * asynchronously: a miss or a failure requests the next frame, while a hit sends the scans back to
 * this handler on the thread that constructed it. That handler draws overlays, and the activity
 * releases its resources before the first scan is delivered after a short delay. release stops
 * preview and ends the decode thread.
 */
package app.qrscan.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.camera.preview.CameraController
import app.scan.overlay.ScanResultPainter
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzer
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.mlsdk.common.MLFrame
import com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerActivity
import java.io.ByteArrayOutputStream

class DecodeHandler(
    val activity: HWQRScannerActivity,
    private val cameraOperation: CameraController,
    val scanType: Int
) :
    Handler() {
    /**
     * Background thread whose looper runs decodeHandler; it is started in init and quit in
     * release.
     */
    private var scanThread: HandlerThread? = null
    private var decodeHandler: Handler? = null

    init {
        scanThread = HandlerThread("DecodeThread")
        scanThread?.start()
        // Frame messages carry the width in arg1, the height in arg2 and the NV21 bytes in obj.
        // Only scanType 555 is analyzed; any other value drops the frame without requesting
        // another.
        decodeHandler = object : Handler(scanThread?.looper!!) {
            override fun handleMessage(message: Message) {
                if (scanType == 555) {
                    dispatch(
                        this@DecodeHandler,
                        message.arg1,
                        message.arg2,
                        message.obj as ByteArray,
                        activity,
                        HmsScanBase.QRCODE_SCAN_TYPE
                    )
                }
            }
        }
        cameraOperation.startPreview()
        // Kicks off the loop; after this, frames are requested only from the success and failure
        // callbacks.
        requestFrame(1.0)
    }

    /**
     * Cancels any pending overlay clear (what 1) first. A what of 0, which a default Message
     * carries, comes from onScanSuccess with an Array<HmsScan> in obj. For scanType 555 this
     * redraws the overlays at a fixed 1080x1920 source size and schedules a clear one second
     * later; otherwise the activity is finished.
     */
    override fun handleMessage(message: Message) {
        Log.e("MainHandler", "" + message.what)
        removeMessages(1)
        when (message.what) {
            0 -> {
                activity.resultView?.clearOverlays()
                if (scanType == 555) {
                    val activity2 = activity
                    val hmsScanArr = message.obj as Array<HmsScan>
                    if (hmsScanArr != null && hmsScanArr.isNotEmpty()) {
                        for (i3 in 0 until hmsScanArr.size) {
                            if (activity2 != null && activity2.resultView != null) {
                                ScanResultPainter(
                                    activity2.resultView,
                                    hmsScanArr[0]
                                )
                                    .apply {
                                        activity2.resultView?.addOverlay(this)
                                    }
                            }
                        }
                    }
                    activity2?.resultView?.setSourceSize(1080, 1920)
                    activity2?.resultView?.invalidate()
                    sendEmptyMessageDelayed(1, 1000)
                    return
                }
                activity.finish()
            }

            1 -> activity.resultView?.clearOverlays()
        }
    }

    /**
     * Builds new analyzer options and a new analyzer for every frame, limiting detection to
     * hmsScanTypes. Results arrive through the Task listeners, which are responsible for recycling
     * bitmapTemp.
     */
    private fun analyze(width: Int, height: Int, frameData: ByteArray, activity: HWQRScannerActivity, hmsScanTypes: Int) {
        val bitmapTemp = toBitmap(width, height, frameData)
        val mLFrame = MLFrame.fromBitmap(bitmapTemp)
        val create = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(hmsScanTypes).create()
        val handler = this
        HmsScanAnalyzer(create).analyzInAsyn(mLFrame)
            .addOnSuccessListener { list -> onScanSuccess(handler, activity, bitmapTemp, list) }

            .addOnFailureListener { exception -> onScanFailure(handler, bitmapTemp, exception) }
    }

    /**
     * Converts NV21 bytes to a Bitmap by compressing the whole width×height area to JPEG at
     * quality 100 and then decoding that JPEG.
     */
    private fun toBitmap(width: Int, height: Int, frameData: ByteArray): Bitmap {
        val yuvImage = YuvImage(frameData, ImageFormat.NV21, width, height, null)
        val byteArrayOutputStream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, byteArrayOutputStream)
        return BitmapFactory.decodeByteArray(
            byteArrayOutputStream.toByteArray(),
            0,
            byteArrayOutputStream.toByteArray().size
        )
    }

    fun release() {
        try {
            cameraOperation.stopPreview()
            if (decodeHandler != null && decodeHandler?.looper != null) {
                decodeHandler?.looper?.quit()
            }
            if (scanThread != null) {
                // Waits at most 500 ms for the decode thread to end; an interrupt is only logged.
                scanThread?.join(500)
            }
        } catch (e: InterruptedException) {
            Log.w("MainHandler", e)
        }
    }

    fun requestFrame(d: Double) {
        cameraOperation.requestPreviewFrame(decodeHandler, d)
    }

    private companion object {
        fun dispatch(
            handler: DecodeHandler,
            width: Int,
            height: Int,
            frameData: ByteArray,
            activity: HWQRScannerActivity,
            hmsScanTypes: Int
        ) {
            handler.analyze(width, height, frameData, activity, hmsScanTypes)
        }

        fun onScanSuccess(
            handler: DecodeHandler,
            activity: HWQRScannerActivity,
            bitmap: Bitmap,
            list: List<HmsScan>?
        ) {
            // A null or empty list, or a first scan with an empty original value, counts as a miss
            // and requests the next frame.
            if (list == null || list.size <= 0 || list[0] == null || TextUtils.isEmpty(list[0].getOriginalValue())) {
                handler.requestFrame(1.0)
            } else {
                val message = Message()
                val scans = list.toTypedArray()
                message.obj = scans
                handler.sendMessage(message)
                activity.releaseResources()
                // Delivered 500 ms later through the result view; if resultView is null, nothing
                // is delivered.
                activity.resultView?.postDelayed({
                    deliverResult(activity, scans)
                }, 500)
            }
            bitmap.recycle()
        }

        fun onScanFailure(handler: DecodeHandler, bitmap: Bitmap, exception: Exception) {
            Log.w("MainHandler", exception)
            handler.requestFrame(1.0)
            bitmap.recycle()
        }

        fun deliverResult(activity: HWQRScannerActivity, scans: Array<HmsScan>?) {
            val res = if (scans == null) {
                null
            } else {
                scans[0]
            }
            activity.postResultAndFinish(res)
        }
    }
}
