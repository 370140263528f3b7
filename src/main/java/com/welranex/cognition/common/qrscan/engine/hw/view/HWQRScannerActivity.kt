/*
 * Runs a QR scanning screen that shows a full-screen camera preview with a looping scan-line
 * animation, and can also decode a QR code from an image picked from the gallery with HMS
 * ScanUtil. A scan result is posted on the EventBus as ScanResult.Success and the activity then
 * finishes; destroying the screen posts ScanResult.Empty. initViews must run first, because it
 * creates the camera, the SurfaceCallback and the holder that later steps use. On each resume the
 * decoder starts at once if the surface already exists; otherwise it starts when SurfaceCallback
 * reports the surface. onPause undoes this, and the shared surfaceReady flag links the lifecycle
 * methods to the callback.
 */
package com.welranex.cognition.common.qrscan.engine.hw.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.core.image.ImageLoader
import app.BR as BindingIds
import app.cognition.databinding.BaseQrScannerBinding
import app.media.engine.GlideImageEngine
import app.qrscan.result.ScanResult
import app.camera.preview.CameraController
import app.qrscan.decode.DecodeHandler
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.qrscan.engine.hw.widget.ScanResultView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

@Route(path = "/common/qrscan/qr_scanner", extras = 4369)
class HWQRScannerActivity : BaseActivity<BaseQrScannerBinding, HWQRScannerViewModel>() {

    /**
     * Set only in initDecoder's onNext and cleared in releaseResources, so each resume builds a
     * fresh DecodeHandler for the reopened camera.
     */
    private var decoder: DecodeHandler? = null
    private var camera: CameraController? = null
    private var surfaceHolder: SurfaceHolder? = null
    var resultView: ScanResultView? = null

    private var animator: ObjectAnimator? = null
    /**
     * Set to true by surfaceCreated and to false by surfaceDestroyed. It decides whether
     * registerSurfaceCallback starts decoding directly and whether releaseResources unregisters
     * the callback.
     */
    var surfaceReady = false
    private var surfaceCallback: SurfaceCallback? = null

    private val defaultScanSize = 555
    /**
     * Passed as the last constructor argument of DecodeHandler.
     */
    var scanSize = 555

    override fun initView4() {
        binding?.mIvAlbum?.setOnClickListener {
            openGallery()
        }
    }

    override fun initParams(bundle: Bundle?) {
        // Posting waits until after layout, so startLineAnimation reads real measured heights
        // instead of zero.
        binding.root?.post {
            startLineAnimation()
        }
        initViews()
    }

    override fun onDestroy() {
        // Cancelling the infinite animator stops it from running after the screen is gone.
        animator?.cancel()
        animator = null
        super.onDestroy()

        //页面销毁时发布空结果事件
        org.greenrobot.eventbus.EventBus.getDefault().post(ScanResult.Empty())
    }

    override fun onPause() {
        releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerSurfaceCallback()
    }

    override fun getVariableId(): Int = BindingIds.hwQrScannerViewModel

    override fun getLayoutId(): Int = R.layout.activity_hw_qr_scanner_layout

    override fun getViewModelClass(): Class<HWQRScannerViewModel> = HWQRScannerViewModel::class.java

    override fun isStatusBarTransparent(): Boolean = true

    override fun isFitsSystemWindows(): Boolean = false

    /**
     * 打开相册选择图片
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        // Only the first selection is read, which matches maxSelectNum(1).
                        it[0]?.let {
                            // compressPath is used because isCompress(true) asks the picker for a
                            // compressed copy.
                            val path = it.compressPath
                            loadImageFromPath(path)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun loadImageFromPath(path: String?) {
        // Glide loads the bitmap asynchronously and hands it to onResourceReady, where it is
        // decoded.
        ImageLoader.getRequestManager(this)
            .asBitmap()
            .load(path)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    decodeBitmap(resource)
                }
            })
    }

    private fun decodeBitmap(bitmap: Bitmap) {
        // Photo mode sets up the analyzer for a still image. A null or empty result does nothing,
        // so the screen stays open for another try.
        val hmsScans = ScanUtil.decodeWithBitmap(
            this,
            bitmap, HmsScanAnalyzerOptions.Creator()
                .setPhotoMode(true)
                .create()
        )
        // If one image holds several codes, each is posted as its own Success event in order.
        hmsScans?.forEach { hmsScan ->
            postResultAndFinish(hmsScan)
        }
    }

    private fun registerSurfaceCallback() {
        // A surface that already exists will not fire surfaceCreated again, so the decoder is
        // started directly here.
        if (surfaceReady) {
            initDecoder()
        } else {
            surfaceHolder?.addCallback(surfaceCallback)
        }
    }

    /**
     * 动画
     */
    private fun startLineAnimation() {
        val scanView = binding.mIvScan
        // The line moves from one scan-view height above the top to one height below the bottom of
        // the root. For example, a 100 px view in a 2000 px root moves from -100 to 2100 every 1.5
        // s.
        animator = ObjectAnimator.ofFloat(
            scanView,
            "translationY",
            -scanView.measuredHeight.toFloat(),
            (binding.root.measuredHeight + scanView.measuredHeight).toFloat()
        )
        animator?.apply {
            duration = 1500L
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun initViews() {
        camera = CameraController()
        surfaceCallback = SurfaceCallback()
        adjustPreviewSize(binding?.mSurfaceView)
        surfaceHolder = binding?.mSurfaceView?.holder
        surfaceReady = false
        resultView = binding?.mScanResultView
    }

    private fun adjustPreviewSize(surfaceView: SurfaceView?) {
        val layoutParams = surfaceView?.layoutParams as FrameLayout.LayoutParams
        if (null != getSystemService(Context.WINDOW_SERVICE)) {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            // getRealSize includes the system bars, so the preview covers the whole physical
            // screen.
            display.getRealSize(point)
            val screenWidth = point.x.toFloat()
            val screenHeight = point.y.toFloat()
            val cameraHeight = 1920
            val cameraWidth = 1080

            val widthRatio = screenWidth / cameraWidth.toFloat() //屏幕相对于相机的宽度比例
            val heightRatio = screenHeight / cameraHeight.toFloat() //屏幕相对于相机的高度比例
            // A 1080x2400 screen gives widthRatio 1.0 and heightRatio 1.25, so the else branch
            // runs. There w = 1350 and dx = -135, which crops 135 px from each side to keep the
            // 1080x1920 aspect ratio.
            if (widthRatio > heightRatio) {
                // 以屏幕的宽为基准，按相机比例调整高度并上下居中
                val h = (cameraHeight * widthRatio).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = h
                val dy = (-(h - screenHeight) / 2).toInt()
                // The margin changes only when the offset is negative, meaning the preview is
                // taller than the screen. Otherwise the existing margin is kept.
                if (dy < 0) {
                    layoutParams.topMargin = dy
                }
            } else {
                // 以屏幕的高为基准，按相机比例调整宽度并左右居中
                val w = (cameraWidth * heightRatio).toInt()
                layoutParams.width = w
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val dx = (-(w - screenWidth) / 2).toInt()
                if (dx < 0) {
                    layoutParams.leftMargin = dx
                }
            }
        }
    }

    // 在后台线程打开相机，在主线程创建解码器
    private fun initDecoder() {
        // The camera is opened on the scheduler passed to subscribeOn, and the decoder is created on the one
        // passed to observeOn. Errors from open are ignored, so a failed open leaves no decoder.
        Observable.create<CameraController> { emitter ->
            camera?.open(surfaceHolder)
            // The camera is emitted only after open returns, so onNext always receives an opened
            // controller.
            emitter?.onNext(camera!!)
        }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CameraController> {
                override fun onNext(t: CameraController) {
                    // A later emission leaves an existing decoder in place instead of creating a
                    // second one.
                    if (decoder == null) {
                        decoder = DecodeHandler(this@HWQRScannerActivity, t, scanSize)
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    fun releaseResources() {
        decoder?.let {
            it.release()
            decoder = null
        }
        camera?.close()
        // When the surface is ready, the callback stays registered so surfaceDestroyed can still
        // clear surfaceReady. If it were removed here, the flag could stay true for a surface that
        // no longer exists.
        if (!surfaceReady) {
            surfaceHolder?.removeCallback(surfaceCallback)
        }
    }

    fun postResultAndFinish(scan: HmsScan?) {
        // The event is posted before finish so subscribers get the result while the screen is
        // closing.
        org.greenrobot.eventbus.EventBus.getDefault().post(ScanResult.Success(scan))
        finish()
    }

    /**
     * surface监听
     */
    private inner class SurfaceCallback : SurfaceHolder.Callback {

        override fun surfaceCreated(holder: SurfaceHolder) {
            // The guard keeps a repeated surfaceCreated from opening the camera a second time.
            if (!surfaceReady) {
                surfaceReady = true
                initDecoder()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Clearing the flag makes the next resume wait for a new surface instead of opening
            // the camera on a destroyed one.
            surfaceReady = false
        }
    }
}
